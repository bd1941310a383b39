package com.alnevio.nft.utlis.ext

/** A price in fen shown in yuan with two decimals after this prefix: "¥".getFreeString(1205) is "¥12.05". */
fun String.getFreeString(fee: Int): String = "$this${fee / 100}.${fee % 100 / 10}${fee % 10}"

@JvmName("getFreeStringOf")
fun getFreeString(unit: String, fee: Int): String = unit.getFreeString(fee)

fun getFreeStringHome(unit: String, fee: Int): String = unit.getFreeString(fee)
