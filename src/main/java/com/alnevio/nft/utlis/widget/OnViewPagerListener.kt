/*
 * Declares four page callbacks; implementers receive the position, together with a direction flag
 * or a bottom flag, where given.
 */
package com.alnevio.nft.utlis.widget

/** Page events of [ViewPagerLayoutManager]. */
interface OnViewPagerListener {
    fun onInitComplete()
    fun onPageRelease(isNext: Boolean, position: Int)
    fun onPageSelected(position: Int, isBottom: Boolean)
    fun onRefreshFinish()
}
