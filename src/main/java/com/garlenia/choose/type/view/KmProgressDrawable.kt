/*
 * Draws a 270-degree white arc. Its start angle is swept from 0 to 360 by an endless, linear,
 * one-second animator. Each animation frame stores the new angle and invalidates the drawable, and
 * draw() paints the arc at that angle inside the bounds. start() and stop() only drive the
 * animator, so the arc turns just between those calls.
 */
package com.garlenia.choose.type.view

import android.animation.ValueAnimator
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.animation.LinearInterpolator

/**
 * Loading spinner: an arc that turns once a second while running.
 */
class KmProgressDrawable : Drawable(), Animatable {

    /**
     * The system's density sizes both the stroke and the 40dp intrinsic size, not the density of
     * the hosting context. At density 3 the stroke is 9px and the intrinsic size is 120px.
     */
    private val density = Resources.getSystem().displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 3 * density
        color = Color.WHITE
    }
    private val oval = RectF()
    private var angle = 0f
    private val animator = ValueAnimator.ofFloat(0f, 360f).apply {
        duration = 1000
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            angle = it.animatedValue as Float
            invalidateSelf()
        }
    }

    override fun draw(canvas: Canvas) {
        // The stroke is centred on the oval's edge. Insetting by half its width keeps the whole
        // stroke inside the bounds: a 9px stroke gets a 4.5px inset.
        val inset = paint.strokeWidth / 2
        oval.set(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset)
        canvas.drawArc(oval, angle, 270f, false, paint)
    }

    override fun getIntrinsicWidth(): Int = (40 * density).toInt()

    override fun getIntrinsicHeight(): Int = (40 * density).toInt()

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun start() {
        animator.start()
    }

    override fun stop() {
        // cancel leaves angle at its last value, so the arc stays drawn where it stopped until the
        // next start.
        animator.cancel()
    }

    override fun isRunning(): Boolean = animator.isRunning
}
