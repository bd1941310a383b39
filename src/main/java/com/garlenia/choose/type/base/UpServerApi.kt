/*
 * Declares the app's HTTP endpoints for Retrofit. Each method returns an RxJava Observable, so a
 * request is sent only when it is subscribed. GET calls carry their arguments as @Query
 * parameters, POST calls as @FormUrlEncoded @Field form bodies, and the upload as @Multipart
 * parts. Nearly every response is parsed into a BaseResponse that wraps the payload type. Paths
 * start with a slash, so Retrofit resolves them against the host root and drops any path in the
 * base URL.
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
import com.garlenia.choose.type.server.BaseResponse
import io.reactivex.rxjava3.core.Observable
import okhttp3.MultipartBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Nullable payload types such as List<BannerHomeData>? allow the data field to be absent. In
 * getPayOrder and getOrderQuery, the form or query key comes from the annotation (payType,
 * tradeNo), not from the Kotlin parameter name. getMyNftData sends num=10 when a Kotlin caller
 * omits limit. getUploadImage takes ready-built MultipartBody.Part values, so the caller sets each
 * part's name and headers. getNftUserInfoData sends avatar and nickname as query parameters on a
 * GET, so they appear in the URL. getPlatformData sends card type, id card, mobile and name in the
 * POST body instead.
 */
interface UpServerApi {
    /**
     * 首页轮播图
     */
    @GET("/nft-api/banner/list")
    fun getHomeBannerList(): Observable<BaseResponse<List<BannerHomeData>?>>

    /**
     * 首页列表数据
     */
    @GET("/nft-api/nft/productList")
    fun getProductList(
        @Query("page") page: Int,
        @Query("num") num: Int
    ): Observable<BaseResponse<List<HomeHotData>?>>

    /**
     * 首页详情数据
     */
    @GET("/nft-api/nft/seriesInfo")
    fun getSeriesInfoData(
        @Query("seriesId") seriesId: String
    ): Observable<BaseResponse<HomeHotDetalis>>

    /**
     * 首页详情预约
     */
    @GET("/nft-api/nft/appointment")
    fun getNftAppointmentData(
        @Query("seriesId") seriesId: String
    ): Observable<BaseResponse<SerierIdData?>>

    /**
     * Calls the same endpoint as getNftAppointmentData but parses the body straight into
     * SerierIdMyData, without the BaseResponse wrapper.
     */
    @GET("/nft-api/nft/appointment")
    fun getNftAppointmentData01(
        @Query("seriesId") seriesId: String
    ): Observable<SerierIdMyData?>

    /**
     * 注销账号
     */
    @GET("/nft-api/login/cancellation")
    fun getLoginCancellationData(): Observable<BaseResponse<Any>>

    /**
     * 发送验证码
     */
    @FormUrlEncoded
    @POST("/nft-api/login/sendMsg")
    fun getLoginPhoneCode(
        @Field("phone") phone: String
    ): Observable<BaseResponse<Any>>

    /**
     * 获取用户信息
     */
    @GET("/nft-api/nft/login/userInfo")
    fun getNftUserInfoData(
        @Query("avatar") avatar: String,
        @Query("nickname") nickname: String
    ): Observable<BaseResponse<Any>>

    /**
     * 获取NFT详情
     */
    @GET("/nft-api/nft/nftInfo")
    fun getNftInfoData(
        @Query("nftId") nftId: String,
        @Query("ownerUserId") ownerUserId: String
    ): Observable<BaseResponse<NftDetalisBean?>>

    /**
     * 发送验证码登入
     */
    @FormUrlEncoded
    @POST("/nft-api/login/mobile")
    fun getMobliePhone(
        @Field("phone") phone: String,
        @Field("verificationCode") verificationCode: String
    ): Observable<BaseResponse<UserBean?>>

    /**
     * Posts nftId as a form field to the free endpoint; the response data is typed Any, so callers
     * get no typed payload.
     */
    @FormUrlEncoded
    @POST("/nft-api/nft/free")
    fun getNftSellFree(
        @Field("nftId") nftId: String
    ): Observable<BaseResponse<Any>>

    /**
     * 授权
     */
    @FormUrlEncoded
    @POST("/nft-api/nft/reg/person/platform")
    fun getPlatformData(
        @Field("cardType") cardType: String,
        @Field("idCard") idCard: String,
        @Field("mobile") mobile: String,
        @Field("personName") personName: String
    ): Observable<BaseResponse<AuthEnityBean?>>

    /**
     * 我的页面获取用户资料
     */
    @GET("/nft-api/nft/userInfo")
    fun getMineUserInfo(): Observable<BaseResponse<UserBean?>>

    /**
     * 预售获取列表
     */
    @GET("/nft-api/nft/myAdvanceBuy")
    fun getNftMyAdvancenBuy(
    ): Observable<BaseResponse<List<SerierListData>>>

    //上传图片
    @Multipart
    @POST("/nft-api/upload/single")
    fun getUploadImage(
        @Part file: MultipartBody.Part,
        @Part type: MultipartBody.Part
    ): Observable<BaseResponse<MineBgData?>>

    /**
     * 修改信息
     */
    @FormUrlEncoded
    @POST("/nft-api/login/userInfo")
    fun getEditUserInfoData(
        @Field("avatar") avatar: String,
        @Field("nickname") nickname: String
    ): Observable<BaseResponse<MineBgData?>>

    /**
     * 创建订单
     */
    @FormUrlEncoded
    @POST("/nft-api/nft/createOrder")
    fun getCreateOrder(
        @Field("nftId") nftId: String
    ): Observable<BaseResponse<OrderIdData?>>

    /**
     * order 订单支付
     */
    @FormUrlEncoded
    @POST("/nft-api/nft/payOrder")
    fun getPayOrder(
        @Field("tradeNo") tradeNo: String,
        @Field("payType") nftId: String
    ): Observable<BaseResponse<WechatZfbData?>>

    /**
     * 支付宝支付
     */
    @FormUrlEncoded
    @POST("/nft-api/nft/ali/appPay")
    fun getAliAppPayZfbData(
        @Field("nftId") nftId: String
    ): Observable<BaseResponse<PayZfbData?>>

    /**
     * app 端微信支付
     */
    @FormUrlEncoded
    @POST("/nft-api/nft/wx/appPay")
    fun getWechatAppPay(
        @Field("nftId") nftId: String
    ): Observable<BaseResponse<WeChatPayBean?>>

    /**
     * 查询订单
     */
    @GET("/nft-api/nft/orderQuery")
    fun getOrderQuery(
        @Query("tradeNo") orderQuery: String
    ): Observable<BaseResponse<Any>>

    /**
     * app 版本更新
     */
    @GET("/nft-api/app/update")
    fun getMyAppUpdate(
        @Query("deviceType") deviceType: String
    ): Observable<BaseResponse<UpdateApp?>>

    /**
     * 订单列表
     */
    @GET("/nft-api/nft/orderList")
    fun getNftOrderListData(
        @Query("orderStatus") orderStatus: String,
        @Query("page") page: String
    ): Observable<BaseResponse<List<MyNftOrderList>>>

    /**
     * 获取订单详情
     */
    @GET("/nft-api/nft/orderDetail")
    fun getNftOrderDetail(
        @Query("tradeNo") tradeNo: String
    ): Observable<BaseResponse<MyNftOrderList>>

    /**
     * 我的NFT列表
     */
    @FormUrlEncoded
    @POST("/nft-api/nft/mynft")
    fun getMyNftData(
        @Field("page") page: Int,
        @Field("num") limit: Int = 10
    ): Observable<BaseResponse<List<MyNftData>>>
}
