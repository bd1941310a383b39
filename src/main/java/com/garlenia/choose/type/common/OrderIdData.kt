/*
 * Pairs an order's trade number with a new-order flag, both kept as strings.
 */
package com.garlenia.choose.type.common

data class OrderIdData(
    val tradeNo:String,
    val isNew:String
)
