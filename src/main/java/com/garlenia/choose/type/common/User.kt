/*
 * Immutable value pairing a login name, numeric and string ids, and nested UserDetails.
 */
package com.garlenia.choose.type.common

data class User(
    val loginName: String,
    val userDetails: UserDetails,
    val userId: Int,
    val uuid: String
)
