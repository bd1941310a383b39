package com.garlenia.choose.type.server.logging

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.platform.Platform
import okio.Buffer

/**
 * Logs each request (method, url, headers, body) under the request tag and each answer (code,
 * url, time, body) under the response tag, at the given platform log type through UpI. Silent
 * unless loggable.
 */
class UpLoggingInterceptor private constructor(private val builder: Builder) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!builder.isLoggable) return chain.proceed(request)
        val body = request.body?.let { Buffer().apply { it.writeTo(this) }.readUtf8() } ?: ""
        UpI.log(builder.type, builder.requestTag, "${request.method} ${request.url}\n${request.headers}$body")
        val start = System.nanoTime()
        val response = chain.proceed(request)
        val ms = (System.nanoTime() - start) / 1_000_000
        UpI.log(builder.type, builder.responseTag,
            "${response.code} ${request.url} (${ms}ms)\n${response.peekBody(Long.MAX_VALUE).string()}")
        return response
    }

    class Builder {
        internal var isLoggable = false
        internal var type = Platform.INFO
        internal var requestTag = "Request"
        internal var responseTag = "Response"

        fun loggable(isLoggable: Boolean) = apply { this.isLoggable = isLoggable }
        fun log(type: Int) = apply { this.type = type }
        fun request(tag: String) = apply { requestTag = tag }
        fun response(tag: String) = apply { responseTag = tag }
        fun build(): Interceptor = UpLoggingInterceptor(this)
    }
}
