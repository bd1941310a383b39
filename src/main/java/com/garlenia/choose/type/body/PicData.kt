package com.garlenia.choose.type.body

import java.io.Serializable
import java.util.ArrayList

/**
 * Images shown by ImgShowActivity (its "data" extra); pos is the zero-based image to open on.
 */
data class PicData(var data: ArrayList<String>, var pos: Int) : Serializable
