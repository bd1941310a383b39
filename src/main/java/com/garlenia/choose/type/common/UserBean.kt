/*
 * Holds a token string together with its User as one immutable value.
 */
package com.garlenia.choose.type.common

data class UserBean(
    val token: String,
    val user: User
)
