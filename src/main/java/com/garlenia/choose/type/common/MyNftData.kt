package com.garlenia.choose.type.common

/**
 * One NFT the user owns (my NFTs page). type "1" shows displayUrl, any other type shows url.
 */
data class MyNftData(
    val nftId: String,
    val name: String,
    val type: String,
    val displayUrl: String,
    val url: String
)
