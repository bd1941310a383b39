/*
 * Holds the details of one NFT item: author, brand, owner, chain hashes, counts, fee, sale type
 * and sale-timing values. Every field must be passed to the constructor, since none has a default.
 */
package com.garlenia.choose.type.common

/**
 * Four fields are var and may change after construction. Data-class equals, hashCode and copy
 * include them, so changing one changes how the object compares and hashes.
 */
data class NftDetalisBean (
    val author: String,
    val brandIcon: String,
    val brandName: String,
    val buy: Boolean,
    val createTime: String,
    val desc: String,
    val displayUrl: String,
    val giverUserName: String,
    val hash: String,
    val txHash: String,
    val imageDesc: String,
    val metaData: String,
    val metaId: Int,
    val metaType: Int,
    val name: String,
    val nftId: String,
    val obtainType: Int,
    val ownerAddr: String,
    val ownerName: String,
    val ownerTime: String,
    val restCount: Int,
    val showCount: Int,
    val sellCount: Int,
    val sellFee: Int,
    val seriesId: String,
    val url: String,

    val type : String,// "super":盲盒，"fixed":普通NFT藏品(一级市场)，"fixed_buy":交易次数为1的藏品(二级市场)
    val charge: Int,//是否需要付款 1 0
    val appointment: String,//是否即将开抢(true,false)
    val advanceBuy: String,// 是否开启预约购买(true, false)
    val seriesName: String,//盲盒所属系列name
    val beginTime : String, // 开售时间
    val serverCurTime: String,
    var isloading: Boolean,// 盲盒图标是否加载完成
    var leadTime: Int,
    var adUserLeadTime: Int,
    var advancedUser: String// 是否预约用户(true,false)


)
