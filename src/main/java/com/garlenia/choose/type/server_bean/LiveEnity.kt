/*
 * Four immutable strings: licence URL, key, area and verify code.
 */
package com.garlenia.choose.type.server_bean

data class LiveEnity(val licence_url: String, val license_key: String, val liveArea: String, val verifycode: String)
