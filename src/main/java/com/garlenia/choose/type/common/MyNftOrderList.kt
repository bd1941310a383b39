package com.garlenia.choose.type.common

/**
 * One order. status: 1 awaiting payment, 2 done, 11 paying, 20 cancelled; fee in hundredths;
 * expireTime in milliseconds; type 1 shows displayUrl, type 0 url.
 */
data class MyNftOrderList(
    val tradeNo: String,
    val nftId: String,
    val name: String,
    val createTime: String,
    val payTime: String,
    val payType: String,
    val type: Int,
    val status: Int,
    val fee: Int,
    val expireTime: Long,
    val url: String,
    val displayUrl: String
)
