/*
 * Paints the source through a clamped BitmapShader as a rounded rectangle onto a pooled bitmap of
 * the same size, so pixels outside the corners stay transparent. The radius is turned into pixels
 * once, when the object is built. equals, hashCode and the disk cache key all use that pixel
 * value.
 */
package com.selnovan.jinux.baselibaray.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Rounds the corners of the image; radius is in dp.
 */
class RoundTransformation(context: Context, radius: Float) : BitmapTransformation() {

    /**
     * At density 3 an 8dp radius becomes 24px. So two instances with the same dp radius compare
     * unequal if they were built under different densities.
     */
    private val radiusPx = radius * context.resources.displayMetrics.density

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val result = pool.get(toTransform.width, toTransform.height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val rect = RectF(0f, 0f, toTransform.width.toFloat(), toTransform.height.toFloat())
        Canvas(result).drawRoundRect(rect, radiusPx, radiusPx, paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("RoundTransformation$radiusPx".toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean = other is RoundTransformation && other.radiusPx == radiusPx

    override fun hashCode(): Int = "RoundTransformation$radiusPx".hashCode()
}
