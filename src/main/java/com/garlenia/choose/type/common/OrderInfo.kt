/*
 * Wraps one order-info string in a data class, so instances compare by value.
 */
package com.garlenia.choose.type.common

data class OrderInfo (
    val orderInfo: String
)
