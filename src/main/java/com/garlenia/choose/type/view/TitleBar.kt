/*
 * Builds a title bar from an inflated layout, configured once from XML attributes in initAttrs and
 * then adjustable through setters and the data-binding adapters at the end. Each side has a text
 * view and an image view, and both views of a side call the same stored callback. That means
 * setOnLeftClick or setOnRightClick covers whichever view is visible. The binding adapters only
 * forward to the public setters.
 */
package com.garlenia.choose.type.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.garlenia.choose.type.R

class TitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {
    private var onLeftClick: (() -> Unit)? = null
    private var onRightClick: (() -> Unit)? = null

    init {
        View.inflate(context, R.layout.layout_title_bar, this)
        initAttrs(context, attrs)
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleBar)
        // A missing title attribute yields an empty title.
        val title: String = typedArray.getString(R.styleable.TitleBar_title_text) ?: ""
        this.findViewById<TextView>(R.id.tvTitle).text = title

        // Both visibility attributes default to true when absent.
        val backButtonVisible: Boolean =
            typedArray.getBoolean(R.styleable.TitleBar_left_button_visible, true)
        this.findViewById<ImageView>(R.id.ivLeft).visibility =
            if (backButtonVisible) View.VISIBLE else View.GONE

        val dividerVisible: Boolean =
            typedArray.getBoolean(R.styleable.TitleBar_dividerVisible, true)
        this.findViewById<View>(R.id.lineDivider).visibility =
            if (dividerVisible) View.VISIBLE else View.GONE

        // title_theme defaults to 1, which counts as white; any other value, e.g. 0 or 2, selects
        // the non-white branch.
        val isWhiteTheme =
            typedArray.getInt(R.styleable.TitleBar_title_theme, 1) == 1
        setIsWhiteTheme(isWhiteTheme)

        val rightTxt = typedArray.getString(R.styleable.TitleBar_right_button_text) ?: ""
        // Non-empty right text shows tvRight and hides ivRight. setRightImage runs next, so a
        // right_button_image attribute makes ivRight visible again beside the text.
        if (rightTxt.isNotEmpty()) {
            this.findViewById<TextView>(R.id.tvRight).visibility = VISIBLE
            this.findViewById<ImageView>(R.id.ivRight).visibility = GONE
            this.findViewById<TextView>(R.id.tvRight).text = rightTxt
        } else {
            this.findViewById<TextView>(R.id.tvRight).visibility = View.GONE
        }
        setRightImage(typedArray.getDrawable(R.styleable.TitleBar_right_button_image))

        val leftTxt = typedArray.getString(R.styleable.TitleBar_left_button_text) ?: ""
        // Non-empty left text hides ivLeft even when left_button_visible is true.
        if (leftTxt.isNotEmpty()) {
            this.findViewById<TextView>(R.id.tvLeft).visibility = VISIBLE
            this.findViewById<ImageView>(R.id.ivLeft).visibility = GONE
            this.findViewById<TextView>(R.id.tvLeft).text = leftTxt
        } else {
            this.findViewById<TextView>(R.id.tvLeft).visibility = View.GONE
        }

        // 0 means "not set". A colour value of 0 (fully transparent) therefore leaves the layout's
        // own divider background in place.
        val color = typedArray.getColor(R.styleable.TitleBar_divider_color, 0)
        if (color != 0) {
            this.findViewById<View>(R.id.lineDivider).background = ColorDrawable(color)
        }

        // The typed array is recycled once every attribute has been read; the listeners below do
        // not use it.
        typedArray.recycle()
        // Each listener reads the callback field at tap time, so callbacks assigned after
        // construction still take effect.
        this.findViewById<ImageView>(R.id.ivLeft).setOnClickListener {
            onLeftClick?.invoke()
        }
        this.findViewById<TextView>(R.id.tvLeft).setOnClickListener {
            onLeftClick?.invoke()
        }

        this.findViewById<TextView>(R.id.tvRight).setOnClickListener {
            onRightClick?.invoke()
        }
        this.findViewById<ImageView>(R.id.ivRight).setOnClickListener {
            onRightClick?.invoke()
        }
    }

    /**
     * A null drawable hides ivRight with GONE, so it frees its space.
     */
    fun setRightImage(image: Drawable?) {
        if (image == null) {
            this.findViewById<ImageView>(R.id.ivRight).visibility = GONE
        } else {
            this.findViewById<ImageView>(R.id.ivRight).visibility = VISIBLE
            this.findViewById<ImageView>(R.id.ivRight).setImageDrawable(image)
        }
    }

    fun setIsWhiteTheme(white: Boolean) {
        if (!white) {
            this.findViewById<ImageView>(R.id.ivLeft).setImageResource(R.mipmap.ic_back_white)
            this.findViewById<TextView>(R.id.tvTitle).setTextColor(
                ContextCompat.getColor(
                    context, R.color.up_white
                )
            )
        } else {
            this.findViewById<ImageView>(R.id.ivLeft).setImageResource(R.mipmap.ic_back_white)
            this.findViewById<TextView>(R.id.tvTitle).setTextColor(
                ContextCompat.getColor(
                    context, R.color.up_white
                )
            )
        }
    }

    fun setTitle(title: String) {
        this.findViewById<TextView>(R.id.tvTitle).text = title
    }

    fun setTitleVisible(visible: Boolean) {
        this.findViewById<TextView>(R.id.tvTitle).visibility = if (visible) VISIBLE else GONE
    }

    /**
     * This does not hide ivRight, so an image shown earlier stays beside the text.
     */
    fun setRightText(text: String) {
        this.findViewById<TextView>(R.id.tvRight).visibility = VISIBLE
        this.findViewById<TextView>(R.id.tvRight).text = text
    }

    fun getIvRight(): ImageView {
        return this.findViewById<ImageView>(R.id.ivRight)
    }

    fun gettvRight(): TextView {
        return this.findViewById<TextView>(R.id.tvRight)
    }

    fun setOnLeftClick(click: (() -> Unit)) {
        this.onLeftClick = click
    }

    fun setOnRightClick(click: (() -> Unit)) {
        this.onRightClick = click
    }

    /**
     * false uses INVISIBLE, which keeps the button's space, unlike the GONE used by setRightImage.
     */
    fun showRightButton(show: Boolean) {
        this.findViewById<ImageView>(R.id.ivRight).visibility = if (show) VISIBLE else INVISIBLE
    }
}

//region TitleBar binding adapter
@BindingAdapter("title")
fun setTitle(v: TitleBar, title: String?) {
    // A null binding value leaves the current title unchanged.
    title?.let { v.setTitle(it) }
}

@BindingAdapter("onRightButtonClick")
fun onRightButtonClick(v: TitleBar, onClick: View.OnClickListener) {
    // The listener receives the TitleBar itself as the clicked view, not the inner text or image
    // view.
    v.setOnRightClick { onClick.onClick(v) }
}

@BindingAdapter("onLeftClick")
fun onLeftClick(v: TitleBar, onClick: View.OnClickListener) {
    // Like the right-side adapter, this wraps the listener and passes the TitleBar as the clicked
    // view.
    v.setOnLeftClick { onClick.onClick(v) }
}

@BindingAdapter("showRightButton")
fun showRightButton(v: TitleBar, show: Boolean) {
    v.showRightButton(show)
}

@BindingAdapter("backgroundColor")
fun setBackgroundColor(v: TitleBar, color: Int) {
    // This sets the background of the whole bar, not of the divider line.
    v.setBackgroundColor(color)
}
//endregion
