/*
 * Turns a ViewPager into an endless banner. start stores the images, builds one dot per image and
 * installs an adapter whose positions repeat the images. A single Runnable, next, advances one
 * page and re-posts itself through restart; attaching resumes it and detaching cancels it. Pages
 * map to images by position modulo the image count.
 */
package com.alnevio.nft.utlis.banner

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide

/**
 * Image banner: pages through its images by itself every switchTime ms, endlessly, shows the
 * current one as a dot in the given dot row, and reports taps with the image's index.
 */
class MyAdGallery @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {
    private var urls: Array<String> = emptyArray()
    private var imageIds: IntArray? = null
    private var switchTime = 0L
    private var listener: MyOnItemClickListener? = null
    /**
     * Kept as one instance so removeCallbacks can cancel exactly the pending post.
     */
    private val next = Runnable { showNext() }

    /**
     * @param imageIds drawables shown in place of the urls when given
     * @param pointGroup row that gets one dot per image: [enabledRes] for the current, [disabledRes] for the rest
     */
    fun start(activity: Activity?, urls: Array<String>, imageIds: IntArray?, switchTime: Int,
              pointGroup: LinearLayout?, enabledRes: Int, disabledRes: Int) {
        this.urls = urls
        this.imageIds = imageIds
        this.switchTime = switchTime.toLong()
        // When imageIds is given, its length sets the count, whatever urls holds.
        val count = imageIds?.size ?: urls.size
        pointGroup?.removeAllViews()
        val dots = List(count) {
            ImageView(context).also { dot ->
                val gap = Math.round(4 * resources.displayMetrics.density)
                pointGroup?.addView(dot, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply { setMargins(gap, 0, gap, 0) })
            }
        }
        clearOnPageChangeListeners()
        addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Pager positions wrap onto dots: with 3 images, position 3004 lights dot 1.
                dots.forEachIndexed { i, dot -> dot.setImageResource(if (i == position % count) enabledRes else disabledRes) }
            }
        })
        adapter = BannerAdapter(count)
        // starts far from both ends so it can page on either way
        setCurrentItem(if (count > 1) count * 1000 else 0, false)
        // The start page, count * 1000, is image 0, so dot 0 is lit directly here.
        dots.forEachIndexed { i, dot -> dot.setImageResource(if (i == 0) enabledRes else disabledRes) }
        restart()
    }

    fun setMyOnItemClickListener(listener: MyOnItemClickListener) {
        this.listener = listener
    }

    private fun showNext() {
        // The adapter reports Int.MAX_VALUE pages, so stepping forward has room for a very long
        // run.
        currentItem += 1
        restart()
    }

    private fun restart() {
        removeCallbacks(next)
        // Auto-paging stays off for a switch time of zero or less, or with one image or none.
        if (switchTime > 0 && (adapter?.count ?: 0) > 1) postDelayed(next, switchTime)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        restart()
    }

    override fun onDetachedFromWindow() {
        // Cancelled before detaching so no post runs while the view is off the window;
        // onAttachedToWindow posts it again.
        removeCallbacks(next)
        super.onDetachedFromWindow()
    }

    private inner class BannerAdapter(private val size: Int) : PagerAdapter() {
        /**
         * More than one image gives an effectively endless page count; one image or none gives
         * that exact number.
         */
        override fun getCount() = if (size > 1) Int.MAX_VALUE else size

        override fun isViewFromObject(view: View, obj: Any) = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Example: size 3 and position 3002 show image 2.
            val index = position % size
            val image = ImageView(container.context)
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            val ids = imageIds
            if (ids != null) image.setImageResource(ids[index])
            else Glide.with(image).load(urls[index]).into(image)
            // Taps report the image index, not the pager position.
            image.setOnClickListener { listener?.onItemClick(index) }
            container.addView(image, LayoutParams())
            return image
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }

    interface MyOnItemClickListener {
        fun onItemClick(curIndex: Int)
    }
}
