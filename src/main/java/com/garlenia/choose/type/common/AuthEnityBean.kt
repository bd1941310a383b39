/*
 * Immutable record of two strings, two integers and a string, compared by value.
 */
package com.garlenia.choose.type.common

data class AuthEnityBean(
    val addr: String,
    val pubkey: String,
    val status: Int,
    val userId: Int,
    val userIdentification: String
)
