/*
 * Label whose id and name are fixed, while ischoose and type stay mutable.
 */
package com.garlenia.choose.type.server_bean

data class UpLabelBean(val label_id:String,val name:String,var ischoose:Boolean,var type:Int)
