package com.alnevio.nft.utlis

fun Int?.orDef(): Int = this ?: 0

/**
 * The transaction of a WeChat request: type followed by the current millis, or the millis alone
 * for a null type.
 */
fun buildTransaction(type: String?): String {
    return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
}
