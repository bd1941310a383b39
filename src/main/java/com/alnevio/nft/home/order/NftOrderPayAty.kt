/*
 * Shows a checkout screen for the order passed in the launching Intent, optionally looping its
 * video, and lets the user pay through Alipay or WeChat. Either payment button first asks the
 * server for a pay order of the given trade number. Alipay results come back from a worker thread
 * through the handler, and WeChat results arrive on the "pay_wechat" live bus channel. On success
 * both paths query the order and then open the finish screen, while a sticky "pay_order" event
 * closes this one. obtainViewModel must run before init and setPlayerVideo, since it alone sets
 * mOrderPayBean.
 */
package com.alnevio.nft.home.order

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.alipay.sdk.app.PayTask
import com.garlenia.choose.type.base.ApiServer
import com.garlenia.choose.type.base.BaseActivityX
import com.garlenia.choose.type.common.OrderPayBean
import com.garlenia.choose.type.livebus.LiveDataBusX
import com.garlenia.choose.type.view.TitleBar
import com.alnevio.nft.BR
import com.alnevio.nft.R
import com.alnevio.nft.databinding.ActivityNftOrderPayBinding
import com.alnevio.nft.home.cache.ProxyVideoCacheManager
import com.alnevio.nft.home.details.AuthResult
import com.alnevio.nft.home.details.PayResult
import com.alnevio.nft.home.finish.FreeFinishAty
import com.alnevio.nft.utlis.EventMessage
import com.alnevio.nft.utlis.showShortToast
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import xyz.doikki.videoplayer.player.VideoView

class NftOrderPayAty : BaseActivityX<ActivityNftOrderPayBinding, NftOrderPayViewModel>() {

    /**
     * Set only in obtainViewModel from the "payOrder" extra; being lateinit, reading it earlier
     * throws.
     */
    lateinit var mOrderPayBean: OrderPayBean

    /**
     * Created in init; the WeChat click handler dereferences it with !!.
     */
    private var api: IWXAPI? = null

    /**
     * Trade number returned by the latest successful pay-order request; empty until then, and the
     * Alipay path only queries the order when it is non-empty.
     */
    var orderNo = ""

    /**
     * Sticky, so an event posted before this screen registered is still delivered; any message
     * other than "pay_order" is only logged.
     */
    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    fun onReceiveMsg(message: EventMessage) {
        Log.e("event_bus","onReceiveMsg:NftOrderPayAty $message")
        if (message.message == "pay_order") {
            finish()
        }
    }

    private fun showAlert(ctx: Context, info: String) {
        showAlert(ctx, info, null)
    }

    /**
     * The confirm button does nothing itself; onDismiss, when given, runs once the dialog closes.
     */
    private fun showAlert(ctx: Context, info: String, onDismiss: DialogInterface.OnDismissListener?) {
        AlertDialog.Builder(ctx)
            .setMessage(info)
            .setPositiveButton(R.string.confirm) { dialog, which -> }
            .setOnDismissListener(onDismiss)
            .show()
    }

    /**
     * Bound to the thread that creates the activity, so the Alipay result posted from the worker
     * thread is handled where dialogs can be shown.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // Auth counts as successful only when the status is "9000" and the result code is
                // "200"; anything else shows the failure text with the result appended.
                SDK_AUTH_FLAG -> {
                    val authResult = AuthResult(msg.obj as Map<String?, String?>, true)
                    val resultStatus: String = authResult.resultStatus
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功，具体状态码代表含义可参考授权接口文档
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.resultCode, "200")) {
                        showAlert(mActivity, getString(R.string.auth_success) + authResult)
                    } else {
                        // 其他状态值则为授权失败
                        showAlert(mActivity, getString(R.string.auth_failed) + authResult)
                    }
                }
                // Status "9000" leads to a server order query; any other status shows a hint to
                // finish paying from the order list.
                SDK_PAY_FLAG -> {
                    val payResult = PayResult(msg.obj as Map<String?, String?>)
                    val resultInfo: String = payResult.result// 同步返回需要验证的信息
                    val resultStatus: String = payResult.resultStatus
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        if (orderNo.isNotEmpty()) {
                            getOrderQuery(orderNo)
                        }
                    } else {
                        showAlert(mActivity, "可通过“我的-订单”继续完成支付")
                    }
                }
            }
        }
    }

    /**
     * On success opens the finish screen; on error toasts the server message, throwing if that
     * message is null.
     */
    fun getOrderQuery(orderNo: String) {
        ApiServer.getOrderQuery(
            orderNo,
            onSuc = {

                setWechatAndZfbData()

            },
            onError = {
                showShortToast(application, it.msg!!)
            }

        )
    }
    fun setWechatAndZfbData() {
        // Passes "data" = 2 to the finish screen; this activity is not finished here.
        val intent = Intent(this,FreeFinishAty::class.java)
        intent.putExtra("data", 2)
        startActivity(intent)
    }

    override fun init() {

        api = WXAPIFactory.createWXAPI(this, WX_APP_ID, false)

        findViewById<TitleBar>(R.id.titleBar).setOnLeftClick {

                finish()
        }
        setPlayerVideo()
        // Observed with this activity as owner; errCode 0 means WeChat reported success and
        // triggers the order query with the stored orderNo, any other code shows the order-list
        // hint.
        LiveDataBusX.getInstance().with("pay_wechat", BaseResp::class.java).observe(this, Observer {
            it?.let {
                Log.e("wechat","${it.errCode} ${it.errStr} ${it.openId} ${it.transaction}")
                if (it.errCode == 0) {
                    getOrderQuery(orderNo)
                } else {
                    showAlert(mActivity, "可通过“我的-订单”继续完成支付")
                }
            }
        })

        // Both buttons request a pay order for mOrderPayBean.tradeNo with a channel code, then
        // keep the returned tradeNo in orderNo for the later status query.
        viewBinding!!.orderZfb.setOnClickListener {
            ApiServer.getPayOrder(mOrderPayBean.tradeNo, "ALI_PAY",
                onSuc = {
                    orderNo = it.tradeNo
                    val runnable = Runnable {
                        // payV2 blocks until the Alipay flow ends, which is why it runs on a new
                        // thread; its result map goes to mHandler as SDK_PAY_FLAG.
                        val alipay = PayTask(this)
                        val result: Map<String, String> = alipay.payV2(it.aliAppPayData.orderInfo, true)
                        Log.i("msp", result.toString())
                        val msg = Message()
                        msg.what = SDK_PAY_FLAG
                        msg.obj = result
                        mHandler.sendMessage(msg)
                    }

                    // 必须异步调用
                    val payThread = Thread(runnable)
                    payThread.start()
                },
                onError = {
                    showShortToast(application, it.msg!!)
                }
                )
        }

        viewBinding!!.wechatPay.setOnClickListener {
            ApiServer.getPayOrder(mOrderPayBean.tradeNo, "WX_PAY",
                onSuc = {
                    if (it.wxAppPayData != null) {
                        val wxAppPayData = it.wxAppPayData
                        orderNo = it.tradeNo
                        // Copies the server-signed fields into the request; sendReq only launches
                        // WeChat, and the outcome arrives later on the "pay_wechat" bus.
                        val req = PayReq()
                        req.appId = wxAppPayData.appId
                        req.partnerId = wxAppPayData.partnerid
                        req.prepayId = wxAppPayData.prepayid
                        req.packageValue = wxAppPayData.`package`
                        req.nonceStr = wxAppPayData.nonceStr
                        req.timeStamp = wxAppPayData.timeStamp
                        req.sign = wxAppPayData.sign
                        api!!.sendReq(req)
                    }
                },
                onError = {
                    showShortToast(application, it.msg!!)
                }
            )
        }
    }

    /**
     * Plays video_url through the URL the cache proxy returns, looping, and hides the videoOne
     * image; it runs whatever is_video holds.
     */
    private fun setPlayerVideo() {
        val proxy = ProxyVideoCacheManager.getProxy(this)
        val proxyUrl = proxy.getProxyUrl(mOrderPayBean.video_url)
        findViewById<VideoView>(R.id.mVideoView).setUrl(proxyUrl)
        findViewById<VideoView>(R.id.mVideoView).setLooping(true)
        findViewById<VideoView>(R.id.mVideoView).start()
        findViewById<ImageView>(R.id.videoOne).visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()

        // The null check covers a layout without the player view.
        if (findViewById<VideoView>(R.id.mVideoView) != null) {
            findViewById<VideoView>(R.id.mVideoView)!!.release()
        }
    }

    override fun onBackPressed() {
        // The player gets the back press first; the activity handles it only when the player is
        // absent or does not consume it.
        if (findViewById<VideoView>(R.id.mVideoView) == null || !findViewById<VideoView>(R.id.mVideoView).onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        if (findViewById<VideoView>(R.id.mVideoView) != null)
            findViewById<VideoView>(R.id.mVideoView).resume()
    }

    override fun onPause() {
        super.onPause()
        if (findViewById<VideoView>(R.id.mVideoView) != null)
            findViewById<VideoView>(R.id.mVideoView).pause()
    }

    override fun obtainViewModel(): NftOrderPayViewModel {
        // Throws if the "payOrder" extra is missing. is_video "0" hides the video view and "1"
        // shows it, both using video_url as the cover; any other value leaves both fields unset.
        mOrderPayBean = intent.extras!!.getParcelable<OrderPayBean>("payOrder")!!
        val model = NftOrderPayViewModel(application)
        if (mOrderPayBean.is_video == "0") {
            model.coverBg.set(mOrderPayBean.video_url)
            model.isVisibityVideoView.set(false)
        } else if(mOrderPayBean.is_video == "1"){
            model.coverBg.set(mOrderPayBean.video_url)
            model.isVisibityVideoView.set(true)

        }
        model.name.set(mOrderPayBean.name)
        model.price.set(mOrderPayBean.price)
        return model
    }

    override fun getLayoutId(): Int = R.layout.activity_nft_order_pay

    override fun obtainViewModelId(): Int = BR.viewModel

    override fun isRegisterEventBus(): Boolean = true

    companion object {
        /**
         * Values of Message.what that tell mHandler whether it holds a pay result or an auth
         * result.
         */
        private const val SDK_PAY_FLAG = 1
        private const val SDK_AUTH_FLAG = 2
        private const val WX_APP_ID = "YOUR_WECHAT_APP_ID"
    }
}
