/*
 * Mutable material-entry holder; unlike DynamicAddBean, its videos and images are MasterialType
 * lists, not plain strings.
 */
package com.garlenia.choose.type.body

import java.util.ArrayList

data class MasterialAddBean(
    var third_id: String,
    var material_title: String,
    var material_brief: String,
    var videos: ArrayList<MasterialType>,
    var images: ArrayList<MasterialType>,
    var city_code: String,
    var uid: String,
    var source: String,
    var phone: String
)
