/*
 * Shows one tab of the user's order list as a paged, pull-to-refresh RecyclerView. The tab's type
 * chooses which orders the server returns. The refresh layout's callback asks for the current page
 * only while the fragment is attached and a login token exists. getHomeData sends pageHelper's
 * current page and passes the answer to pageHelper.handleResult. pageHelper's listener then
 * replaces or extends the adapter's rows, or ends load-more.
 */
package com.alnevio.nft.home.order

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garlenia.choose.type.base.ApiServer
import com.garlenia.choose.type.base.BaseFragment
import com.garlenia.choose.type.base.Foundation
import com.garlenia.choose.type.common.MoreTitleBean
import com.garlenia.choose.type.common.MyNftOrderList
import com.garlenia.choose.type.utlis.token.save.BaseKeyStore
import com.alnevio.nft.R
import com.alnevio.nft.databinding.FragmentActivityBinding
import com.alnevio.nft.utlis.ItemDivider
import com.alnevio.nft.utlis.showShortToast
import com.alnevio.nft.utlis.refresh.PageHelper
import com.alnevio.nft.utlis.refresh.finishRefreshOrLoadMore
import com.alnevio.nft.utlis.refresh.refresh
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.xuexiang.xutil.display.DensityUtils

class OrderListFragment(titleBean: MoreTitleBean? = null) : BaseFragment<FragmentActivityBinding>() {

    // The tab's title and type live in the arguments, so a fragment the system recreates through
    // the no-argument constructor still lists its own tab.
    init {
        if (titleBean != null) arguments = bundleOf("titleString" to titleBean.titleString, "type" to titleBean.type)
    }
    /**
     * A new bean is built from the arguments on each read. requireArguments and the !! throw if
     * the fragment was created without a title bean.
     */
    val titleBean: MoreTitleBean
        get() = MoreTitleBean(requireArguments().getString("titleString")!!, requireArguments().getString("type")!!)

    private val taskAdapter by lazy { HomeTaskAdapter() }


    companion object {
        fun newInstance(info: MoreTitleBean): OrderListFragment {
            return OrderListFragment(info)
        }
    }

    /**
     * Empties the visible list at once, then attaches the same refresh handling that init sets up.
     * It needs the view to exist, because requireView throws before onCreateView and after the
     * view is destroyed.
     */
    fun onRefshData(){
            if(taskAdapter!=null){
                taskAdapter.data.clear()
                taskAdapter.notifyDataSetChanged()
            }
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).refresh(
            pageHelper
        ) {
            // The refresh callback can fire after the fragment has left its activity, so nothing
            // is requested then.
            if (isAdded && !isDetached) {
                // With no token the spinner is just stopped and no request is sent, so the list
                // stays as it was.
                if (BaseKeyStore.getToken().isNotEmpty()) {
                    getHomeData()
                } else {

                    view?.findViewById<SmartRefreshLayout>(R.id.smartRefresh)?.finishRefresh()
                }
            }
        }
    }

    private val pageHelper = PageHelper<MyNftOrderList>(object : PageHelper.OnPageListener<MyNftOrderList> {
        // Empty data and the last page are handled alike: load-more ends and no further pages are
        // offered. The answer can come after the view is gone, so the view is looked up safely.
        override fun onEmptyData() {
            view?.findViewById<SmartRefreshLayout>(R.id.smartRefresh)?.finishLoadMoreWithNoMoreData()
            view?.findViewById<SmartRefreshLayout>(R.id.smartRefresh)?.setNoMoreData(true)
        }

        override fun onLoadCompleted() {
            view?.findViewById<SmartRefreshLayout>(R.id.smartRefresh)?.finishLoadMoreWithNoMoreData()
            view?.findViewById<SmartRefreshLayout>(R.id.smartRefresh)?.setNoMoreData(true)
        }


        // The first page replaces the rows, so a refresh does not add to stale entries.
        override fun onFirstPageData(t: List<MyNftOrderList>, pages: Int) {
            taskAdapter.data.clear()
            taskAdapter.addData(t)
        }

        // Later pages are appended after the rows already shown.
        override fun onNextPageData(t: List<MyNftOrderList>) {
            taskAdapter.addData(t)
        }
    })

    /**
     * Wires the list and the refresh layout once the view exists. Each row is followed by a 10dp
     * divider in the page's background colour.
     */
    override fun init() {
        //数据list任务列表
        val rvTask = requireView().findViewById<RecyclerView>(R.id.rvTask)
        rvTask.layoutManager = LinearLayoutManager(rvTask.context, LinearLayoutManager.VERTICAL, false)
        rvTask.adapter = taskAdapter
        //item间距
        rvTask.addItemDecoration(
            ItemDivider.Builder()
                .setLineColor_2(ContextCompat.getColor(rvTask.context, R.color.all_background_bg))
                .setLineHeight_2(DensityUtils.dip2px(rvTask.context, 10f)).build()
        )


        //item事件
        taskAdapter.setOnItemClickListener(::onItemClick)
        //上拉下拉刷新
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).refresh(
            pageHelper
        ) {
            if (isAdded && !isDetached) {
                if (BaseKeyStore.getToken().isNotEmpty()) {
                    getHomeData()
                } else {

                    view?.findViewById<SmartRefreshLayout>(R.id.smartRefresh)?.finishRefresh()
                }
            }
        }
    }

    /**订单列表数据**/
    private fun getHomeData() {

        // Page 1 clears the rows before the request goes out, so an old list is not shown while a
        // refresh is waiting.
        if (pageHelper.currentPage == 1) {
            taskAdapter.data.clear()
            taskAdapter.notifyDataSetChanged()
        }
        // The page goes as text, so page 3 is sent as "3". Both callbacks stop the spinner whether
        // the request succeeds or fails.
        ApiServer.getNftOrderListData(
            titleBean.type,
            pageHelper.currentPage.toString() + "",
            { data ->
                view?.findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishRefreshOrLoadMore(pageHelper)
                if (pageHelper.currentPage==1) {

                    pageHelper.handleResult(data)
                } else {

                    pageHelper.handleResult(data)
                }
            }
        )
        { it ->
            view?.findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishRefreshOrLoadMore(pageHelper)
            // Code 1003 gets a fixed no-network message, while every other failure shows the
            // server's own message.
            if(it.code==1003){
                Foundation.app.showShortToast("暂无网络啦~")
            }else
            Foundation.app.showShortToast( it.msg.toString() + "")
        }
    }


    // 点击条目暂不处理
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }

    /**
     * Its layout must contain views with the ids rvTask and smartRefresh, because init and the
     * refresh code look them up.
     */
    override fun getLayoutId(): Int = R.layout.fragment_activity


}
