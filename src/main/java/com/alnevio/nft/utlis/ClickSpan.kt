/*
 * Makes text clickable: a tap runs the optional click callback, and the text draws in textColor.
 */
package com.alnevio.nft.utlis

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ClickSpan constructor(val textColor: Int, val click: (() -> Unit)? = null) :
    ClickableSpan() {
    override fun onClick(widget: View) {
        click?.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        // The super call styles the link first, so these overrides must follow it.
        super.updateDrawState(ds)
        ds.color = textColor
        ds.isUnderlineText = false //去掉下划线
    }
}
