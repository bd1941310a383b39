/*
 * Stand-in for com.drake:spannable's ColorSpan, which isn't served: text in the given colour.
 */
package com.drake.spannable.span

import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt

class ColorSpan(@ColorInt color: Int) : ForegroundColorSpan(color)
