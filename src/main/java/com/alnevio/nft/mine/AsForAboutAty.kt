/*
 * About-us screen. init makes the title bar's back button close the activity, and makes a card
 * copy a fixed contact string to the system clipboard before showing a confirmation toast. The
 * three overrides give the base activity its view model, its layout and the binding variable id.
 */
package com.alnevio.nft.mine

import android.content.ClipboardManager
import androidx.cardview.widget.CardView
import com.garlenia.choose.type.base.BaseActivityX
import com.garlenia.choose.type.view.TitleBar
import com.alnevio.nft.BR
import com.alnevio.nft.R
import com.alnevio.nft.databinding.ActivityAsforAboutBinding
import com.alnevio.nft.utlis.showShortToast

/**
 *@describe 关于我们
 */
class AsForAboutAty : BaseActivityX<ActivityAsforAboutBinding, AsForAboutViewModel>() {
    override fun init() {
        findViewById<TitleBar>(R.id.titleBar).setOnLeftClick {
            finish()
        }

        findViewById<CardView>(R.id.asfor_fuzhi).setOnClickListener {
            //创建剪切板管理器
            val cm =
                getSystemService(CLIPBOARD_SERVICE) as ClipboardManager;
            //把数据传入剪贴板中
           cm.setText("contact@mail.example");
            showShortToast(application,"复制成功")
        }
    }

    override fun obtainViewModel(): AsForAboutViewModel {
        // Each call builds a new view model directly from the application.
        return AsForAboutViewModel(application)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_asfor_about
    }

    override fun obtainViewModelId(): Int {
        return BR.viewModel
    }
}
