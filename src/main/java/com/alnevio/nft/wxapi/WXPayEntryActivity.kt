/*
 * Creates the WeChat API in onCreate and passes every intent this activity is started or
 * re-delivered with to handleIntent, which calls back into onReq or onResp.
 */
package com.alnevio.nft.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.garlenia.choose.type.livebus.LiveDataBusX
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat's pay callback: hands the result on "pay_wechat" to the screen that started the payment.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return the newest delivery before it is handled.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    /**
     * Requests from WeChat are ignored; only responses matter here.
     */
    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        // The response is posted before finish, so it reaches observers even though this screen
        // closes right away.
        LiveDataBusX.getInstance().with("pay_wechat", BaseResp::class.java).postValue(resp)
        finish()
    }
}
