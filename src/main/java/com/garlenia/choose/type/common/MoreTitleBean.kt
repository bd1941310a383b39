/*
 * Pairs a title string with a type string; as a data class, equality compares both values.
 */
package com.garlenia.choose.type.common

data class MoreTitleBean(
        val titleString: String,
        val type: String
)
