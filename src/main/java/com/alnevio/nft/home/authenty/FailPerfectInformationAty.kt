/*
 * Shows the failure screen and wires both the title bar's left button and the retry image to close
 * the activity. getLayoutId, obtainViewModel and obtainViewModelId give the base activity this
 * layout, a view model built from the application and mActivity, and the data-binding id of the
 * viewModel variable.
 */
package com.alnevio.nft.home.authenty

import androidx.appcompat.widget.AppCompatImageView
import com.garlenia.choose.type.base.BaseActivityX
import com.garlenia.choose.type.view.TitleBar
import com.alnevio.nft.BR
import com.alnevio.nft.R
import com.alnevio.nft.databinding.ActivityFailPerfectInformationBinding

/**
 * 实名认证失败
 */
class FailPerfectInformationAty : BaseActivityX<ActivityFailPerfectInformationBinding, FailAuthInformationViewModel>() {

    override fun init() {
        val  titleBar  =   findViewById<TitleBar>(R.id.titleBar)
        titleBar.setOnLeftClick { finish() }

        // Retry does nothing but finish, so the user goes back to the previous activity on the
        // back stack.
        findViewById<AppCompatImageView>(R.id.again_test).setOnClickListener {
            finish()
        }
    }


    override fun obtainViewModel(): FailAuthInformationViewModel {
        return FailAuthInformationViewModel(application, mActivity!!)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_fail_perfect_information
    }

    override fun obtainViewModelId(): Int {
        return BR.viewModel
    }
}
