/*
 * Converts between dp and pixels using the screen density, and reads this app's own version name
 * and code from the package manager.
 */
package com.alnevio.nft.utlis

import android.content.Context
import android.content.pm.PackageManager

fun Context.dpToPx(dp: Float): Int {
    // Rounds to the nearest pixel: 10dp at density 2.625 gives 26.25, returned as 26.
    return Math.round(dp * resources.displayMetrics.density)
}
/**
 * Renamed on the JVM because the extension above compiles to the same dpToPx(Context, float)
 * signature.
 */
@JvmName("dpToPxOf")
fun dpToPx(context: Context, dp: Float): Int = context.dpToPx(dp)
fun Context.pxToDp(px: Int): Float {
    // No rounding here: 26px at density 2.625 gives about 9.9dp.
    return px / resources.displayMetrics.density
}
@Throws(PackageManager.NameNotFoundException::class)
fun Context.getAppVersionName(): String? {
    return packageManager.getPackageInfo(packageName, 0).versionName
}
object APKVersionCodeUtils {
    fun getVerName(context: Context): String? = context.getAppVersionName()
}
@Throws(PackageManager.NameNotFoundException::class)
fun Context.getAppVersionCode(): Int {
    return packageManager.getPackageInfo(packageName, 0).versionCode
}
