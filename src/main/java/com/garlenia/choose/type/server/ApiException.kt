/*
 * Carries a numeric error code beside an optional message, and that message also becomes the
 * Exception message.
 */
package com.garlenia.choose.type.server

data class ApiException(
    val code:Int,
    val msg:String?
):Exception(msg)
