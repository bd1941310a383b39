/*
 * Second login step: reads the phone number from the "data" extra, requests an SMS code on entry
 * and shows a 60-second resend countdown. When the code field reports input, the phone and code
 * are sent to the server. On success the user and token are stored, and the activity finishes with
 * the result extra "other" set to "success". The countdown flag type makes the resend tap do
 * nothing while the timer runs.
 */
package com.alnevio.nft.home.login

import android.annotation.SuppressLint
import android.content.Intent
import android.widget.TextView
import com.garlenia.choose.type.base.ApiServer
import com.garlenia.choose.type.base.BaseActivityX
import com.garlenia.choose.type.base.Foundation
import com.garlenia.choose.type.common.UserBean
import com.garlenia.choose.type.utlis.token.save.BaseKeyStore
import com.google.gson.Gson
import com.alnevio.nft.BR
import com.alnevio.nft.R
import com.alnevio.nft.databinding.ActivitySendCodeNextBinding
import com.alnevio.nft.utlis.showShortToast
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

class CodeNextAty : BaseActivityX<ActivitySendCodeNextBinding, CodeLoginViewModel>() {
    var mPhoneString = ""
    var codeString = "123456"
    /**
     * -1 means no countdown is running and resending is allowed; 1 means a countdown is showing.
     */
    var type = -1
    override fun init() {
        // Throws if the extras or the "data" string are absent, so callers must pass the phone
        // number.
        mPhoneString = intent!!.getExtras()!!.getString("data")!!


        viewBinding!!.tvPhone.setText(mPhoneString)
        viewBinding!!.tvCode.setOnClickListener {
            if (type == -1) {
                getLoginPhoneCode()
            }
        }

        // Each reported input replaces codeString and is submitted at once through getMobliePhone.
        viewBinding!!.verificationCode.onInputListener = {
            codeString = it!!
            getMobliePhone()
        }
        /*==================================================================
         * 初始化信息
         *==================================================================*/
        getLoginPhoneCode()
    }


    private fun setDefaultLogin() {
        val json = """
          {
             "token": "Bearer <your-token>",
             "user": {
                "loginName": "10000000000",
                "userDetails": {
                   "addr": "ZX0000000000000000000000000000000000000000",
                   "auth": true,
                   "avatar": "",
                   "avatarStep": 1,
                   "internalEmp": 0,
                   "mobile": "10000000000",
                   "nickName": "测试用户vvv",
                   "obtainAvatar": false,
                   "pay": false,
                   "special": false,
                   "userId": 376,
                   "userName": "测试用户"
                },
                "userId": 376,
                "uuid": ""
             }
          }"""
       val user =  Gson().fromJson(json, UserBean::class.java)
        BaseKeyStore.saveUser(user)
        BaseKeyStore.saveToken(user.token)
        val intent = Intent()
        intent.putExtra("other", "success")
        finishResult(intent)
    }

    override fun obtainViewModel(): CodeLoginViewModel {
        val vm = CodeLoginViewModel(application)
        // The close listener is attached here, so viewBinding must already exist when the base
        // class asks for the view model.
        viewBinding!!.imagefinish.setOnClickListener {
            finish()
        }
        return vm
    }

    /**
     * Handle of the running countdown; it is replaced on each resend and disposed in onDestroy.
     */
    private var daojiObserable: Disposable? = null

    @SuppressLint("SetTextI18n")
    fun getLoginPhoneCode() {

        // Ticks come one second apart and count from 0. Tick 0 shows "60 s", tick 59 shows "1 s",
        // and tick 60 re-enables resending and disposes the timer. A countdown still running is
        // stopped first.
        daojiObserable?.dispose()
        daojiObserable = Observable.interval(1, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val change = 60 - it
                if (change > 0) {
                    findViewById<TextView>(R.id.tv_code).text = "${change} s"
                    type = 1
                } else {
                    type =-1
                    findViewById<TextView>(R.id.tv_code).text = "重新发送"
                    // By this point the field holds this same subscription, because it was
                    // assigned before the first tick, which comes one second later.
                    daojiObserable!!.dispose()
                }
            }

        // The request starts after the countdown does, and a failure leaves the countdown running
        // while showing the server's message as a toast.
        ApiServer.getLoginPhoneCode(mPhoneString, {

        }, {
            Foundation.app.showShortToast(it.msg.toString())
        })

    }

    fun getMobliePhone() {

        // The user and token are saved before finishing. On any failure, the same fixed toast is
        // shown whatever the error was.
        ApiServer.getMobliePhone(mPhoneString, codeString, {
            BaseKeyStore.saveUser(it)
            BaseKeyStore.saveToken(it.token)
            val intent = Intent()
            intent.putExtra("other", "success")
            finishResult(intent)
        }, {
            Foundation.app.showShortToast("验证码超时，请稍后再试")
        })

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the ticker so it no longer writes to the views of a destroyed activity.
        daojiObserable?.dispose()
    }

    override fun obtainViewModelId(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.activity_send_code_next


}
