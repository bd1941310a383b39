/*
 * A Glide bitmap transformation. It draws the source, shrunk, into a pooled bitmap and then blurs
 * that bitmap's pixel array in place with a running-sum filter, each ARGB channel on its own.
 * equals, hashCode and the disk cache key depend only on radius and sampling, so equal settings
 * share cached results.
 */
package com.selnovan.jinux.baselibaray.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Blurs the image: it is scaled down by sampling, then box-blurred with the given radius (in
 * pixels of the scaled image), three passes each way.
 */
class BlurTransformation(context: Context?, private val radius: Int, private val sampling: Int) :
    BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Integer division with a floor of 1. A 100x30 image at sampling 4 gives 25x7, and an
        // image narrower than sampling still gets one column.
        val w = maxOf(1, toTransform.width / sampling)
        val h = maxOf(1, toTransform.height / sampling)
        val bitmap = pool.get(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The scale maps the full-size source onto the smaller bitmap, and the filter flag smooths
        // the shrink.
        canvas.scale(1f / sampling, 1f / sampling)
        canvas.drawBitmap(toTransform, 0f, 0f, Paint(Paint.FILTER_BITMAP_FLAG))
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        repeat(3) {
            // The first call walks rows: length w, neighbours 1 apart, rows w apart. The second
            // walks columns: length h, neighbours w apart, columns 1 apart.
            boxBlur(pixels, w, h, 1, w)
            boxBlur(pixels, h, w, w, 1)
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
        return bitmap
    }

    /** Averages each line of [len] pixels (step [step], lines [lineStep] apart) over 2*radius+1. */
    private fun boxBlur(pixels: IntArray, len: Int, lines: Int, step: Int, lineStep: Int) {
        // The radius is capped at len-1, and the line is copied first because pixels is
        // overwritten while the window is still reading the original values.
        val r = minOf(radius, len - 1)
        val line = IntArray(len)
        for (l in 0 until lines) {
            val start = l * lineStep
            for (i in 0 until len) line[i] = pixels[start + i * step]
            val sum = IntArray(4)
            fun add(c: Int, sign: Int) {
                sum[0] += sign * (c ushr 24); sum[1] += sign * (c shr 16 and 0xff)
                sum[2] += sign * (c shr 8 and 0xff); sum[3] += sign * (c and 0xff)
            }
            // Primes the window with clamped indices, so edge pixels repeat. At radius 2 the first
            // window is line[0] three times plus line[1] and line[2].
            for (i in -r..r) add(line[i.coerceIn(0, len - 1)], 1)
            val n = 2 * r + 1
            for (i in 0 until len) {
                pixels[start + i * step] =
                    (sum[0] / n shl 24) or (sum[1] / n shl 16) or (sum[2] / n shl 8) or (sum[3] / n)
                // Slides the window by adding the pixel that enters at i+r+1 and removing the one
                // that leaves at i-r, both clamped. Each stored channel is its sum divided by n,
                // rounded down.
                add(line[(i + r + 1).coerceAtMost(len - 1)], 1)
                add(line[(i - r).coerceAtLeast(0)], -1)
            }
        }
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("BlurTransformation$radius$sampling".toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean =
        other is BlurTransformation && other.radius == radius && other.sampling == sampling

    override fun hashCode(): Int = "BlurTransformation$radius$sampling".hashCode()
}
