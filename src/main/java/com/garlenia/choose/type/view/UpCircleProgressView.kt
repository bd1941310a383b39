/*
 * Draws a circular ring progress indicator with rounded ends. The two-argument constructor reads
 * colors and ring thickness from XML attributes. Setting progress or maxProgress validates the
 * pair and redraws. onDraw fills a disc, paints a pie slice for the progress, clears the inner
 * disc inside an offscreen layer so only a ring remains, then caps both arc ends with circles.
 */
package com.garlenia.choose.type.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View
import com.garlenia.choose.type.R
import kotlin.math.cos
import kotlin.math.sin

class UpCircleProgressView : View {
    constructor(context: Context) : super(context)

    /**
     * Kotlin runs the property initializers before this body, so the paints already exist and the
     * attributes override their defaults.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(
        context, attributeSet
    ) {
        attributeSet.obtainTypedArray(context, R.styleable.UpCircleProgressView) {
            progressBgPaint.color =
                it.getColorFromAttr(context, R.styleable.UpCircleProgressView_UpprogressBg)
            progressPaint.color =
                it.getColorFromAttr(context, R.styleable.UpCircleProgressView_UpprogressColor)
            progressWidth = it.getDimension(R.styleable.UpCircleProgressView_UpprogressWidth, 100f)
        }
    }

    private val progressBgPaint = Paint().apply {
        color = Color.GRAY
        isAntiAlias = true
        style = Paint.Style.FILL_AND_STROKE
    }
    private val progressPaint = Paint().apply {
        color = Color.RED
        isAntiAlias = true
        style = Paint.Style.FILL_AND_STROKE
    }
    private val maskPaint = Paint().apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        isAntiAlias = true
    }

    var progressWidth = 50f

    var maxProgress: Long = 100L
        set(value) {
            field = value
            checkProgress()
            invalidate()
        }

    var progress: Long = 0L
        set(value) {
            field = value
            checkProgress()
            invalidate()
        }

    /**
     * Each setter assigns before checking, so lowering maxProgress below the current progress
     * throws; when both must change, raise maxProgress first.
     */
    private fun checkProgress() {
        if (progress !in 0L..maxProgress) {
            throw IllegalArgumentException("progress = $progress and maxProgress = $maxProgress")
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // For example, progress 25 of max 100 gives a 90 degree sweep.
        val sweepAngle = (progress.toFloat() / maxProgress.toFloat()) * 360
        // The CLEAR mask only erases pixels inside this layer, leaving whatever lies beneath the
        // view intact.
        val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        val bigCircle = width / 2f
        val smallCircle = bigCircle - progressWidth
        //drawBgColor
        canvas.drawCircle(bigCircle, bigCircle, bigCircle, progressBgPaint)
        //drawProgress
        canvas.drawArc(
            0f,
            0f,
            width.toFloat(),
            width.toFloat(),
            -90f,
            sweepAngle,
            true,
            progressPaint
        )
        //drawMask
        canvas.drawCircle(bigCircle, bigCircle, smallCircle, maskPaint)
        //progressTop
        canvas.drawCircle(width.toFloat() / 2f, progressWidth / 2f, progressWidth / 2f, progressPaint)
        // The caps sit on the ring's centre line. Subtracting 90 matches the arc's start at the
        // top, so a 90 degree sweep gives 0 radians and a cap at the right.
        val progressRadius = bigCircle - (progressWidth / 2f)
        val radians = Math.toRadians((sweepAngle - 90).toDouble()).toFloat()
        canvas.drawCircle(
            (bigCircle + cos(radians) * progressRadius),
            (bigCircle + sin(radians) * progressRadius),
            progressWidth / 2f,
            progressPaint
        )
        // Composites the ring, with its cleared centre, back onto the canvas.
        canvas.restoreToCount(layer)
    }
}
