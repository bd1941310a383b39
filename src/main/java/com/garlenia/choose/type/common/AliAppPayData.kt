/*
 * Holds one order information string as an immutable value with generated equality.
 */
package com.garlenia.choose.type.common

data class AliAppPayData(val orderInfo: String)
