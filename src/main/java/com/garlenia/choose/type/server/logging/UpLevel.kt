/*
 * Four levels, NONE to BODY; ordinals follow declaration order.
 */
package com.garlenia.choose.type.server.logging

enum class UpLevel {

  NONE,

  BASIC,

  HEADERS,

  BODY
}
