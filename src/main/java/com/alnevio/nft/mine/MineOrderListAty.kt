/*
 * Shows the user's orders as swipeable tabs, with one OrderListFragment per MoreTitleBean that
 * initData creates. init must run initData first, then build the title and fragment lists in the
 * same order. It hands them to CommonPagerAdapter for the ViewPager and to HomeTabIndicatorAdapter
 * inside a CommonNavigator for the MagicIndicator. The indicator does not watch the pager, so a
 * listener passes every pager callback to it. While registered with EventBus, the screen reacts to
 * EventMessage posts: "pay_order" closes it and "pay_order_daoji" reloads the visible fragment.
 */
package com.alnevio.nft.mine

import android.util.Log

import androidx.viewpager.widget.ViewPager

import com.garlenia.choose.type.base.BaseActivityX
import com.garlenia.choose.type.common.MoreTitleBean
import com.garlenia.choose.type.view.TitleBar
import com.alnevio.nft.BR
import com.alnevio.nft.R
import com.alnevio.nft.databinding.ActivityMineOrderListBinding
import com.alnevio.nft.home.order.OrderListFragment
import com.alnevio.nft.mine.adapter.CommonPagerAdapter
import com.alnevio.nft.mine.adapter.HomeTabIndicatorAdapter
import com.alnevio.nft.utlis.EventMessage

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineOrderListAty
    : BaseActivityX<ActivityMineOrderListBinding, MineOrderListViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_mine_order_list
    }

    override fun obtainViewModelId(): Int {
        return BR.viewModel
    }
    // Every tab comes from this list, and its order fixes the index of each tab in the pager, the
    // indicator and mFragment.
    var arraylistDto = ArrayList<MoreTitleBean>()
    var mTitleString = ArrayList<String>()
    // The index of each fragment equals its pager position, which lets onReceiveMsg find the
    // visible fragment through currentItem.
    var mFragment = ArrayList<OrderListFragment>()
    override fun obtainViewModel(): MineOrderListViewModel {
        return MineOrderListViewModel(application)
    }
    override fun init() {
        findViewById<TitleBar>(R.id.titleBar).setOnLeftClick({
            finish()
        })
        // initData must fill arraylistDto before the loop below; otherwise no titles or fragments
        // are built and the pager and indicator stay empty.
        initData()
        // Titles and fragments are added in the same order as arraylistDto, so a pager index picks
        // the same tab in the adapter, the indicator and onReceiveMsg.
        arraylistDto.forEach {
            mTitleString.add(it.titleString)
            mFragment.add(OrderListFragment.newInstance(it))
        }

        // initData makes four tabs, so a limit of 5 lets ViewPager keep every page it has created
        // instead of destroying it on a tab switch.
        findViewById<ViewPager>(R.id.vp_newsitem).offscreenPageLimit = 5
        findViewById<ViewPager>(R.id.vp_newsitem).adapter = CommonPagerAdapter(this.supportFragmentManager, mFragment, mTitleString)
        val commonNavigator = CommonNavigator(this)
        val indicatorAdapter = HomeTabIndicatorAdapter(arraylistDto, findViewById<ViewPager>(R.id.vp_newsitem))
        commonNavigator.setAdapter(indicatorAdapter)

        findViewById<MagicIndicator>(R.id.mMagicIndicator).navigator = commonNavigator
        // Without this forwarding the indicator highlight and scroll animation would not follow
        // swipes, because MagicIndicator only learns about page changes from these calls.
        findViewById<ViewPager>(R.id.vp_newsitem).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            //当滑动状态改变时调用
            override fun onPageScrollStateChanged(state: Int) {
                findViewById<MagicIndicator>(R.id.mMagicIndicator).onPageScrollStateChanged(state)
                Log.e("dayin", "onPageScrollStateChanged" + state)
            }

            //当当前页面被滑动时调用
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                findViewById<MagicIndicator>(R.id.mMagicIndicator).onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            //当新的页面被选中时调用
            override fun onPageSelected(position: Int) {
                findViewById<MagicIndicator>(R.id.mMagicIndicator).onPageSelected(position)
                Log.e("dayin", "aaaonPageSelectedaa$position")
            }
        })
        // The indicator is told about page 0 by hand. Setting currentItem to the page it already
        // shows does not fire onPageSelected, so the listener would not do it at start.
        findViewById<MagicIndicator>(R.id.mMagicIndicator).onPageSelected(0)
        findViewById<ViewPager>(R.id.vp_newsitem).currentItem = 0
    }

    private fun initData() {
        arraylistDto.add(MoreTitleBean("全部", ""))
        arraylistDto.add(MoreTitleBean("待付款", "1"))
        arraylistDto.add(MoreTitleBean("已完成", "2"))
        arraylistDto.add(MoreTitleBean("已取消", "20"))
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    // With sticky = true, EventBus also delivers any sticky EventMessage it still holds when this
    // activity registers. A sticky "pay_order" posted earlier would close the screen as soon as it
    // opens.
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1, sticky = true)
    fun onReceiveMsg(message: EventMessage) {
        Log.e("event_bus", "onReceiveMsg:MineOrderListAty $message")
        if (message.message == "pay_order") {
           finish()
        }
        else if (message.message == "pay_order_daoji") {
            // Only the fragment on screen is refreshed. currentItem works as an index into
            // mFragment because pages and fragments share one order.
            if (findViewById<ViewPager>(R.id.vp_newsitem) != null) {
                var currentItem = findViewById<ViewPager>(R.id.vp_newsitem)?.currentItem
                mFragment.get(currentItem!!).onRefshData()
            }
        }
    }
}
