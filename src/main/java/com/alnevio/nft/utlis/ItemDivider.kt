/*
 * getItemOffsets reserves space around each child from its adapter position and the grid's span
 * count (1 for any other layout manager). onDraw then reads the same offsets back and fills them
 * with the paint colour.
 */
package com.alnevio.nft.utlis

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Coloured gaps of one height between the items of a vertical list or grid. The plain line lies
 * only between items; the "_2" line also runs along the outer edges.
 */
class ItemDivider private constructor(color: Int, private val height: Int, private val withEdge: Boolean) :
    RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position < 0) return
        val spans = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % spans
        if (withEdge) {
            // With edges, 3 spans and height 30, the columns get left/right offsets of 30/10,
            // 20/20 and 10/30. The gaps between items are then 30 and the outer edges 30, and each
            // item loses 40 in width. The first row also gets a top gap, and every item gets a
            // bottom one.
            outRect.set(height - column * height / spans, if (position < spans) height else 0,
                (column + 1) * height / spans, height)
        } else {
            // Without edges, the same numbers give 0/20, 10/10 and 20/0. The gaps between items
            // are 30 and the outer edges 0, and only rows after the first get a top gap.
            outRect.set(column * height / spans, if (position >= spans) height else 0,
                height - (column + 1) * height / spans, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val offsets = Rect()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Without a layout manager, nothing is drawn at all.
            parent.layoutManager?.calculateItemDecorationsForChild(child, offsets) ?: return
            val l = child.left.toFloat(); val t = child.top.toFloat()
            val r = child.right.toFloat(); val b = child.bottom.toFloat()
            // The four bands paint exactly the offsets reserved above, below, left and right of
            // each child.
            c.drawRect(l - offsets.left, t - offsets.top, r + offsets.right, t, paint)
            c.drawRect(l - offsets.left, b, r + offsets.right, b + offsets.bottom, paint)
            c.drawRect(l - offsets.left, t, l, b, paint)
            c.drawRect(r, t, r + offsets.right, b, paint)
        }
    }

    class Builder {
        private var color = 0
        private var height = 0
        private var withEdge = false

        fun setLineColor(color: Int) = apply { this.color = color }
        fun setLineHeight(height: Int) = apply { this.height = height }
        fun setLineColor_2(color: Int) = apply { this.color = color; withEdge = true }
        fun setLineHeight_2(height: Int) = apply { this.height = height; withEdge = true }
        fun build(): RecyclerView.ItemDecoration = ItemDivider(color, height, withEdge)
    }
}
