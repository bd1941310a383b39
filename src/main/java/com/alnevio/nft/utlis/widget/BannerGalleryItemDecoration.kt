package com.alnevio.nft.utlis.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** 15 dp around the cards of the home feed, with no double gap between two cards. */
class BannerGalleryItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val gap = Math.round(15 * view.resources.displayMetrics.density)
        outRect.set(gap, if (parent.getChildAdapterPosition(view) == 0) gap else 0, gap, gap)
    }
}
