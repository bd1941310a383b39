/*
 * Carries a trade number and pay type strings alongside both WxAppPayData and AliAppPayData.
 */
package com.garlenia.choose.type.common

data class WechatZfbData(
    val curPayType: String,
    val paySubType: String,
    val tradeNo: String,
    val wxAppPayData: WxAppPayData,
    val aliAppPayData:AliAppPayData

)
