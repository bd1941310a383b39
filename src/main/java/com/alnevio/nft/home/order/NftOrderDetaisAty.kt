/*
 * Shows one order's details and lets the user pay it through Alipay or WeChat. obtainViewModel
 * reads the "orderNo" extra, builds the view model and, on every pageState emission, stores the
 * order in mItem and copies it into the model's observable fields. Each pay button asks ApiServer
 * for payment data for mItem's tradeNo, keeps the returned trade number in orderNo and hands off
 * to the payment SDK. Alipay's result returns through mHandler and WeChat's through the
 * "pay_wechat" bus channel; on success both query the order and open FreeFinishAty. Both buttons
 * dereference mItem with !!, so they rely on pageState having emitted first.
 */
package com.alnevio.nft.home.order

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.Observer
import com.garlenia.choose.type.base.ApiServer
import com.garlenia.choose.type.base.BaseActivityX
import com.garlenia.choose.type.base.Foundation
import com.garlenia.choose.type.common.MyNftOrderList
import com.garlenia.choose.type.livebus.LiveDataBusX
import com.garlenia.choose.type.view.TitleBar
import com.alipay.sdk.app.PayTask
import com.alnevio.nft.BR
import com.alnevio.nft.R
import com.alnevio.nft.databinding.ActivityMyOrderDetalisBinding
import com.alnevio.nft.home.details.AuthResult
import com.alnevio.nft.home.details.PayResult
import com.alnevio.nft.home.finish.FreeFinishAty
import com.alnevio.nft.utlis.DateUtlis
import com.alnevio.nft.utlis.EventMessage
import com.alnevio.nft.utlis.showShortToast
import com.alnevio.nft.utlis.ext.getFreeString
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NftOrderDetaisAty : BaseActivityX<ActivityMyOrderDetalisBinding, OrderDetaisViewModel>() {

    /**
     * Order number from the launching intent, passed to the view model; unlike orderNo, it is
     * never used for payment queries.
     */
    var orderNoM: String = ""
    private var api: IWXAPI? = null

    /**
     * 支付宝
     */
    private val SDK_PAY_FLAG = 1
    /**
     * Message codes read by mHandler; only SDK_PAY_FLAG is sent anywhere in this class.
     */
    private val SDK_AUTH_FLAG = 2
    /**
     * Latest order from pageState, null until the first emission.
     */
    var mItem: MyNftOrderList? = null


    /**
     * Because the subscription is sticky, a sticky EventMessage posted before this screen
     * registers is delivered on registration, so a leftover "pay_order" would close the screen at
     * once.
     */
    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)//在ui线程执行
    fun onReceiveMsg001(message: EventMessage) {
        Log.e("event_bus", "onReceiveMsg:NftOrderDetaisAty " + message)
        if (message.message == "pay_order") {
            finish()
        }
    }


    override fun getLayoutId(): Int = R.layout.activity_my_order_detalis

    override fun obtainViewModelId(): Int {
        return BR.viewModel
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun init() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        findViewById<TitleBar>(R.id.titleBar).setOnLeftClick {
            finish()
        }

        // WeChat reports its result here as a BaseResp; errCode 0 queries the trade number stored
        // by the WeChat button, and any other code shows the "continue in my orders" alert.
        LiveDataBusX.getInstance().with("pay_wechat", BaseResp::class.java)
            .observe(this, Observer {
                if(it!=null){
                    Log.e("wechat","${it.errCode} ${it.errStr} ${it.openId} ${it.transaction}")
                    if(it.errCode==0){
                        getOrderQuery(orderNo)
                    }else{
                        showAlert(mActivity,"可通过“我的-订单”继续完成支付")
                    }
                }
            })


        // Requests ALI_PAY data, then runs PayTask.payV2 on a new thread because that call blocks
        // until the user finishes paying.
        viewBinding!!.orderZfb.setOnClickListener {
            ApiServer.getPayOrder(mItem!!.tradeNo,"ALI_PAY",{
                orderNo =it.tradeNo
                val payRunnable = Runnable {
                    val alipay = PayTask(this)
                    val resuAli = alipay.payV2(it.aliAppPayData.orderInfo,true)
                    Log.i("msp", resuAli.toString())
                    // The result map goes through mHandler so that it is handled on the main
                    // thread, where the alerts and activity start must run.
                    val msg = Message()
                    msg.what = SDK_PAY_FLAG
                    msg.obj = resuAli
                    mHandler.sendMessage(msg)
                }
                // 必须异步调用
                val payThread = Thread(payRunnable)
                payThread.start()
            },{
                // Failure callbacks assume the error carries a non-null msg.
                showShortToast(application, it.msg!!)

            })

        }

        // Requests WX_PAY data; if wxAppPayData is null nothing happens and no message is shown.
        viewBinding!!.wechatPay.setOnClickListener {
            ApiServer.getPayOrder(mItem!!.tradeNo,"WX_PAY",{
                if(it.wxAppPayData!=null){
                    val data = it.wxAppPayData
                    orderNo =it.tradeNo
                    // 微信支付
                    val payReq = PayReq()
                    payReq.appId = data.appId
                    payReq.partnerId = data.partnerid
                    payReq.prepayId = data.prepayid
                    payReq.packageValue = data.`package`
                    payReq.nonceStr = data.nonceStr
                    payReq.timeStamp = data.timeStamp
                    payReq.sign = data.sign
                    // sendReq only launches WeChat; the outcome arrives later through the
                    // "pay_wechat" observer.
                    api!!.sendReq(payReq)

                }
            },{
                showShortToast(application, it.msg!!)

            })
        }



        initData()
    }


    /**
     * Trade number from the last successful payment request, empty until then; the Alipay handler
     * queries only when it is non-empty.
     */
    var orderNo=""

    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler() {
        @SuppressLint("SetTextI18n")
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    val resuAli = msg.obj as Map<String?, String?>
                    val payResult = PayResult(resuAli)
                    val resultInfo: String = payResult.getResult()
                    val resultStatus = payResult.getResultStatus()
                    // Status "9000" counts as paid; any other status, including cancellation,
                    // shows the alert pointing to the orders page.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        if(orderNo.length>0){
                            getOrderQuery(orderNo)
                        }
                    } else {
                        showAlert(mActivity,"可通过“我的-订单”继续完成支付")
                    }
                }
                SDK_AUTH_FLAG -> {
                    // Success needs both status "9000" and result code "200"; either message
                    // appends authResult's string form.
                    val authResult = AuthResult(msg.obj as Map<String?, String?>, true)
                    val resultStatus = authResult.resultStatus
                    if (TextUtils.equals(resultStatus, "9000")
                        && TextUtils.equals(authResult.resultCode, "200")
                    ) {
                        showAlert(
                            mActivity,
                            getString(R.string.auth_success) + authResult
                        )
                    } else {
                        // 其他状况
                        showAlert(
                            mActivity,
                            getString(R.string.auth_failed) + authResult
                        )
                    }
                }
            }
        }
    }

    private fun showAlert(ctx: Context?, info: String) {
        showAlert(ctx, info, null)
    }

    /**
     * A null listener means dismissing runs nothing extra; the confirm button only closes the
     * dialog.
     */
    private fun showAlert(ctx: Context?, info: String, onDismiss: DialogInterface.OnDismissListener?) {
        AlertDialog.Builder(ctx)
            .setMessage(info)
            .setPositiveButton(R.string.confirm, null)
            .setOnDismissListener(onDismiss)
            .show()
    }

    /**
     * The query result itself is ignored: any success opens the finish screen, and any failure
     * shows a toast.
     */
    fun getOrderQuery(orderNo: String) {
        ApiServer.getOrderQuery(orderNo,{
            setWechatAndZfbData()
        },{
            showShortToast(application, it.msg!!)
        })
    }

    /**
     * Opens FreeFinishAty with "data" set to 2 and does not finish this activity.
     */
    fun setWechatAndZfbData(){
        val intent = Intent(this, FreeFinishAty::class.java)
        intent.putExtra("data", 2)
        startActivity(intent)
    }

    override fun obtainViewModel(): OrderDetaisViewModel {
        // Throws if the launching intent has no "orderNo" extra.
        orderNoM= intent.getStringExtra("orderNo")!!

        val model: OrderDetaisViewModel = OrderDetaisViewModel(
            application,
            orderNoM,
            mActivity!!
        )

        model.pageState.observe(this, Observer {
            mItem = it
            // Any payType other than the three known values shows the combined label.
            if (mItem!!.payType == "WX_PAY") {
                model.payTypeStr.set("微信支付")
            } else if (mItem!!.payType == "ALI_PAY") {
                model.payTypeStr.set("支付宝支付")
            }else if (mItem!!.payType == "APPLE_PAY") {
                model.payTypeStr.set("苹果内购")
            } else {
                model.payTypeStr.set("微信支付/支付宝支付")
            }
            // Only status 1 gets the red title colour; every other status gets white.
            if(mItem!!.status==1){
                model.titleColor.set(
                    Foundation.app.resources
                        .getColor(R.color.color_red_FF3864)
                )
            }else{
                model.titleColor.set(
                    Foundation.app.resources
                        .getColor(R.color.up_white)
                )
            }
            model.name.set(mItem!!.name)
            model.status.set(mItem!!.status)
            model.createTime.set(mItem!!.createTime)
            // Both times are formatted to the same pattern before the bidding check compares them
            // with createTime.
            val ts = DateUtlis.formatDate(DateUtlis.yyyy_MM_ddHHmmss, System.currentTimeMillis())
            val ts2 = DateUtlis.formatDate(DateUtlis.yyyy_MM_ddHHmmss, mItem!!.expireTime)
            //判断是否在竞价中
            if (DateUtlis.judgeIsSetBiddingServerTimeSS(mItem!!.createTime, ts2, ts)) {
                // The countdown shows only for unpaid orders inside that window, and its text is
                // fixed rather than the remaining time.
                if (mItem!!.status == 1) {
                    DateUtlis.getDistanceTimeLongTime(ts, ts2)
                    model.expireTime.set("订单未支付，将在5分钟后取消")
                    model.isDaojishi.set(true)
                } else {
                    model.isDaojishi.set(false)
                }
            } else {
                model.isDaojishi.set(false)
            }

            model.tradeNo.set(mItem!!.tradeNo)
            model.payTime.set(mItem!!.payTime)
            // Type 0 uses url and type 1 uses displayUrl; other types keep the previous cover.
            if(mItem!!.type==0){
                model.coverBg.set(mItem!!.url)
            }else if(mItem!!.type==1){
                model.coverBg.set(mItem!!.displayUrl)

            }
            model.price.set(getFreeString("¥",mItem!!.fee))
            // Statuses 1 and 11 set isExit; every other status clears it.
            when (mItem!!.status) {
                1 -> model.isExit.set(true)
                11 -> model.isExit.set(true)
                else -> model.isExit.set(false)
            }
            // Statuses other than 1, 2, 11 and 20 leave mStaurts and isfinish as the previous
            // emission set them.
            when (mItem!!.status) {
                1 -> {
                    model.mStaurts.set("待付款")
                    model.isfinish.set(false)
                }
                2 -> {
                    model.mStaurts.set("已完成")
                    model.isfinish.set(true)
                }
                11 -> {
                    model.mStaurts.set("付款中")
                    model.isfinish.set(false)
                }
                20 -> {
                    model.mStaurts.set("已取消")
                    model.isfinish.set(true)
                }
            }
        })


        return model
    }

    /**
     * Splits seconds into days, hours, minutes and seconds; for example 90061 gives lHour 25, lDay
     * 1, lHour1 1, lMin 1 and lSreal 1, so " 1 天 01 小时 01 分 01 秒".
     */
    fun fmtTimeDuration(lSec: Long): String {
        val lHour = lSec / 60 / 60
        val lDay = lHour / 24
        val lHour1 = lHour % 24
        val lMin = lSec % 3600 / 60
        val lSreal = lSec % 60
        var sDay: String? = null
        var sHour: String? = null
        var sMin: String? = null
        var sReal: String? = null
        // Values up to 9 get a leading zero; days are never padded, and both return branches yield
        // the same format.
        val d = 9
        sDay = lDay.toString()
        sHour = if (lHour1 > d.toLong()) lHour1.toString() else "0$lHour1"
        sMin = if (lMin > d.toLong()) lMin.toString() else "0$lMin"
        sReal = if (lSreal > d.toLong()) lSreal.toString() else "0$lSreal"
        return if (lDay == 0L) {
            " 0 天 $sHour 小时 $sMin 分 $sReal 秒"
        } else " $sDay 天 $sHour 小时 $sMin 分 $sReal 秒"
    }

    private fun initData() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Back on the order list, the visible tab reloads: the order may be paid or expired now.
        EventBus.getDefault().post(EventMessage(1, "pay_order_daoji"))
    }
}
