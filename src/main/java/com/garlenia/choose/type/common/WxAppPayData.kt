package com.garlenia.choose.type.common

/**
 * The WeChat app-pay parameters the client copies into a PayReq.
 */
data class WxAppPayData(
    val appId: String,
    val partnerid: String,
    val prepayid: String,
    val `package`: String,
    val nonceStr: String,
    val timeStamp: String,
    val sign: String
)
