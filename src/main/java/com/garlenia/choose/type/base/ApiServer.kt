/*
 * Wraps a lazily created remote service interface so that each operation becomes a single call
 * that takes a success callback and an optional error callback. Almost every method follows the
 * same path: it calls the matching `server` method, passes the result through `applyCommon()`, and
 * subscribes with two lambdas. The success lambda hands the decoded value to `onSuc`. The error
 * lambda prints the stack trace and gives `onError` an `ApiException`, converting any other
 * throwable through `ExceptionHandler.handleException`. `getNftAppointmentData01` instead uses
 * `RxSchedulersHelper.io_main()` and a `BaseObserver`. The only shared state is the `server`
 * instance, which every method reuses.
 */
package com.garlenia.choose.type.base

import com.garlenia.choose.type.common.AuthEnityBean
import com.garlenia.choose.type.common.BannerHomeData
import com.garlenia.choose.type.common.HomeHotData
import com.garlenia.choose.type.common.HomeHotDetalis
import com.garlenia.choose.type.common.MineBgData
import com.garlenia.choose.type.common.MyNftData
import com.garlenia.choose.type.common.MyNftOrderList
import com.garlenia.choose.type.common.NftDetalisBean
import com.garlenia.choose.type.common.OrderIdData
import com.garlenia.choose.type.common.PayZfbData
import com.garlenia.choose.type.common.SerierIdData
import com.garlenia.choose.type.common.SerierIdMyData
import com.garlenia.choose.type.common.SerierListData
import com.garlenia.choose.type.common.UpdateApp
import com.garlenia.choose.type.common.UserBean
import com.garlenia.choose.type.common.WeChatPayBean
import com.garlenia.choose.type.common.WechatZfbData
import com.garlenia.choose.type.constants.UpConstant
import com.garlenia.choose.type.server.ApiException
import com.garlenia.choose.type.server.ExceptionHandler
import com.garlenia.choose.type.server.applyCommon
import com.garlenia.choose.type.server.response.BaseObserver
import com.garlenia.choose.type.server.response.RxSchedulersHelper
import okhttp3.MultipartBody

object ApiServer {

    /**
     * Built on the first call to any method and then reused, so the endpoint and interface are
     * fixed after that. Kotlin's default `lazy` synchronizes, so concurrent first calls still
     * create one instance. Being lazy also means it reads `BASE_API_URL` only after the object has
     * finished initializing. If it were initialized eagerly, it would run before the property
     * declared below it is assigned.
     */
    private val server: UpServerApi by lazy {
        Foundation.initServer(BASE_API_URL, UpServerApi::class.java)
    }


    /**
     * Copied from `UpConstant.BASE_URL` once, when the object is initialized. A later change to
     * the constant's source does not reach an already created `server`.
     */
    val BASE_API_URL: String = UpConstant.BASE_URL


    //首页数据列表
    fun getProductList(page:Int,num:Int, onSuc: (homeHotDataList: List<HomeHotData>) -> Unit, onError: ((ApiException) -> Unit)? = null) {
        // `page` and `num` are forwarded unchanged and are not validated here. The list given to
        // `onSuc` is whatever element type the service declares, here `HomeHotData`.
        server.getProductList(page,num).applyCommon().subscribe({ list ->
            onSuc.invoke(list)
        }, {
            // Printed for every failure, even when the caller passed no `onError`. In that case
            // the printed trace is the only trace of the failure, because `onError?.invoke` does
            // nothing when `onError` is null.
            it.printStackTrace()
            // An `ApiException` is passed through unchanged so that its own code and message are
            // kept. Any other throwable, such as an I/O or parsing error, is mapped first, so
            // callers only ever handle `ApiException`.
            if (it is ApiException) onError?.invoke(it)
            else onError?.invoke(ExceptionHandler.handleException(it))
        })
    }

    //我的NFT列表
    fun getMyNftData(page:Int,num:Int, onSuc: (getMyNftDataList: List<MyNftData>) -> Unit, onError: ((ApiException) -> Unit)? = null) {
        server.getMyNftData(page,num).applyCommon().subscribe({ list ->
            onSuc.invoke(list)
        }, {
            it.printStackTrace()
            if (it is ApiException) onError?.invoke(it)
            else onError?.invoke(ExceptionHandler.handleException(it))
        })
    }

    //获取某一系列信息
    fun getSeriesInfoData(seriesId: String,  onSuc: (homeHotDetalis: HomeHotDetalis) -> Unit, onError: ((ApiException) -> Unit)? = null) {
        // Takes a single series id string and delivers one `HomeHotDetalis` object, not a list.
        server.getSeriesInfoData(seriesId).applyCommon().subscribe({ data ->
            onSuc.invoke(data)
        }, {
            it.printStackTrace()
            if (it is ApiException) onError?.invoke(it)
            else onError?.invoke(ExceptionHandler.handleException(it))
        })
    }

    //获取nft信息
    fun getNftInfoData(nftId: String,ownerUserId: String,  onSuc: (nftDetalisBean: NftDetalisBean) -> Unit, onError: ((ApiException) -> Unit)? = null) {
        // Both ids go to the service in this order: the nft id first, then the owner's user id.
        server.getNftInfoData(nftId,ownerUserId).applyCommon().subscribe({ data ->
            onSuc.invoke(data)
        }, {
            it.printStackTrace()
            if (it is ApiException) onError?.invoke(it)
            else onError?.invoke(ExceptionHandler.handleException(it))
        })
    }

    //请求预约接口
    fun getNftAppointmentData(nftId: String,   onSuc: (serierIdData: SerierIdData) -> Unit, onError: ((ApiException) -> Unit)? = null) {
        // Same service endpoint name family as `getNftAppointmentData01` below, but this one
        // delivers `SerierIdData` through the common `applyCommon` path.
        server.getNftAppointmentData(nftId).applyCommon().subscribe({ data ->
            onSuc.invoke(data)
        }, {
            it.printStackTrace()
            if (it is ApiException) onError?.invoke(it)
            else onError?.invoke(ExceptionHandler.handleException(it))
        })
    }



    //获取订单信息
    fun getNftOrderDetail(tradeNo: String,  onSuc: (getNftOrderDetail: MyNftOrderList) -> Unit, onError: ((ApiException) -> Unit)? = null) {
        server.getNftOrderDetail(tradeNo).applyCommon().subscribe({ data ->
            onSuc.invoke(data)
        }, {
            it.printStackTrace()
            if (it is ApiException) onError?.invoke(it)
            else onError?.invoke(ExceptionHandler.handleException(it))
        })
    }

    //获取订单列表
    fun getNftOrderListData(orderStatus: String,page: String,  onSuc: (getNftOrderListData: List<MyNftOrderList>) -> Unit, onError: ((ApiException) -> Unit)? = null) {
        // Unlike the paged calls above, the page value here is a `String` and there is no
        // page-size argument. Callers convert the page number themselves.
        server.getNftOrderListData(orderStatus,page).applyCommon().subscribe({ list ->
            onSuc.invoke(list)
        }, {
            it.printStackTrace()
            if (it is ApiException) onError?.invoke(it)
            else onError?.invoke(ExceptionHandler.handleException(it))
        })
    }

    //请求预约接口
    fun getNftAppointmentData01(nftId: String,   onSuc: (serierIdData: SerierIdMyData) -> Unit, onError: ((ApiException) -> Unit)? = null) {
        // Uses a different pipeline from the rest of the object. The scheduling comes from
        // `RxSchedulersHelper.io_main()`, and success and failure are split by `BaseObserver`
        // callbacks instead of the two-lambda `subscribe`.
        server.getNftAppointmentData01(nftId).compose(RxSchedulersHelper.io_main()).safeSubscribe(object :
            BaseObserver<SerierIdMyData>() {
            override fun onSuccess(data: SerierIdMyData?,msg:String) {
                // `data` is declared nullable, and `!!` turns a null payload into a
                // `NullPointerException` inside the observer instead of a call to `onSuc`. The
                // `msg` argument is not forwarded.
                onSuc.invoke(data!!)
            }
            override fun onFailure(e: ApiException?) {
                // The base observer's own failure handling runs first, and only then is the
                // caller's `onError` invoked.
                super.onFailure(e)
                // `e` must be non-null here, because `!!` throws before `onError` is reached if
                // the observer passes null.
                onError?.invoke(e!!)
            }
        })
    }
    //获取用户信息
    fun getNftUserInfoData(avatar: String,nickname: String,  onSuc: (getNftUserInfoData: Any) -> Unit, onError: ((ApiException) -> Unit)? = null) {
        // The result is typed `Any`, so callers receive the raw decoded payload and must cast it
        // themselves.
        server.getNftUserInfoData(avatar,nickname).applyCommon().subscribe({ data ->
            onSuc.invoke(data)
        }, {
            it.printStackTrace()
            if (it is ApiException) onError?.invoke(it)
            else onError?.invoke(ExceptionHandler.handleException(it))
        })
    }

    //请求获取验证码
    fun getLoginPhoneCode(phone: String,  onSuc: (getLoginPhoneCode: Any) -> Unit, onError: ((ApiException) -> Unit)? = null) {
        // Success only signals that the request went through. The payload is untyped and is passed
        // on as is.
        server.getLoginPhoneCode(phone).applyCommon().subscribe({ data ->
            onSuc.invoke(data)
        }, {
            it.printStackTrace()
            if (it is ApiException) onError?.invoke(it)
            else onError?.invoke(ExceptionHandler.handleException(it))
        })
    }

    //请求手机号登陆
    fun getMobliePhone(phone: String,verificationCode: String , onSuc: (getMobliePhone: UserBean) -> Unit, onError: ((ApiException) -> Unit)? = null) {
        // The phone number and the code the user entered are sent together in one request. On
        // success the caller receives a `UserBean`.
        server.getMobliePhone(phone,verificationCode).applyCommon().subscribe({ data ->
            onSuc.invoke(data)
        }, {
            it.printStackTrace()
            if (it is ApiException) onError?.invoke(it)
            else onError?.invoke(ExceptionHandler.handleException(it))
        })
    }

    //获取我的订单中的心愿单
    fun getNftMyAdvancenBuy(  onSuc: (getNftMyAdvancenBuy: List<SerierListData>) -> Unit, onError: ((ApiException) -> Unit)? = null) {
        // Takes no arguments, so the server decides whose list is returned from the session state
        // the service carries.
        server.getNftMyAdvancenBuy().applyCommon().subscribe({ list ->
            onSuc.invoke(list)
        }, {
            it.printStackTrace()
            if (it is ApiException) onError?.invoke(it)
            else onError?.invoke(ExceptionHandler.handleException(it))
        })
    }

    //登出/注销APP
    fun getLoginCancellationData(   onSuc: (getLoginCancellation: Any) -> Unit, onError: ((ApiException) -> Unit)? = null) {
        server.getLoginCancellationData().applyCommon().subscribe({ data ->
            onSuc.invoke(data)
        }, {
            it.printStackTrace()
            if (it is ApiException) onError?.invoke(it)
            else onError?.invoke(ExceptionHandler.handleException(it))
        })
    }
    //获取我的用户信息
    fun getMineUserInfo(   onSuc: (mineUserInfo: UserBean) -> Unit, onError: ((ApiException) -> Unit)? = null) {
        server.getMineUserInfo().applyCommon().subscribe({ data ->
            onSuc.invoke(data)
        }, {
            it.printStackTrace()
            if (it is ApiException) onError?.invoke(it)
            else onError?.invoke(ExceptionHandler.handleException(it))
        })
    }

    //授权平台
    fun getPlatformData(cardType: String,idCard: String,mobile: String,personName: String,   onSuc: (platformData: AuthEnityBean) -> Unit, onError: ((ApiException) -> Unit)? = null) {
        // The four identity fields are forwarded to the service in exactly this order: card type,
        // id card, mobile, person name.
        server.getPlatformData(cardType,idCard,mobile,personName).applyCommon().subscribe({ data ->
            onSuc.invoke(data)
        }, {
            it.printStackTrace()
            if (it is ApiException) onError?.invoke(it)
            else onError?.invoke(ExceptionHandler.handleException(it))
        })
    }


    //NFT出售
    fun getNftSellFree(nftId: String,   onSuc: (nftSellFree: Any) -> Unit, onError: ((ApiException) -> Unit)? = null) {
        server.getNftSellFree(nftId).applyCommon().subscribe({ data ->
            onSuc.invoke(data)
        }, {
            it.printStackTrace()
            if (it is ApiException) onError?.invoke(it)
            else onError?.invoke(ExceptionHandler.handleException(it))
        })
    }

    //上传图片
    fun getUploadImage(type: MultipartBody.Part,file : MultipartBody.Part,   onSuc: (mineBgData: MineBgData) -> Unit, onError: ((ApiException) -> Unit)? = null) {
        // The service interface takes the file part first and the type part second. This wrapper
        // takes them in the opposite order, so swapping the arguments at either level changes
        // which part the server receives in each position.
        server.getUploadImage(file, type).applyCommon().subscribe({ data ->
            onSuc.invoke(data)
        }, {
            it.printStackTrace()
            if (it is ApiException) onError?.invoke(it)
            else onError?.invoke(ExceptionHandler.handleException(it))
        })
    }
//支付宝付款
    fun getAliAppPayZfbData(nftId: String,   onSuc: (aliAppPayZfbData: PayZfbData) -> Unit, onError: ((ApiException) -> Unit)? = null) {
        // Only the nft id is sent. The returned `PayZfbData` carries whatever the Alipay step
        // needs.
        server.getAliAppPayZfbData(nftId).applyCommon().subscribe({ data ->
            onSuc.invoke(data)
        }, {
            it.printStackTrace()
            if (it is ApiException) onError?.invoke(it)
            else onError?.invoke(ExceptionHandler.handleException(it))
        })
    }

    //微信付款
    fun getWechatAppPay(nftId: String, onSuc: (wechatAppPay: WeChatPayBean) -> Unit, onError: ((ApiException) -> Unit)? = null) {
        // Delivers a `WeChatPayBean` built from the nft id alone. No order number is involved at
        // this level.
        server.getWechatAppPay(nftId).applyCommon().subscribe({ bean ->
            onSuc.invoke(bean)
        }, {
            it.printStackTrace()
            if (it is ApiException) onError?.invoke(it)
            else onError?.invoke(ExceptionHandler.handleException(it))
        })
    }

    //创建订单
    fun getCreateOrder(nftId:String,  onSuc: (createOrderData: OrderIdData) -> Unit, onError: ((ApiException) -> Unit)? = null) {
        // The `OrderIdData` returned here is presumably the source of the trade number that
        // `getPayOrder` and `getNftOrderDetail` expect, though nothing in this object links them.
        server.getCreateOrder(nftId).applyCommon().subscribe({ data ->
            onSuc.invoke(data)
        }, {
            it.printStackTrace()
            if (it is ApiException) onError?.invoke(it)
            else onError?.invoke(ExceptionHandler.handleException(it))
        })
    }


    //支付
    fun getPayOrder(tradeNo:String,payType:String,  onSuc: (payOrderData: WechatZfbData) -> Unit, onError: ((ApiException) -> Unit)? = null) {
        // Sends the trade number together with a payment type string. No check is made here that
        // `payType` holds an expected value.
        server.getPayOrder(tradeNo,payType).applyCommon().subscribe({ data ->
            onSuc.invoke(data)
        }, {
            it.printStackTrace()
            if (it is ApiException) onError?.invoke(it)
            else onError?.invoke(ExceptionHandler.handleException(it))
        })
    }

    //查询订单支付结果
    fun getOrderQuery(orderNo: String,   onSuc: (orderQuery: Any) -> Unit, onError: ((ApiException) -> Unit)? = null) {
        // The lambda parameter is named `list`, but the value is typed `Any` and is passed to
        // `onSuc` exactly as received.
        server.getOrderQuery(orderNo).applyCommon().subscribe({ list ->
            onSuc.invoke(list)
        }, {
            it.printStackTrace()
            if (it is ApiException) onError?.invoke(it)
            else onError?.invoke(ExceptionHandler.handleException(it))
        })
    }

    //更新个人信息
    fun getEditUserInfoData(avatar: String,nickname: String,   onSuc: (editUserInfo: MineBgData) -> Unit, onError: ((ApiException) -> Unit)? = null) {
        // Shares its argument shape with `getNftUserInfoData`, but it calls a different service
        // method and delivers a typed `MineBgData`.
        server.getEditUserInfoData(avatar,nickname).applyCommon().subscribe({ data ->
            onSuc.invoke(data)
        }, {
            it.printStackTrace()
            if (it is ApiException) onError?.invoke(it)
            else onError?.invoke(ExceptionHandler.handleException(it))
        })
    }

    //检测升级
    fun getMyAppUpdate(  onSuc: (myAppUpdate: UpdateApp) -> Unit, onError: ((ApiException) -> Unit)? = null) {
        // The argument is always the literal `"1"`, so callers cannot vary what this request
        // sends.
        server.getMyAppUpdate("1").applyCommon().subscribe({ app ->
            onSuc.invoke(app)
        }, {
            it.printStackTrace()
            if (it is ApiException) onError?.invoke(it)
            else onError?.invoke(ExceptionHandler.handleException(it))
        })
    }

    //广告轮播图
    fun getHomeBannerList(  onSuc: (bannerList: List<BannerHomeData>) -> Unit, onError: ((ApiException) -> Unit)? = null) {
        // Takes no input and delivers the banner list in the order the service returns it.
        server.getHomeBannerList().applyCommon().subscribe({ list ->
            onSuc.invoke(list)
        }, {
            it.printStackTrace()
            if (it is ApiException) onError?.invoke(it)
            else onError?.invoke(ExceptionHandler.handleException(it))
        })
    }


}
