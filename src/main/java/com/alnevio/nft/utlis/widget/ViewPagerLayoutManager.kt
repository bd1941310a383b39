/*
 * A LinearLayoutManager that uses SquarePagerSnapHelper to settle on one item at a time and turns
 * scroll and child attach or detach events into OnViewPagerListener callbacks. Attaching to a
 * RecyclerView hooks up the snap helper and the child listener. Each scroll records its offset in
 * mDrift, and the detach handler reads that value to tell which way the user scrolled. The
 * helper's snapped view supplies the current position for page selection and for release or
 * refresh callbacks.
 */
package com.alnevio.nft.utlis.widget

import android.content.Context
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * LinearLayoutManager that pages item by item and reports page changes to an [OnViewPagerListener].
 */
class ViewPagerLayoutManager : LinearLayoutManager {
    private var mPagerSnapHelper: SquarePagerSnapHelper=SquarePagerSnapHelper() //处理滑动和对齐

    private var mOnViewPagerListener: OnViewPagerListener? = null //监听

    //区分滚动方向 >0 为向上或向左滚动，反之为向下或向右  == 0 初始状态
    private var mDrift: Int = 0
    private var mRecyclerView: RecyclerView?=null

    @JvmOverloads
    constructor(context: Context)  : super(context)
    @JvmOverloads
    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout) {}

    override fun onAttachedToWindow(view: RecyclerView?) {
        super.onAttachedToWindow(view)
        mPagerSnapHelper.attachToRecyclerView(view)
        mRecyclerView=view
        // Child attach and detach drive onInitComplete and onPageRelease; removed first, so a
        // second attach doesn't add it twice.
        view?.removeOnChildAttachStateChangeListener(mChildAttachStateChangeListener)
        view?.addOnChildAttachStateChangeListener(mChildAttachStateChangeListener)
    }

    //获得当前显示的item index
    fun getCurrPosition(): Int {
        // With no snapped view, such as an empty or not yet laid out list, this returns 0, the
        // same as the first item.
        var view = mPagerSnapHelper.findSnapView(this) ?: return 0

        return getPosition(view);
    }
    override fun onScrollStateChanged(state: Int) {
        when (state) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                var view = mPagerSnapHelper.findSnapView(this) ?: return
                val position = getPosition(view)
                // Selection is only reported when one or two children are laid out. With 5 items,
                // settling on position 4 passes true as the last-page flag.
                if (childCount == 1 || childCount == 2)
                        mOnViewPagerListener?.onPageSelected(position, position == itemCount - 1)
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                var viewD=mPagerSnapHelper.findSnapView(this)
                viewD?.let {
                    Log.e("positionDrag",getPosition(it).toString())
                }


            }
            RecyclerView.SCROLL_STATE_SETTLING -> {

                var viewS=mPagerSnapHelper.findSnapView(this)
                viewS?.let {
                    Log.e("positionDrag",getPosition(it).toString())
                }

            }
        }
    }

    /**
     * Like getCurrPosition, this falls back to 0 when nothing is snapped; the detach handler
     * relies on that value.
     */
    fun getViewPos():Int{
        var index=0;
        var view=mPagerSnapHelper.findSnapView(this)
        view?.let {
            index = getPosition(it)
            Log.e("positionDrag", index.toString())
        }
        return index
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // Only the latest offset is kept, and it stays after scrolling stops. For example, dy = 12
        // makes mDrift 12, which counts as forward.
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        mDrift = dx
        return super.scrollHorizontallyBy(dx, recycler, state)
    }

    private val mChildAttachStateChangeListener: RecyclerView.OnChildAttachStateChangeListener = object : RecyclerView.OnChildAttachStateChangeListener {

        override fun onChildViewAttachedToWindow(view: View) {
            // This can fire on every attach that leaves one or two children, not just on the first
            // layout.
            if (childCount == 1 || childCount == 2) {
                mOnViewPagerListener?.onInitComplete();
            }
        }

        override fun onChildViewDetachedFromWindow(view: View) {
            Log.e("childCount",childCount.toString())
            Log.e("position",getPosition(view).toString())
            var viewPos=getViewPos()
            Log.e("viewPos",viewPos.toString())
            // A zero or positive drift releases the detached page as forward. A backward drift
            // releases it only when the snapped position is above 1, so scrolling back to position
            // 0 or 1 reports onRefreshFinish instead.
            if (mDrift >= 0){
                mOnViewPagerListener?.onPageRelease(true, getPosition(view))
            }
            else{
                if (viewPos>1){
                    mOnViewPagerListener?.onPageRelease(false, getPosition(view))
                }else{
                    mOnViewPagerListener?.onRefreshFinish()
                }
            }

        }
    }


    /**
     * Passing null clears the listener, and the safe calls then skip every callback.
     */
    fun setOnViewPagerListener(listener: OnViewPagerListener?) {
        this.mOnViewPagerListener = listener
    }

}
