/*
 * Profile fields for a user, compared and hashed by value as a data class.
 */
package com.garlenia.choose.type.common

data class UserDetails(
    val addr: String,
    var auth: Boolean,
    val avatar: String,
    val avatarStep: Int,
    val internalEmp: Int,
    val mobile: String,
    val nickName: String,
    val obtainAvatar: Boolean,
    val pay: Boolean,
    val special: Boolean,
    val userId: Int,
    val userName: String
)
