/*
 * Describes one app version record; force and executeNow are integers rather than booleans, and
 * times are strings.
 */
package com.garlenia.choose.type.common

data class UpdateApp(
    val beginTime: String,
    val createTime: String,
    val deviceType: Int,
    val downUrl: String,
    val executeNow: Int,
    val force: Int,
    val id: Int,
    val note: String,
    val version: String
)
