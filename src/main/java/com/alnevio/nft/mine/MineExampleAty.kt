/*
 * Samples screen whose only behavior is closing on the title bar's back button. The base activity
 * receives the layout activity_mine_examples and a MyExampleViewModel bound to the viewModel
 * variable.
 */
package com.alnevio.nft.mine

import com.garlenia.choose.type.base.BaseActivityX
import com.garlenia.choose.type.view.TitleBar
import com.alnevio.nft.BR
import com.alnevio.nft.R
import com.alnevio.nft.databinding.ActivityMineExamplesBinding

/**
 *@describe 我的样本
 */
class MineExampleAty : BaseActivityX<ActivityMineExamplesBinding, MyExampleViewModel>() {

    override fun init() {
        findViewById<TitleBar>(R.id.titleBar).setOnLeftClick {
            finish()
        }

    }

    override fun obtainViewModel(): MyExampleViewModel {
        return MyExampleViewModel(application)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mine_examples
    }

    override fun obtainViewModelId(): Int {
        return BR.viewModel
    }


}
