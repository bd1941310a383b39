package com.garlenia.choose.type.common

/**
 * Answer of the WeChat app-pay request; the client reads none of its fields.
 */
class WeChatPayBean
