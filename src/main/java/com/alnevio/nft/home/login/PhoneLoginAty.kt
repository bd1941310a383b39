/*
 * Collects a phone number for login and hands it to CodeNextAty. The view model's phone LiveData
 * keeps a space-stripped copy of the number and enables the send button only while verifyMobile
 * accepts the input. A toggle image records whether the user has agreed to the terms. Send starts
 * CodeNextAty for a result only after agreement. An OK reply makes this screen report OK to its
 * own caller and close.
 */
package com.alnevio.nft.home.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.garlenia.choose.type.base.BaseActivityX
import com.alnevio.nft.BR
import com.alnevio.nft.R
import com.alnevio.nft.databinding.ActivityPhoneLoginBinding
import com.alnevio.nft.utlis.showShortToast
import com.alnevio.nft.utlis.verifyMobile

class PhoneLoginAty : BaseActivityX<ActivityPhoneLoginBinding, LoginViewModel>() {

    var agreeBoolean = false

    var phoneStr = ""

    override fun getLayoutId(): Int = R.layout.activity_phone_login

    override fun init() {

        // The agreement toggle starts unselected so that it matches agreeBoolean's initial false.
        viewBinding!!.sendPhoneImg.isSelected = false

        viewBinding!!.sendPhoneImg.setOnClickListener {
            agreeBoolean = !agreeBoolean
            viewBinding!!.sendPhoneImg.isSelected = agreeBoolean
        }

        // Send stays disabled until the phone observer sees input that verifyMobile accepts.
        viewBinding!!.sendPhone.isEnabled = false

        viewBinding!!.sendPhone.setOnClickListener {
            if (agreeBoolean) {
                val mIntent = Intent(mActivity, CodeNextAty::class.java)
                val mBundle = Bundle()
                mBundle.putString("data", phoneStr)
                mIntent.putExtras(mBundle)
                // Request code 116 must match the check in onActivityResult, or the success reply
                // is ignored.
                mActivity.startActivityForResult(mIntent, 116)
            } else {
                showShortToast(mActivity, "请同意用户协议和隐私政策")
            }
        }
    }

    override fun obtainViewModelId(): Int = BR.viewModel

    override fun obtainViewModel(): LoginViewModel {
        val viewModel = LoginViewModel(application, mActivity)
        viewModel.phoneLiveData.observe(this) {
            // The stored copy drops spaces, but verifyMobile below is given the raw text, spaces
            // included.
            phoneStr = it.replace(" ", "")
            viewBinding!!.sendPhone.isEnabled = verifyMobile(it)
        }
        return viewModel
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or non-116 result leaves this screen open so the user can retry.
        if (116 == requestCode && resultCode == Activity.RESULT_OK) {
            val intent = Intent()
            intent.putExtra("data", "data")
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }
}
