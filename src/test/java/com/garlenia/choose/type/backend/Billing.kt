package com.garlenia.choose.type.backend

/** Billing's paid outcome, which only tests give: marks the order paid and hands its NFT to the buyer. */
fun BackendServer.markPaid(tradeNo: String) = synchronized(this) {
    val o = orders[tradeNo]!!
    o.status = 2
    o.paid = System.currentTimeMillis()
    own(o.user, o.nft, 1)
}
