/*
 * Shows a two-button dialog. Agree hands control to a listener the caller supplies and then
 * closes. Disagree closes it and stores true through BaseKeyStore.saveIsCertifityDialog01 without
 * calling the listener.
 */
package com.alnevio.nft.dialog.agree

import android.view.View
import android.widget.TextView

import com.garlenia.choose.type.base.app.AppBaseDialogFragment
import com.garlenia.choose.type.utlis.token.save.BaseKeyStore
import com.alnevio.nft.R

class MineCertificationDialog() : AppBaseDialogFragment() {

    /**
     * Must be set through setOnclickListener before agree is tapped, because reading an unset
     * lateinit property throws.
     */
    lateinit var onClickListener: OnClickProtoColListener

    override fun initParams() {
        setAnimStyle(R.style.XUpdate_Dialog)
        //设置底部显示
        setShowBottomEnable(false)
        // Outside taps do not cancel, so a stray tap beside the dialog leaves the choice open.
        setCancelOnTouchOutSide(false)
        setMargin(52f)
    }

    fun setOnclickListener(mOnClickListener: OnClickProtoColListener) {
        onClickListener = mOnClickListener
    }

    override fun initView(contentView: View) {
        contentView.findViewById<TextView>(R.id.tvAgree).setOnClickListener {
            if (onClickListener != null) {
                onClickListener.onCallBack()
                dismiss()
            }
        }
        contentView.findViewById<TextView>(R.id.tvDisagree).setOnClickListener {
            dismiss()
            BaseKeyStore.saveIsCertifityDialog01(true)
        }
    }

    interface OnClickProtoColListener {
        fun onCallBack()
    }


    override fun getLayoutId(): Int {
        return R.layout.dialog_protocol_certification
    }


}
