/*
 * Wraps a lazily built API client and exposes one callback-style method per endpoint. Each method
 * forwards its arguments to the matching UpServerApi call and subscribes at once. The result goes
 * to onSuc, and failures go to the optional onError. Every method except getNftAppointmentData01
 * uses applyCommon() and a two-lambda subscribe. In that path, any throwable that is not already
 * an ApiException is first turned into one by ExceptionHandler.handleException.
 * getNftAppointmentData01 instead composes RxSchedulersHelper.io_main() and reports through a
 * BaseObserver subclass. No state is shared beyond the single client instance, and calls need no
 * particular order.
 */
package com.garlenia.choose.type.base

import com.garlenia.choose.type.common.AuthEnityBean
import com.garlenia.choose.type.common.HomeHotData
import com.garlenia.choose.type.common.HomeHotDetalis
import com.garlenia.choose.type.common.MineBgData
import com.garlenia.choose.type.common.MyNftData
import com.garlenia.choose.type.common.NftDetalisBean
import com.garlenia.choose.type.common.PayZfbData
import com.garlenia.choose.type.common.SerierIdData
import com.garlenia.choose.type.common.SerierIdMyData
import com.garlenia.choose.type.common.SerierListData
import com.garlenia.choose.type.common.UpdateApp
import com.garlenia.choose.type.common.UserBean
import com.garlenia.choose.type.common.WeChatPayBean
import com.garlenia.choose.type.constants.UpConstant
import com.garlenia.choose.type.server.ApiException
import com.garlenia.choose.type.server.ExceptionHandler
import com.garlenia.choose.type.server.applyCommon
import com.garlenia.choose.type.server.response.BaseObserver
import com.garlenia.choose.type.server.response.RxSchedulersHelper
import okhttp3.MultipartBody

object UpServer {
    /**
     * Read from UpConstant when this object is initialised. The client below takes the value only
     * when it is first built, so later changes to this property would not reach it.
     */
    val BASE_API_URL: String = UpConstant.BASE_URL

    /**
     * Kotlin's default lazy is synchronized: the first method call on any thread builds the client
     * once, and every later call reuses that same instance.
     */
    private val server: UpServerApi by lazy {
        Foundation.initServer(BASE_API_URL, UpServerApi::class.java)
    }

    /**
     * page and num are passed through unchanged with no range check. Bounds and defaults are left
     * to the server.
     */
    fun getProductList( page: Int,
                            num: Int,
                            onSuc: (List<HomeHotData>) -> Unit,
                            onError: ((ApiException) -> Unit)? = null) {
        // Every error is printed first. If the caller gave no onError, printing is the only
        // handling the error gets, because onError?.invoke then does nothing.
        server.getProductList(page, num).applyCommon().subscribe({ onSuc(it) }, { e ->
            e.printStackTrace()
            // An ApiException is handed on as is. Any other throwable, such as an I/O error, is
            // converted by ExceptionHandler.handleException, and that converted value is what
            // onError receives. Each method below repeats this same branch.
            if (e is ApiException) onError?.invoke(e) else ExceptionHandler.handleException(e).run { onError?.invoke(this) }
        }
        )
    }
    fun getMyNftData( page: Int,
                            num: Int,
                            onSuc: (List<MyNftData>) -> Unit,
                            onError: ((ApiException) -> Unit)? = null) {
        server.getMyNftData(page, num).applyCommon().subscribe({ onSuc(it) }, { e ->
            e.printStackTrace()
            if (e is ApiException) onError?.invoke(e) else ExceptionHandler.handleException(e).run { onError?.invoke(this) }
        }
        )
    }
    /**
     * The series id is passed through as a raw string. A successful response is delivered as a
     * single HomeHotDetalis object.
     */
    fun getSeriesInfoData( seriesId: String,
                             onSuc: (HomeHotDetalis) -> Unit,
                            onError: ((ApiException) -> Unit)? = null) {
        server.getSeriesInfoData(seriesId).applyCommon().subscribe({ onSuc(it) }, { e ->
            e.printStackTrace()
            if (e is ApiException) onError?.invoke(e) else ExceptionHandler.handleException(e).run { onError?.invoke(this) }
        }
        )
    }

    /**
     * Both ids are required together. They are passed to the API in the same order as this
     * method's parameters.
     */
    fun getNftInfoData( nftId: String,
                           ownerUserId: String,
                           onSuc: (NftDetalisBean) -> Unit,
                           onError: ((ApiException) -> Unit)? = null) {
        server.getNftInfoData(nftId,ownerUserId).applyCommon().subscribe({ onSuc(it) }, { e ->
            e.printStackTrace()
            if (e is ApiException) onError?.invoke(e) else ExceptionHandler.handleException(e).run { onError?.invoke(this) }
        }
        )
    }

    fun getNftAppointmentData( nftId: String,
                        onSuc: (SerierIdData) -> Unit,
                        onError: ((ApiException) -> Unit)? = null) {
        server.getNftAppointmentData(nftId).applyCommon().subscribe({ onSuc(it) }, { e ->
            e.printStackTrace()
            if (e is ApiException) onError?.invoke(e) else ExceptionHandler.handleException(e).run { onError?.invoke(this) }
        }
        )
    }


    /**
     * Takes the same nftId input as getNftAppointmentData but returns SerierIdMyData, and it uses
     * a different subscription path. Errors here do not go through ExceptionHandler or
     * printStackTrace.
     */
    fun getNftAppointmentData01( nftId: String,
                          onSuc: (SerierIdMyData) -> Unit,
                          onError: ((ApiException) -> Unit)? = null) {
        server.getNftAppointmentData01(nftId)
            .compose(RxSchedulersHelper.io_main())
            .safeSubscribe(object :BaseObserver<SerierIdMyData>(){
                override fun onSuccess(data: SerierIdMyData?, msg: String?) {
                     onSuc(data!!)
                }
                override fun onFailure(e: ApiException?) {
                    // BaseObserver's own failure handling runs before the caller's onError.
                    // Removing this super call would skip it.
                    super.onFailure(e)
                    onError?.invoke(e!!)
                }
        })
    }
    /**
     * Takes the same avatar and nickname inputs as getEditUserInfoData, but calls a different
     * endpoint and hands the untyped result to onSuc as Any.
     */
    fun getNftUserInfoData( avatar: String,
                         nickname: String,
                         onSuc: (Any) -> Unit,
                         onError: ((ApiException) -> Unit)? = null) {
        server.getNftUserInfoData(avatar,nickname).applyCommon().subscribe({ onSuc(it) }, { e ->
            e.printStackTrace()
            if (e is ApiException) onError?.invoke(e) else ExceptionHandler.handleException(e).run { onError?.invoke(this) }
        }
        )
    }

    /**
     * Only the phone string is sent. The code that arrives here is later passed, with the same
     * phone, to getMobliePhone.
     */
    fun getLoginPhoneCode( phone: String,
                           onSuc: (Any) -> Unit,
                            onError: ((ApiException) -> Unit)? = null) {
        server.getLoginPhoneCode(phone).applyCommon().subscribe({ onSuc(it) }, { e ->
            e.printStackTrace()
            if (e is ApiException) onError?.invoke(e) else ExceptionHandler.handleException(e).run { onError?.invoke(this) }
        }
        )
    }

    /**
     * The phone and verificationCode are sent together. On success the caller receives a UserBean.
     */
    fun getMobliePhone(
        phone: String,
        verificationCode: String,
        onSuc: (UserBean) -> Unit,
        onError: ((ApiException) -> Unit)? = null) {
        server.getMobliePhone(phone,verificationCode).applyCommon().subscribe({ onSuc(it) }, { e ->
            e.printStackTrace()
            if (e is ApiException) onError?.invoke(e) else ExceptionHandler.handleException(e).run { onError?.invoke(this) }
        }
        )
    }

    /**
     * Sends no arguments, so what is returned depends only on what the client sends with the
     * request.
     */
    fun getNftMyAdvancenBuy(
        onSuc: (List<SerierListData>) -> Unit,
        onError: ((ApiException) -> Unit)? = null) {
        server.getNftMyAdvancenBuy().applyCommon().subscribe({ onSuc(it) }, { e ->
            e.printStackTrace()
            if (e is ApiException) onError?.invoke(e) else ExceptionHandler.handleException(e).run { onError?.invoke(this) }
        }
        )
    }


    /**
     * Sends no arguments, and the result reaches onSuc untyped as Any.
     */
    fun getLoginCancellationData(
                                  onSuc: (Any) -> Unit,
                                  onError: ((ApiException) -> Unit)? = null) {
        server.getLoginCancellationData().applyCommon().subscribe({ onSuc(it) }, { e ->
            e.printStackTrace()
            if (e is ApiException) onError?.invoke(e) else ExceptionHandler.handleException(e).run { onError?.invoke(this) }
        }
        )
    }

    fun getMineUserInfo(
                                  onSuc: (UserBean) -> Unit,
                                  onError: ((ApiException) -> Unit)? = null) {
        server.getMineUserInfo().applyCommon().subscribe({ onSuc(it) }, { e ->
            e.printStackTrace()
            if (e is ApiException) onError?.invoke(e) else ExceptionHandler.handleException(e).run { onError?.invoke(this) }
        }
        )
    }

    /**
     * The four strings are forwarded in exactly this order: cardType, idCard, mobile, personName.
     * Reordering the parameters here changes what the server receives.
     */
    fun getPlatformData(                    cardType: String,
                                            idCard: String,
                                            mobile: String,
                                            personName: String,
                                            onSuc: (AuthEnityBean) -> Unit,
                                            onError: ((ApiException) -> Unit)? = null) {
        server.getPlatformData(cardType,idCard,mobile,personName).applyCommon().subscribe({ onSuc(it) }, { e ->
            e.printStackTrace()
            if (e is ApiException) onError?.invoke(e) else ExceptionHandler.handleException(e).run { onError?.invoke(this) }
        }
        )
    }

    /**
     * Only nftId is sent, and the response is passed on untyped.
     */
    fun getNftSellFree(
        nftId: String,
                       onSuc: (Any) -> Unit,
                       onError: ((ApiException) -> Unit)? = null) {
        server.getNftSellFree(nftId).applyCommon().subscribe({ onSuc(it) }, { e ->
            e.printStackTrace()
            if (e is ApiException) onError?.invoke(e) else ExceptionHandler.handleException(e).run { onError?.invoke(this) }
        }
        )
    }

    fun getUploadImage(
      type: MultipartBody.Part,
      file: MultipartBody.Part,
        onSuc: (MineBgData) -> Unit,
        onError: ((ApiException) -> Unit)? = null) {
        // Passes file first and type second to server.getUploadImage, the reverse of this method's
        // own parameter order. Callers therefore supply type first.
        server.getUploadImage(file,type).applyCommon().subscribe({ onSuc(it) }, { e ->
            e.printStackTrace()
            if (e is ApiException) onError?.invoke(e) else ExceptionHandler.handleException(e).run { onError?.invoke(this) }
        }
        )
    }

    /**
     * Takes nftId alone and returns PayZfbData. getWechatAppPay takes the same input but returns
     * WeChatPayBean instead.
     */
    fun getAliAppPayZfbData(
        nftId: String,
        onSuc: (PayZfbData) -> Unit,
        onError: ((ApiException) -> Unit)? = null) {
        server.getAliAppPayZfbData(nftId).applyCommon().subscribe({ onSuc(it) }, { e ->
            e.printStackTrace()
            if (e is ApiException) onError?.invoke(e) else ExceptionHandler.handleException(e).run { onError?.invoke(this) }
        }
        )
    }

    fun getWechatAppPay(
        nftId: String,
        onSuc: (WeChatPayBean) -> Unit,
        onError: ((ApiException) -> Unit)? = null) {
        server.getWechatAppPay(nftId).applyCommon().subscribe({ onSuc(it) }, { e ->
            e.printStackTrace()
            if (e is ApiException) onError?.invoke(e) else ExceptionHandler.handleException(e).run { onError?.invoke(this) }
        }
        )
    }

    /**
     * orderNo is forwarded unchanged, and the response reaches onSuc as Any.
     */
    fun getOrderQuery(
        orderNo: String,
        onSuc: (Any) -> Unit,
        onError: ((ApiException) -> Unit)? = null) {
        server.getOrderQuery(orderNo).applyCommon().subscribe({ onSuc(it) }, { e ->
            e.printStackTrace()
            if (e is ApiException) onError?.invoke(e) else ExceptionHandler.handleException(e).run { onError?.invoke(this) }
        }
        )
    }


    fun getEditUserInfoData( avatar: String,
                         nickname: String,
                         onSuc: (MineBgData) -> Unit,
                         onError: ((ApiException) -> Unit)? = null) {
        server.getEditUserInfoData(avatar,nickname).applyCommon().subscribe({ onSuc(it) }, { e ->
            e.printStackTrace()
            if (e is ApiException) onError?.invoke(e) else ExceptionHandler.handleException(e).run { onError?.invoke(this) }
        }
        )
    }

    fun getMyAppUpdate(
        onSuc: (UpdateApp) -> Unit,
        onError: ((ApiException) -> Unit)? = null) {
        // Always sends the fixed argument "1", so callers cannot choose a different value.
        server.getMyAppUpdate("1").applyCommon().subscribe({ onSuc(it) }, { e ->
            e.printStackTrace()
            if (e is ApiException) onError?.invoke(e) else ExceptionHandler.handleException(e).run { onError?.invoke(this) }
        }
        )
    }


    }
