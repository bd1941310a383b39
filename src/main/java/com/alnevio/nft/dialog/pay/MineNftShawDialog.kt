/*
 * Builds a share card for one NFT. The card shows the item's image, series, name, brand and
 * transaction hash, the signed-in user's display name, and a QR code generated from a fixed
 * download link. The host supplies an OnSaveListener through setOnLongListener. A long press hands
 * that listener the card's container view, so the caller decides how to save it. The close control
 * only dismisses.
 */
package com.alnevio.nft.dialog.pay

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.selnovan.jinux.baselibaray.image.loadImage
import com.garlenia.choose.type.base.app.AppBaseDialogFragment
import com.garlenia.choose.type.common.NftDetalisBean
import com.garlenia.choose.type.utlis.token.save.BaseKeyStore
import com.alnevio.nft.R
import com.alnevio.nft.utlis.image.EncodingHandler

/**
 * Shows one NFT as a shareable card. The item comes in through the constructor and is only read
 * when the view is built; a copy re-created after a rotation has neither item nor listener and
 * closes.
 */
class MineNftShawDialog() : AppBaseDialogFragment() {
    lateinit var item: NftDetalisBean

    constructor(item: NftDetalisBean) : this() {
        this.item = item
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_show_share_dialog
    }

    override fun initParams() {
        setAnimStyle(R.style.UpAppTheme_Dialog)
    }


    private lateinit var listener: OnSaveListener

    var mContentView: View? = null
    override fun initView(contentView: View) {
        // This check comes first because every later step reads item; returning right after
        // dismiss keeps the rest of the setup from running without one.
        if (!this::item.isInitialized) { dismiss(); return }
        setShowBottomEnable(false)
        setShowAtLeftEnable(true)
        setCancelOnTouchOutSide(true)
        mContentView = contentView


        val mShowImg = contentView.findViewById<ImageView>(R.id.shareimage)

        mShowImg.loadImage(item.displayUrl)

        // The name is chosen in order: the nickname if non-empty, else a fixed prefix plus the
        // mobile tail, e.g. "5550001234" (length 10) gives substring(6, 10) = "1234". With no
        // stored user, or both fields empty, shareuser keeps the layout's own text.
        val userBean = BaseKeyStore.getUser()
        if (userBean != null) {
            val nickName: String = userBean.user.userDetails.nickName
            if (nickName.isNotEmpty()) {
                contentView.findViewById<TextView>(R.id.shareuser).text = nickName
            } else {
                if (userBean.user.userDetails.mobile.isNotEmpty()) {
                    // Show only the last four digits of the mobile number
                    contentView.findViewById<TextView>(R.id.shareuser).text =
                        "用户" + userBean.user.userDetails.mobile.substring(
                            userBean.user.userDetails.mobile.length - 4,
                            userBean.user.userDetails.mobile.length
                        )
                }
            }
        }

        contentView.findViewById<TextView>(R.id.sharebrane).text = item.seriesName
        contentView.findViewById<TextView>(R.id.tv_name).text = item.name
        // An empty hash is replaced by a fixed placeholder text, so the address field is never
        // blank.
        if (item.txHash.isNotEmpty()) {
            contentView.findViewById<TextView>(R.id.shareAddr).text = item.txHash
        } else {
            contentView.findViewById<TextView>(R.id.shareAddr).text = "正在铸造中"
        }
        contentView.findViewById<TextView>(R.id.tv_brandName).text = item.brandName

        // The QR content and its 400 by 400 size do not depend on item, so every card shows the
        // same code.
        val bitmap =
            EncodingHandler.createQRCodeNull(
                "https://download.example/appDownLoad/index.html",
                400,
                400,
                null
            )
        val mImage = contentView.findViewById<ImageView>(R.id.sharedd)
        mImage.setImageBitmap(bitmap!!)


        contentView.findViewById<RelativeLayout>(R.id.imagecancel).setOnClickListener {
            dismiss()
        }

        // Returning true marks the long press as consumed. The listener receives the saveview02
        // container rather than the pressed view.
        contentView.findViewById<RelativeLayout>(R.id.viewsave_show).setOnLongClickListener {
            listener.onSuccess(contentView.findViewById<FrameLayout>(R.id.saveview02))
            return@setOnLongClickListener true
        }
    }


    /**
     * Must be set through setOnLongListener before any long press, since listener is lateinit and
     * is read only when the press happens.
     */
    interface OnSaveListener {
        fun onSuccess(view: View)
    }

    fun setOnLongListener(listener: OnSaveListener) {
        this.listener = listener
    }


}
