/*
 * Screen-size helpers read from the context's display metrics, plus a connectivity check passed on
 * to the ext package.
 */
package com.garlenia.choose.type.utlis

import android.content.Context

/**
 * Example: 3dp at density 2.75 is 8.25, which rounds to 8.
 */
fun dpToPx(context: Context, dp: Float): Int {
    return Math.round(dp * context.resources.displayMetrics.density)
}

fun Context.getScreenWidth(): Int = resources.displayMetrics.widthPixels

fun Context.getScreenHeight(): Int = resources.displayMetrics.heightPixels

fun isConnected(context: Context): Boolean = com.garlenia.choose.type.utlis.ext.isConnected(context)
