package com.alnevio.nft.utlis

/** EventBus event between screens; [message] names it (such as "pay_order"). */
data class EventMessage(val type: Int, val message: String)
