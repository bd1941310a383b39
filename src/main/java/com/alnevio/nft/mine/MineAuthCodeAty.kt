/*
 * Authorization-code screen that reuses PhotoAuthSelectViewModel. One row opens a confirmation
 * dialog, another opens an in-app web page titled as the privacy policy, and the title bar's back
 * button closes the activity.
 */
package com.alnevio.nft.mine

import android.widget.LinearLayout
import com.garlenia.choose.type.base.BaseActivityX
import com.garlenia.choose.type.view.TitleBar
import com.alnevio.nft.BR
import com.alnevio.nft.R
import com.alnevio.nft.databinding.ActivityMineAuthCodeViewBinding
import com.alnevio.nft.dialog.MineShowOkDialog
import com.alnevio.nft.router.ARouter

/**
 *@describe 授权码
 */
class MineAuthCodeAty : BaseActivityX<ActivityMineAuthCodeViewBinding, PhotoAuthSelectViewModel>() {
    override fun init() {

        findViewById<LinearLayout>(R.id.zhuxiao_view).setOnClickListener {
            // The dialog is built from the base class's mActivity and shown on this activity's
            // fragment manager.
            MineShowOkDialog(mActivity).apply {
                show(supportFragmentManager)
            }
        }

        findViewById<LinearLayout>(R.id.auth_chakan_view).setOnClickListener {
            // Passes the activity, a fixed page URL, the title and an empty final argument to the
            // router.
            ARouter.openWebShow(mActivity,"https://image.app.example/privacy/privacy.html?xxxx" ,"隐私政策","")


        }

        findViewById<TitleBar>(R.id.titleBar).setOnLeftClick {
            finish()
        }
    }

    /**
     * A new instance is constructed directly on every call.
     */
    override fun obtainViewModel(): PhotoAuthSelectViewModel {
        return PhotoAuthSelectViewModel(application)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mine_auth_code_view
    }

    override fun obtainViewModelId(): Int {
        return BR.viewModel
    }
}
