/*
 * Holds integer maxPrice and minPrice for one nftId, plus a singleton flag.
 */
package com.garlenia.choose.type.common

data class PriceInfoVO(
    val maxPrice: Int,
    val minPrice: Int,
    val nftId: String,
    val singleton: Boolean
)
