/*
 * Bundles an AliAppPayData with three strings, compared by value as a data class.
 */
package com.garlenia.choose.type.common

data class AppZfbData(val aliAppPayData: AliAppPayData,
                      val curPayType: String,
                      val paySubType: String,
                      val tradeNo: String)
