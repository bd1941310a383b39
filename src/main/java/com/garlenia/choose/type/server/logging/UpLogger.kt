/*
 * Abstracts logging as level, tag and message; DEFAULT forwards the message and level to OkHttp's
 * Platform, dropping the tag.
 */
package com.garlenia.choose.type.server.logging

import okhttp3.internal.platform.Platform

interface UpLogger {

  fun log(level: Int, tag: String, msg: String)

  companion object {

    val DEFAULT: UpLogger = object : UpLogger {
      override fun log( level: Int, tag: String, message: String) {
        Platform.get().log(message, level, null)
      }
    }
  }
}
