/*
 * RelativeLayout that can force its height to follow its width by a float factor, read from the
 * Upscale XML attribute or set later through setScale.
 */
package com.garlenia.choose.type

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

/**
 * Layout whose height is its width multiplied by the configured scale.
 */
class UpScaleLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * -1 means no scale, and onMeasure then passes the parent's height spec through unchanged.
     */
    private var mScale: Float = -1f

    init {
        val typedArr = context.obtainStyledAttributes(attrs, R.styleable.UpScaleLayout)
        mScale = typedArr.getFloat(R.styleable.UpScaleLayout_Upscale, mScale)
        typedArr.recycle()
    }

    fun setScale(scale: Float) {
        mScale = scale
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (mScale != -1f) {
            val width = View.MeasureSpec.getSize(widthMeasureSpec)
            val mode = View.MeasureSpec.getMode(widthMeasureSpec)
            // The height reuses the width's mode: a width of 400 with scale 0.75 gives a height
            // spec of 300, in the same EXACTLY or AT_MOST mode.
            val scaledHeightSpec = View.MeasureSpec.makeMeasureSpec((width * mScale).toInt(), mode)
            super.onMeasure(widthMeasureSpec, scaledHeightSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
