/*
 * Pairs an OrderInfo value with the tradeNo string it belongs to.
 */
package com.garlenia.choose.type.common

data class PayZfbData(
    val orderInfo: OrderInfo,
    val tradeNo: String
)
