/*
 * Builds the settings screen: init wires each row to a router call, a web page or a local action,
 * and fills the version and cache-size labels. The opener's extras are read once into data; "data"
 * is forwarded to the jichuCard screen, and "address" is read only when its row is tapped. Logging
 * out clears the stored token and user, posts on the "login_out" bus and restarts at MainActivity.
 * The cache row queues a clear in the background and resets its label at once.
 */
package com.alnevio.nft.mine

import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.garlenia.choose.type.base.AppManager
import com.garlenia.choose.type.base.BaseActivityX
import com.garlenia.choose.type.base.UpThreadPools
import com.garlenia.choose.type.livebus.LiveDataBusX
import com.garlenia.choose.type.utlis.token.save.BaseKeyStore
import com.garlenia.choose.type.view.TitleBar
import com.luck.picture.lib.entity.LocalMedia
import com.alnevio.nft.MainActivity
import com.alnevio.nft.BR
import com.alnevio.nft.R
import com.alnevio.nft.databinding.ActivityMineSettingBinding
import com.alnevio.nft.router.ARouter
import com.alnevio.nft.utlis.APKVersionCodeUtils
import com.alnevio.nft.utlis.CacheManager
import com.alnevio.nft.utlis.showShortToast

class MineSetingAty : BaseActivityX<ActivityMineSettingBinding, PhotoSelectViewModel>(){

   lateinit var  coverMedia: LocalMedia
    var coverPath=""

    override fun init() {
        // Throws if the activity is started without extras; missing keys fall back to an empty
        // string.
        val data= intent.extras!!
        val avatarUrl=data.getString("data","")
        findViewById<TextView>(R.id.mine_auth).setOnClickListener { ARouter.openWebShow(mActivity, "https://static.example/privacy/user.html", "用户协议","") }
        findViewById<LinearLayout>(R.id.mineSettingView).setOnClickListener { ARouter.openMineAuthCodeAty(mActivity) }
        findViewById<TextView>(R.id.mine_yingsi).setOnClickListener { ARouter.openWebShow(mActivity, "https://static.example/privacy/privacy.html?xxxx", "隐私政策","") }
        findViewById<CardView>(R.id.helpView).setOnClickListener { ARouter.openWebShow(mActivity, "https://static.example/privacy/help.html?xxxxx", "用户帮助中心","") }

        findViewById<CardView>(R.id.jichuCard).setOnClickListener { ARouter.openMineJcAty(mActivity,avatarUrl) }

        findViewById<TitleBar>(R.id.titleBar).setOnLeftClick {
            this.finish()
        }

        // The stored session is wiped and the "login_out" value posted first, then every activity
        // AppManager tracks is finished, and MainActivity starts as a new task before this one
        // finishes.
        findViewById<CardView>(R.id.loginOutview).setOnClickListener {
            BaseKeyStore.deleteToken()
            BaseKeyStore.deleteUser()
            BaseKeyStore.saveToken("")
           var useBus= LiveDataBusX.getInstance().with("login_out",String::class.java)
            useBus.postValue("loginout")
            val intent = Intent(this, MainActivity::class.java)
           AppManager.finishAllActivity()
            intent.flags=Intent. FLAG_ACTIVITY_NEW_TASK;
            startActivity(intent)
            finish()
        }
        findViewById<CardView>(R.id.appintmentView).setOnClickListener {
            ARouter.openSetingAppointmentAty(mActivity)
        }
        findViewById<CardView>(R.id.addressView).setOnClickListener {
            // Throws if no user is stored; the address screen opens only when the stored user's
            // auth flag is true, otherwise a toast is shown.
            val userBean= BaseKeyStore.getUser()
            if (userBean!!.user.userDetails.auth){
                ARouter.openAddressAty(mActivity,data.getString("address",""))
            }else{
                application.showShortToast("请先完成实名认证")
            }
        }

        findViewById<LinearLayout>(R.id.auth_perfextion).setOnClickListener {
            ARouter.openWebShow(mActivity, "https://static.example/privacy/contactUs.html", "联系我们","")
        }
       val version= APKVersionCodeUtils.getVerName(mActivity)

        findViewById<TextView>(R.id.tvVersion).text = "V$version"

       // Measured once, when the screen opens; the toast after clearing reports this value, not a
       // fresh measurement.
       val totalCacheSize = CacheManager.getTotalCacheSize(this)
        findViewById<TextView>(R.id.tvCacheSize).text = "($totalCacheSize)"

            findViewById<LinearLayout>(R.id.cache_layout).setOnClickListener {
            // The clear is only queued, so the toast and the "(0M)" label appear without waiting
            // for it to finish.
            UpThreadPools.postOnQueue {
                CacheManager.clearCache(this) }
                showShortToast("清理了${totalCacheSize}缓存")
                findViewById<TextView>(R.id.tvCacheSize).text = "(0M)"
        }

    }

    override fun getLayoutId(): Int {
      return  R.layout.activity_mine_setting
    }

    override fun obtainViewModelId(): Int {
       return BR.viewModel
    }

    /**
     * Builds the view model directly from this activity's Application.
     */
    override fun obtainViewModel(): PhotoSelectViewModel {
        return PhotoSelectViewModel(application)
    }
}
