package com.alnevio.nft.home

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garlenia.choose.type.common.HomeHotData
import com.garlenia.choose.type.common.PriceInfoVO
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The home cards' countdowns. */
@RunWith(RobolectricTestRunner::class)
class RvCountDownHelperTest {
    private fun card(secondsLeft: Long) = HomeHotData("0", "0", "", "", "", 0, "", "", 0, "", 0,
        PriceInfoVO(0, 0, "", false), 1, 0, false, "", "", "", 1, true, secondsLeft, 0, 0, "0")

    @Test
    fun tickLowersRegisteredRowsAndStopsAtZero() {
        val cards = mutableListOf(card(2), card(50), card(30))
        val adapter = object : BaseQuickAdapter<HomeHotData, BaseViewHolder>(android.R.layout.simple_list_item_1, cards) {
            override fun convert(holder: BaseViewHolder, item: HomeHotData) {}
        }
        val helper = RvCountDownHelper(adapter, RecyclerView(RuntimeEnvironment.getApplication()))
        helper.addPosition2CountDown(0)
        helper.addPosition2CountDown(1)
        helper.startCountDown()

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf(1L, 49L, 30L), cards.map { it.countDownEndTime })

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(listOf(0L, 46L, 30L), cards.map { it.countDownEndTime })

        helper.stopCountDown()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(46L, cards[1].countDownEndTime)
    }
}
