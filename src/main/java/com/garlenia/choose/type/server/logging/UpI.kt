/*
 * Routes a message to the java.util.logging logger named by the tag, at INFO or WARNING level.
 */
package com.garlenia.choose.type.server.logging

import java.util.logging.Level
import java.util.logging.Logger
import okhttp3.internal.platform.Platform

class UpI protected constructor(){
    init {
        throw UnsupportedOperationException()
    }

    companion object{
        fun log( type: Int, tag: String, msg: String) {
            val logger = Logger.getLogger(tag);
            // Any type other than Platform.INFO, including Platform.WARN, is logged as WARNING.
            if (type==Platform.INFO) {
                logger.log(Level.INFO, msg);
            } else {
                logger.log(Level.WARNING, msg);
            }
        }
    }

}
