/*
 * One media item; type, name and order default, the rest are required.
 */
package com.garlenia.choose.type.body

data class MasterialType(
    var type: Int = 0,
    var name: String = "",
    var url: String,
    var size: Long,
    var length: Int,
    var width: Int,
    var height: Int,
    var order: Int = 1

)
