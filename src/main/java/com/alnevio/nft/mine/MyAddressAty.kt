package com.alnevio.nft.mine

import android.content.ClipboardManager
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.garlenia.choose.type.base.ApiServer
import com.garlenia.choose.type.base.BaseActivityX
import com.garlenia.choose.type.view.TitleBar
import com.alnevio.nft.BR
import com.alnevio.nft.R
import com.alnevio.nft.databinding.ActivityMyAddressAboutBinding
import com.alnevio.nft.utlis.showShortToast

class MyAddressAty : BaseActivityX<ActivityMyAddressAboutBinding,MyAddressViewModel>(){
    override fun init() {
        findViewById<TitleBar>(R.id.titleBar).setOnLeftClick {
            this.finish()
        }
        // This copies whatever tv_addrss shows right now. If the user-info request has not filled
        // it yet, that is the address the opener passed under "address".
        findViewById<CardView>(R.id.fuzhiview).setOnClickListener {
            val cm: ClipboardManager =
                getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val content = findViewById<TextView>(R.id.tv_addrss)
            cm.setText(content.text)
            application.showShortToast("复制成功")
        }
        findViewById<TextView>(R.id.tv_addrss).text = intent.getStringExtra("address")
        getMineUserInfo()
    }


    /**
     * On success, user and addr must be non-null or the callback throws. On failure the error is
     * shown and the label keeps its current text.
     */
    fun getMineUserInfo() {
        ApiServer.getMineUserInfo(
            {
                findViewById<TextView>(R.id.tv_addrss).text = it.user!!.userDetails.addr!!
            },
            {
                application.showShortToast(it.msg.toString())
            })
    }
    override fun getLayoutId(): Int {
      return  R.layout.activity_my_address_about
    }

    override fun obtainViewModelId(): Int {
        return BR.viewModel
    }

    override fun obtainViewModel(): MyAddressViewModel {
       return MyAddressViewModel(application)
    }
}
