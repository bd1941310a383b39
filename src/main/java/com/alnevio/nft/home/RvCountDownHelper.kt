package com.alnevio.nft.home

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garlenia.choose.type.common.HomeHotData

/**
 * Once a second, lowers the countDownEndTime (seconds left) of each registered row by one, down to
 * zero, and rebinds the rows on screen so their countdown text follows. Positions are the adapter
 * positions the rows are bound at.
 */
class RvCountDownHelper(private val adapter: BaseQuickAdapter<HomeHotData, *>, private val recyclerView: RecyclerView) {
    private val positions = LinkedHashSet<Int>()
    private val handler = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            for (position in positions.toList()) {
                val item = adapter.getItemOrNull(position - adapter.headerLayoutCount) ?: continue
                if (item.countDownEndTime > 0) item.countDownEndTime--
                if (recyclerView.findViewHolderForLayoutPosition(position) != null) adapter.notifyItemChanged(position)
            }
            handler.postDelayed(this, 1000)
        }
    }

    fun addPosition2CountDown(position: Int) {
        positions.add(position)
    }

    fun removeCountDownPosition(position: Int) {
        positions.remove(position)
    }

    fun startCountDown() {
        handler.removeCallbacks(tick)
        handler.postDelayed(tick, 1000)
    }

    fun stopCountDown() {
        handler.removeCallbacks(tick)
    }

    fun destroy() {
        stopCountDown()
        positions.clear()
    }
}
