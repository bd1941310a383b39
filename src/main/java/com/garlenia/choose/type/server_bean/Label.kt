/*
 * Immutable id and name pair; data class equality compares both fields.
 */
package com.garlenia.choose.type.server_bean

data class Label(val labelId:String,val labelName:String)
