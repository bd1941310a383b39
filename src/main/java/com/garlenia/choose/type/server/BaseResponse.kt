package com.garlenia.choose.type.server

/**
 * The envelope of every backend answer: code 200 or 202 is success (ResponseFunction), msg explains
 * any other code, data holds the payload.
 */
data class BaseResponse<T>(
    val code: Int,
    val msg: String,
    val data: T
)
