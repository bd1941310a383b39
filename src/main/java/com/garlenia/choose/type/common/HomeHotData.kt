/*
 * Holds one item's fields as a Kotlin data class, whose equals, hashCode and copy use every
 * constructor property, so changing a var field changes its hash.
 */
package com.garlenia.choose.type.common

/**
 * Only isCountDownItem has a default, and the parameters after it have none, so a caller who
 * leaves it out must pass those later ones by name.
 */
data class HomeHotData(
    val advanceBuy: String,
    var appointment: String,
    val beginTime: String,
    val brandIcon: String,
    val brandName: String,
    val charge: Int,
    val coverUrl: String,
    val endTime: String,
    val id: Int,
    val imageDesc: String,
    val metaType: Int,
    val priceInfoVO: PriceInfoVO,
    val restCount: Int,
    val restSellTime: Int,
    val sell: Boolean,
    val seriesId: String,
    val seriesName: String,
    var serverCurTime: String,
    val totalCount: Int,
    var isCountDownItem: Boolean = false,

    var countDownEndTime: Long,
    var leadTime: Int,
    var adUserLeadTime: Int,
    var advancedUser: String
)
