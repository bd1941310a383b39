/*
 * Answers questions about the device's active network. Each public check asks the private helper
 * for the active NetworkInfo, and a missing ConnectivityManager or no active network counts as
 * false.
 */
package com.garlenia.choose.type.utlis.ext

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager

/**
 * @description:实用的方法
 */
/**
 * 判断网络是否连接.
 *
 * @param context 上下文
 * @return `true`: 已连接<br></br>`false`: 未连接
 */
fun isConnected(context: Context): Boolean {
    val info = getActiveNetworkInfo(context)
    return info?.isConnected ?: false
}

fun isWifiConnected(context: Context): Boolean {
    val info = getActiveNetworkInfo(context)
    // Unlike isConnected, this looks only at the type of the active network, not at its connected
    // state.
    return info != null && info.type == ConnectivityManager.TYPE_WIFI
}

fun is4GConnected(context: Context): Boolean {
    val info = getActiveNetworkInfo(context)
    return info != null && info.subtype == TelephonyManager.NETWORK_TYPE_LTE
}

private fun getActiveNetworkInfo(context: Context): NetworkInfo? {
    return (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.activeNetworkInfo
}
