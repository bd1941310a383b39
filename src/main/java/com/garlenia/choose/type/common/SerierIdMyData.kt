/*
 * Wraps a Data value together with a numeric code and msg string.
 */
package com.garlenia.choose.type.common

data class SerierIdMyData(
    val code: Int,
    val `data`: Data,
    val msg: String
)
