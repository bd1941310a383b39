/*
 * Connects a SmartRefreshLayout to a PageHelper. Pulling to refresh resets the page and the
 * no-more-data state, and loading more advances the page. Both then call the same request. Once
 * the request finishes, finishRefreshOrLoadMore uses the current page to decide which indicator to
 * stop.
 */
package com.alnevio.nft.utlis.refresh

import com.scwang.smart.refresh.layout.SmartRefreshLayout


fun refresh(
    smartRefresh: SmartRefreshLayout,
    pageHelper: PageHelper<*>,
    request: () -> (Unit),
    isAutoRefresh: Boolean = true
) {
    smartRefresh.setOnRefreshListener {
        pageHelper.resetPage()
        smartRefresh.resetNoMoreData()
        request.invoke()
    }
    smartRefresh.setOnLoadMoreListener {
        pageHelper.nextPage()
        request.invoke()
    }
    // autoRefresh fires the refresh listener, so the first request goes through the page reset.
    if (isAutoRefresh) smartRefresh.autoRefresh()
}

fun SmartRefreshLayout.refresh(pageHelper: PageHelper<*>, request: () -> Unit) = refresh(this, pageHelper, request)

@JvmName("finishRefreshOrLoadMoreOf")
fun SmartRefreshLayout?.finishRefreshOrLoadMore(pageHelper: PageHelper<*>) = finishRefreshOrLoadMore(this, pageHelper)

fun finishRefreshOrLoadMore(smartRefresh: SmartRefreshLayout?, pageHelper: PageHelper<*>) {
    // Page 1 means the call came from a refresh, and any other page means a load-more. A null
    // layout does nothing.
    if (pageHelper.currentPage == 1) {
        smartRefresh?.apply {
            finishRefresh()
        }
    } else {
        smartRefresh?.apply {
            finishLoadMore()
        }
    }

}
