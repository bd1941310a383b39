package com.alnevio.nft.utlis.save

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaScannerConnection
import android.os.Environment
import android.view.View
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object ImageSaveUtlis {
    /** What [view] shows now, drawn into a bitmap of its size. */
    fun viewShot(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /** Saves to the gallery; returns the message to show. */
    fun saveImageToGallery(context: Context?, bitmap: Bitmap): String =
        if (saveImageToGalleryNew(context, bitmap, true) != null) "保存成功" else "保存失败"

    /**
     * Writes [bitmap] as a JPEG under DCIM/saveImg (the folder CacheManager counts and clears) and
     * returns its path, or null when it can't be written. With [toGallery] the file is also added
     * to MediaStore through the media scanner, so the gallery lists it.
     */
    fun saveImageToGalleryNew(context: Context?, bitmap: Bitmap, toGallery: Boolean): String? {
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "saveImg")
        val file = File(dir, "${System.currentTimeMillis()}.jpg")
        try {
            dir.mkdirs()
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        } catch (e: IOException) {
            return null
        }
        if (toGallery && context != null) {
            MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), arrayOf("image/jpeg"), null)
        }
        return file.absolutePath
    }
}
