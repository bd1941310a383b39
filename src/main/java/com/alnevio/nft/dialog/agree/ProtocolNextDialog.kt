/*
 * Shows the second consent prompt. Agree runs the caller's listener and closes; disagree closes it
 * and finishes the host activity. The listener must be set through setOnclickListener before the
 * view is built, or initView closes the dialog at once.
 */
package com.alnevio.nft.dialog.agree

import android.view.View
import android.widget.TextView

import com.garlenia.choose.type.base.app.AppBaseDialogFragment
import com.alnevio.nft.R

class ProtocolNextDialog() : AppBaseDialogFragment() {

    lateinit var onClickListener: OnClickProtoColListener

    override fun initParams() {
        setAnimStyle(R.style.XUpdate_Dialog)
        //设置底部显示
        setShowBottomEnable(false)
        // Outside taps do not cancel, so the two buttons stay the way out.
        setCancelOnTouchOutSide(false)
        setMargin(52f)
    }

    fun setOnclickListener(mOnClickListener: OnClickProtoColListener) {
        onClickListener = mOnClickListener
    }

    override fun initView(contentView: View) {
        // Re-created after a rotation: the listener is gone, so it closes and the host asks again.
        if (!this::onClickListener.isInitialized) { dismiss(); return }
        contentView.findViewById<TextView>(R.id.tvAgree).setOnClickListener {
            if (onClickListener != null) {
                onClickListener.onCallBack()
                dismiss()
            }
        }
        contentView.findViewById<TextView>(R.id.tvDisagree).setOnClickListener {
            dismiss()
            // activity is null once the fragment is detached, and then no finish happens.
            activity?.finish()
        }
    }

    interface OnClickProtoColListener {
        fun onCallBack()
    }


    override fun getLayoutId(): Int {
        return R.layout.dialog_protocol_next
    }


}
