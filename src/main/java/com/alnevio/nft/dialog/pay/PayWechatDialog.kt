/*
 * Shows a payment-method picker and reports the choice to a host-supplied OnPayWechatListener as a
 * number: 1 for the wechat_pay row, 2 for the payfinish_zfb row. The dialog itself is passed along
 * with the number. A WeChat API handle is created each time the view is built.
 */
package com.alnevio.nft.dialog.pay

import android.view.View
import android.widget.LinearLayout
import com.garlenia.choose.type.base.app.AppBaseDialogFragment
import com.alnevio.nft.R
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class PayWechatDialog : AppBaseDialogFragment() {
    override fun getLayoutId(): Int {
        return R.layout.activity_pay_finish_data
    }

    override fun initParams() {
        setAnimStyle(R.style.UpAppTheme_Dialog)
    }


    private lateinit var listener: OnPayWechatListener

    var mContentView: View? = null

    lateinit var wxAPI: IWXAPI
    override fun initView(contentView: View) {
        setShowBottomEnable(false)
        setShowAtLeftEnable(true)
        setCancelOnTouchOutSide(true)
        mContentView = contentView
        // WXAPIFactory builds the handle from the host activity, so wxAPI exists only after
        // initView has run.
        wxAPI = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", true)
        contentView.findViewById<LinearLayout>(R.id.wechat_pay).setOnClickListener {
            listener.onSuccess(1, this)
        }
        contentView.findViewById<LinearLayout>(R.id.payfinish_zfb).setOnClickListener {
            listener.onSuccess(2, this)
        }

    }


    /**
     * Selecting a row does not close the dialog; the listener gets the instance so it can dismiss
     * it.
     */
    interface OnPayWechatListener {
        fun onSuccess(type: Int, payWechatDialog: PayWechatDialog)
    }

    fun setOnMasterPictureListener(listener: OnPayWechatListener) {
        this.listener = listener
    }
}
