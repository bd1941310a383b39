/*
 * Holds process-wide state: app is lateinit and must be assigned before it is read,
 * handleException is an optional ApiException hook, and initServer delegates service creation to
 * ServerManager.
 */
package com.garlenia.choose.type.base

import android.app.Application
import com.garlenia.choose.type.server.ApiException
import com.garlenia.choose.type.server.ServerManager

object Foundation {

    lateinit var app: Application
    var handleException: ((ApiException) -> Unit)? = null

    /**
     * 初始化服务
     */
    fun <T> initServer(host: String, server: Class<T>): T {
        return ServerManager.initServer(host, server)
    }
}
