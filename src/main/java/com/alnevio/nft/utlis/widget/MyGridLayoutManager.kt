package com.alnevio.nft.utlis.widget

import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The lists it serves clear their adapter's data before adding a new first page without telling
 * the RecyclerView; the layout pass that then finds stale positions is dropped instead of crashing
 * ("Inconsistency detected"), and the following pass lays out the new data.
 */
class MyGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Log.e("MyGridLayoutManager", "onLayoutChildren", e)
        }
    }
}
