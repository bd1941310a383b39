/*
 * Glide helpers for ImageViews, plus a one-off video frame grab through MediaMetadataRetriever.
 * loadImageInto is the form of loadImage that Java code calls. The rounded loader centre-crops
 * before RoundTransformation, so the corners fall on the cropped edges.
 */
package com.selnovan.jinux.baselibaray.image

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop

object GlideImageLoader {

    /**
     * The frame nearest before timeUs (microseconds), scaled to fit width x height; null when the
     * video can't be read.
     */
    fun loadVideoScreenshot(uri: String, timeUs: Long, width: Int, height: Int): Bitmap? {
        val retriever = MediaMetadataRetriever()
        return try {
            // Sources starting with http go through the overload that takes a header map, with an
            // empty map; anything else is read as a local path. Any exception gives null, and
            // finally releases the retriever in both cases.
            if (uri.startsWith("http")) retriever.setDataSource(uri, HashMap()) else retriever.setDataSource(uri)
            retriever.getScaledFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC, width, height)
        } catch (e: Exception) {
            null
        } finally {
            retriever.release()
        }
    }
}

fun ImageView.loadImage(url: String?) {
    Glide.with(context).load(url).into(this)
}

@JvmName("loadImageInto")
fun loadImage(imageView: ImageView, url: String?) {
    imageView.loadImage(url)
}

/**
 * Centre-cropped with 8dp corners.
 */
fun ImageView.loadRoundImage(url: String?) {
    Glide.with(context).load(url)
        .transform(MultiTransformation<Bitmap>(CenterCrop(), RoundTransformation(context, 8f)))
        .into(this)
}
