/*
 * Upload setup data: bucket, region, URLs, key, temporary credentials, and server and expiry times
 * as Long.
 */
package com.garlenia.choose.type.server_bean

data class UpUploadInitBean(val AppId: String, val Bucket: String, val Region: String, val Url: String, val expiredTime: Long, val key: String, val serverTime: Long, val sessionToken: String, val tmpSecretId: String, val tmpSecretKey: String, val UploadDomain: String)
