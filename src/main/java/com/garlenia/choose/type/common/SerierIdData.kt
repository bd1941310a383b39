/*
 * Holds seriesName, serialNum and beginTime, with beginTime kept as an unparsed string.
 */
package com.garlenia.choose.type.common

data class SerierIdData(
    val beginTime: String,
    val serialNum: Int,
    val seriesName: String
)
