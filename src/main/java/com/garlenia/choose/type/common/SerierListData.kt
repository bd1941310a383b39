/*
 * Holds one series entry: ids, names, appointmentNum, coverUrl and brandName, with times as
 * strings.
 */
package com.garlenia.choose.type.common

data class SerierListData(
    val appointmentNum: Int,
    val beginTime: String,
    val createTime: String,
    val id: Int,
    val seriesId: String,
    val seriesName: String,
    val userId: Int,
    val coverUrl :String,
    val brandName:String
)
