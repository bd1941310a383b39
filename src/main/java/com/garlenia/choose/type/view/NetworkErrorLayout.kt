/*
 * Inflates an error panel into itself, which starts hidden and runs a caller-supplied retry action
 * when its error text is tapped. Callers toggle it with setNetworkErrorVisible and pick dark or
 * light colours with setTheme.
 */
package com.garlenia.choose.type.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.garlenia.choose.type.R

class NetworkErrorLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(
    context, attrs, defStyleAttr
) {

    /**
     * This is null until setRetryClick is called, so taps before then do nothing.
     */
    private var retryClick: (() -> Unit)? = null

    init {
        View.inflate(context, R.layout.layout_no_network, this)
        // GONE rather than INVISIBLE, so the panel takes no space until an error is shown.
        this.visibility = View.GONE
        findViewById<TextView>(R.id.tvNetworkError).setOnClickListener {
            retryClick?.invoke()
        }
    }

    fun setNetworkErrorVisible(isVisible: Boolean) {
        this.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setRetryClick(retryClick: (() -> Unit)) {
        this.retryClick = retryClick
    }

    /**
     * Dark gives white text on black; light gives white background with text from color_353939.
     */
    fun setTheme(isDark: Boolean) {
        if (isDark) {
            findViewById<RelativeLayout>(R.id.rlNetworkErrorLayout).setBackgroundColor(Color.BLACK)
            findViewById<TextView>(R.id.tvNetworkError).setTextColor(Color.WHITE)
        } else {
            findViewById<RelativeLayout>(R.id.rlNetworkErrorLayout).setBackgroundColor(Color.WHITE)
            findViewById<TextView>(R.id.tvNetworkError).setTextColor(
                ContextCompat.getColor(
                    context, R.color.color_353939
                )
            )
        }
    }
}
