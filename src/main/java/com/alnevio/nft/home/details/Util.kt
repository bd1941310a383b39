/*
 * Forwards a bitmap and its recycle flag to the dialog package's bmpToByteArray.
 */
package com.alnevio.nft.home.details

import android.graphics.Bitmap

object Util {
    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray =
        com.alnevio.nft.dialog.bmpToByteArray(bmp, needRecycle)
}
