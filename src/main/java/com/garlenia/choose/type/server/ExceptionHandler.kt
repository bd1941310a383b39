/*
 * Maps any Throwable to an ApiException with one of the codes declared here, so callers handle a
 * single error type.
 */
package com.garlenia.choose.type.server

import android.util.Log
import com.garlenia.choose.type.base.Foundation
import com.garlenia.choose.type.utlis.isConnected
import com.google.gson.JsonParseException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import org.json.JSONException

object ExceptionHandler {

    const val UNKNOWN = 1000
    const val PARSE_ERROR = 1001
    const val NETWORK_ERROR = 1002
    const val NETWORK_NOT_CONNECT_ERROR =1003
    const val HTTP_ERROR = 1004


    fun handleException(e: Throwable):ApiException {

            //网络判断，再看是否一些自定义异常
            if(!isConnected(Foundation.app.applicationContext)){
                // This is returned for any throwable, even an existing ApiException, whenever no
                // connection is reported.
                return ApiException(NETWORK_NOT_CONNECT_ERROR,"网络出错，请稍候再试")
            }

            // This point is reached only when connected. For example, a SocketTimeoutException
            // then yields code 1002 with the exception's own message, and an ApiException is
            // returned as is.
            when(e) {
                is ApiException -> return e
                is JsonParseException,
                is JSONException,
                is ParseException -> {
                    return ApiException(PARSE_ERROR,e.message)
                }
                is ConnectException -> return ApiException(NETWORK_ERROR,e.message)
                is UnknownHostException, is SocketTimeoutException ->
                    return ApiException(NETWORK_ERROR,e.message)
                else -> {
                    // Only unrecognised types get their stack trace logged before becoming
                    // UNKNOWN.
                    Log.e("Exception",Log.getStackTraceString(e))
                    return ApiException(UNKNOWN,e.message)
                }

            }


    }
}
