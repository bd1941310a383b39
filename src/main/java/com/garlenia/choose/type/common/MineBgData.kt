/*
 * Holds a file id and url, with an error flag, error message and extra data.
 */
package com.garlenia.choose.type.common

data class MineBgData(
    val error: Boolean,
    val errorMsg: String,
    val extData: ExtData,
    val fileId: String, //文件id
    val url: String //文件
)
