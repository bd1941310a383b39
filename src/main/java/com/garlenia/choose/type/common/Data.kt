/*
 * Immutable value holder of three strings and an int, compared field by field.
 */
package com.garlenia.choose.type.common

data class Data(
        val seriesId: String,
        val seriesName: String,
        val seriesNum: Int,
        val beginTime: String
)
