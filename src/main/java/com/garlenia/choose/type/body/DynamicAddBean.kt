/*
 * Mutable data holder bundling a dynamic entry's title, brief, image list, city, user and phone.
 */
package com.garlenia.choose.type.body

import java.util.ArrayList

data class DynamicAddBean(
    var third_id: String,
    var dynamic_title: String,
    var dynamic_brief: String,
    var images: ArrayList<String>,
    var city_code: String,
    var uid: String,
    var source: String,
    var phone: String
)
