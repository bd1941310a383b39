/*
 * A confirm dialog in the account cancellation chain: cancel just closes it, while confirm closes
 * it and opens MineShowAuth03Dialog. The same activity passed in here is handed to the next
 * dialog, so the chain keeps using one host and its fragment manager.
 */
package com.alnevio.nft.dialog

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.garlenia.choose.type.base.app.AppBaseDialogFragment
import com.alnevio.nft.R

/**
 * The activity comes from the constructor and is handed on when the next dialog opens.
 */
class MineShowAuth02Dialog(val activity: AppCompatActivity) : AppBaseDialogFragment() {

    var mContentView: View? = null

    override fun initParams() {
        setAnimStyle(R.style.UpAppTheme_Dialog)
    }

    override fun initView(contentView: View) {
        setShowBottomEnable(false)
        setShowAtLeftEnable(true)
        setReceiveTouch(true)
        mContentView = contentView
        mContentView!!.findViewById<TextView>(R.id.auth02_cancel).setOnClickListener {
            dismiss()
        }
        mContentView!!.findViewById<TextView>(R.id.auth02_ok).setOnClickListener {
            // Closes this dialog first so only the next step is on screen.
            dismiss()
            val nextDialog = MineShowAuth03Dialog(activity)
            nextDialog.show(activity.supportFragmentManager)
        }

    }

    override fun getLayoutId(): Int = R.layout.mine_zhuxiao_auth02_dialog
}
