@file:JvmName("MineShareDialogKt")

package com.alnevio.nft.dialog

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

/**
 * PNG is lossless, so quality 50 has no effect; recycling happens only after compressing.
 */
fun bmpToByteArray(bmp: Bitmap,  needRecycle: Boolean): ByteArray {
    val output = ByteArrayOutputStream()
    bmp.compress(Bitmap.CompressFormat.PNG, 50, output)
    if (needRecycle) {
        bmp.recycle()
    }
    val result = output.toByteArray()
    try {
        output.close()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return result
}
