/*
 * Shows the home screen: a paged product list in a RecyclerView with a pager-style layout manager,
 * a banner header above it, and a blurred cover of the current item behind it. Pull-to-refresh
 * sets page to 1, then after one second reloads products and banners. Load-more increments page
 * and requests again. getRequest sets countdown fields on each item, appends it to the shared
 * adapter and starts the adapter's countdowns. Pager callbacks update curPlayPos and, on Android Q
 * and up, call loadCurBackground, which on tall screens can also request the next page. Refresh,
 * load-more, error rollback and that prefetch all change the one page field, and each request
 * reads it when called.
 */
package com.alnevio.nft.home

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.SimpleItemAnimator

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.selnovan.jinux.baselibaray.image.BlurTransformation
import com.garlenia.choose.type.base.ApiServer
import com.garlenia.choose.type.base.BaseFragment
import com.garlenia.choose.type.base.Foundation
import com.garlenia.choose.type.base.UpThreadPools
import com.garlenia.choose.type.common.BannerHomeData
import com.garlenia.choose.type.utlis.getScreenHeight
import com.garlenia.choose.type.utlis.isConnected
import com.garlenia.choose.type.utlis.ext.isConnected as isNetConnected
import com.garlenia.choose.type.utlis.token.save.BaseKeyStore
import com.gyf.immersionbar.ImmersionBar
import com.alnevio.nft.R
import com.alnevio.nft.databinding.FragmentHomeBinding
import com.alnevio.nft.utlis.DateUtlis
import com.alnevio.nft.utlis.dpToPx
import com.alnevio.nft.utlis.orDef
import com.alnevio.nft.utlis.showShortToast
import com.alnevio.nft.utlis.banner.MyAdGallery
import com.alnevio.nft.utlis.widget.BannerGalleryItemDecoration
import com.alnevio.nft.utlis.widget.OnViewPagerListener
import com.alnevio.nft.utlis.widget.ViewPagerLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import kotlinx.android.synthetic.main.fragment_home.*

/**
 * 首页的fragment
 */
class HomeFragment : BaseFragment<FragmentHomeBinding>() {
    // Created in initRecycleView, so it is null until init has run; the callbacks reach it only
    // through safe calls.
    private var linearLayoutManager: ViewPagerLayoutManager? = null

    // Index of the item whose cover is shown as the blurred background; written by the pager
    // callbacks and by loadCurBackground.
    private var curPlayPos = 0
    // 1-based page number; a response that arrives while it is 1 replaces the list instead of
    // appending to it.
    private var page = 1
    var isRefsreh = false
    // Built on first access because it needs the host activity. It lives as long as the fragment,
    // not its view, so it is torn down in onDestroyView.
    val mAdapter: HomeAdapter by lazy { HomeAdapter(requireActivity(),childFragmentManager) }
    // Starts false and is set only by setUserVisibleHint; while it is false, loadCurBackground
    // does nothing.
    private var isVisibleToUser = false
    // Set once in init. When true, an empty page adds a footer and turns load-more off, and
    // loadCurBackground fetches the next page near the end of the list.
    var isShiPeiExit: Boolean = false

    override fun getLayoutId() = R.layout.fragment_home

    // Acts only when the fragment is attached and a token is stored. With a connection,
    // autoRefresh runs the onRefresh listener set in init; without one, it only stops the refresh
    // indicator.
    fun resetMainLogin(){
        if (isAdded && BaseKeyStore.getToken().isNotEmpty()){
            if (isNetConnected(mContext!!)){
                smartRefreshLayout?.autoRefresh()
            }else{
                smartRefreshLayout?.finishRefresh()
            }
        }

    }

    fun getCurPlayPos(): Int {
        return curPlayPos
    }

    fun setCurPlayPos(curPlayPos: Int) {
        this.curPlayPos = curPlayPos
    }

    // Bar styling is reapplied each time the fragment is shown again; hiding it changes nothing
    // here.
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            ImmersionBar.with(this)
                .navigationBarColor(R.color.colorPrimary)
                .keyboardEnable(false)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .init()
        }
    }

    fun getPage(): Int {
        return page
    }

    fun setPage(page: Int) {
        this.page = page
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so it is destroyed together with the view.
        mAdapter.destroy()
    }

    override fun init() {
        /**
         * 屏幕高度大于2000像素时启用适配模式
         */
        isShiPeiExit = requireActivity().getScreenHeight() > 2000

        smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // The indicators are closed at once and load-more is turned back on, because an
            // earlier empty page may have turned it off. Page is reset before the delay, so the
            // delayed getRequest clears the list.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                isRefsreh = true
                setPage(1)
                smartRefreshLayout.finishRefresh()
                smartRefreshLayout.finishLoadMore()
                smartRefreshLayout.finishLoadMore(true)
                smartRefreshLayout.setEnableLoadMore(true)
                UpThreadPools.postOnUIDelayed(1000) {
                    if (isShiPeiExit) {
                        if (mAdapter.hasFooterLayout()) {
                            mAdapter.removeAllFooterView()
                        }

                    }
                    getRequest()
                    getHomeBanner()
                }
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request; onError takes it back down if the request fails.
                page += 1
                getRequest()
            }

        })
        initRecycleView()
        // Retry reloads from page 1, and only when a connection is present.
        network.setRetryClick {
            if (isConnected(mContext!!)){
                onNetWorkData()
            }
        }
        getRequest()
        getHomeBanner()
    }

    // An empty banner list hides the collapsing toolbar. A header that already has children is
    // updated in place, so a refresh does not add a second header. Otherwise a new header is
    // inflated and added with 15dp padding on every side. Errors are ignored, so the header keeps
    // whatever it showed before.
    fun getHomeBanner() {
        ApiServer.getHomeBannerList(onSuc = { mBanners->
            if (mBanners.isEmpty()){
                if (collapse_toolbar != null) {
                    collapse_toolbar.visibility = View.GONE
                }
                return@getHomeBannerList
            }
            if (collapse_toolbar != null) {
                collapse_toolbar.visibility = View.VISIBLE
            }
            if (addhead != null && addhead.childCount >0){
                setHeaderBanner(addhead,mBanners)
                return@getHomeBannerList
            }


            addhead.addView(getHeadView(mBanners))
            addhead.setPadding(mContext!!.dpToPx(15f), mContext!!.dpToPx(15f), mContext!!.dpToPx(15f), mContext!!.dpToPx(15f))
        }, onError = {
        })

    }
    // The old indicator dots are removed first because start is handed the same dot group again
    // and would otherwise add a second set. A click opens HomeBannerAty with the banner as a
    // parcelable, but only when its redirectUri is non-empty.
    private fun setHeaderBanner(mview:LinearLayout,mBanners: List<BannerHomeData>){
        val mAdBanner = mview.findViewById<MyAdGallery>(R.id.view_banner)
        val pointViewGroup = mview.findViewById<LinearLayout>(R.id.llPointLayout)
        if (pointViewGroup != null && pointViewGroup.childCount > 0) {
            pointViewGroup.removeAllViews()
        }
        if (!mBanners.isNullOrEmpty()) {
            mAdBanner.start(
                activity,
                Array(mBanners.size) {
                    mBanners[it].picture
                },
                null,
                3000,
                pointViewGroup,
                R.mipmap.bga_banner_point_enabled,
                R.mipmap.bga_banner_point_disabled
            )
            mAdBanner.setMyOnItemClickListener(object :
                MyAdGallery.MyOnItemClickListener {
                override fun onItemClick(curIndex: Int) {
                    val banner = mBanners[curIndex]
                    if (banner.redirectUri != null && banner.redirectUri.isNotEmpty()) {
                        val intent = Intent(mContext, HomeBannerAty::class.java)
                        val bundle = Bundle()
                        bundle.putParcelable("banner", banner)
                        intent.putExtras(bundle)
                        mContext!!.startActivity(intent)
                    }
                }
            })
        }
    }
    // Also drops the end-of-list footer, so the page-1 reload starts without it.
    fun onNetWorkData() {
         page = 1
         val hasFooter = mAdapter.hasFooterLayout()
         if (hasFooter) {
             mAdapter.removeAllFooterView()
         }
         getRequest()
     }
    /**
     * 数据
     */
    fun getRequest() {
        // The error view is hidden before each request; onError may show it again.
        network.setNetworkErrorVisible(false)
           // Requests 8 products per page.
           ApiServer.getProductList(
               page = page,
               num = 8,
               onSuc = { mList->
               if (getPage() ==1){
                mAdapter.data.clear()
                mAdapter.notifyDataSetChanged()
               }
                  if (mList.isNotEmpty()){

                      mList.forEach {
                          // Sale and appointment items are checked against beginTime. An item
                          // before its start becomes a countdown item, counting from server time
                          // to beginTime. Items inside the sale window are left with their fields
                          // as received, and so are items outside the window that are past their
                          // start.
                          if ((it.advanceBuy == "1" && it.appointment == "0")  || (it.appointment == "1")){
                              val serverCurTime = it.serverCurTime
                              val isBeforeBegin = DateUtlis.isEffectivTwoeDate(it.beginTime, serverCurTime)
                              val isInSaleWindow =
                                  DateUtlis.judgeIsSetBiddingServerTimeSS(it.beginTime, it.endTime, serverCurTime)

                              if(isBeforeBegin == false && isInSaleWindow){

                              }else{
                                  if(isBeforeBegin){
                                      it.isCountDownItem = true
                                      it.countDownEndTime = DateUtlis.getDistanceTimeLongTime(it.serverCurTime, it.beginTime)
                                  }
                              }


                          }else if(it.advancedUser == "1" && it.advanceBuy == "0"){
                              val serverCurTime = it.serverCurTime
                              val time = DateUtlis.getDateTimeLong(it.beginTime) - it.adUserLeadTime * 60 * 1000
                              // The !! throws if formatDate returns null.
                              val earlyBeginTime = DateUtlis.formatDate(DateUtlis.yyyy_MM_ddHHmmss, time)!!
                              Log.e("item.beginTime-高级",earlyBeginTime)
                              val isBeforeBegin = DateUtlis.isEffectivTwoeDate(earlyBeginTime, serverCurTime)
                              val isInSaleWindow =
                                  DateUtlis.judgeIsSetBiddingServerTimeSS(earlyBeginTime, it.endTime, serverCurTime)

                              if(isBeforeBegin == false && isInSaleWindow){

                              }else if(isBeforeBegin){
                                  it.isCountDownItem = true
                                  // The countdown length runs from server time to beginTime, even
                                  // though the before-start check used the earlier time.
                                  it.countDownEndTime = DateUtlis.getDistanceTimeLongTime(it.serverCurTime, it.beginTime)
                              }
                          }else{
                              // All other items have their countdown fields cleared, so stale
                              // values are not shown.
                              it.countDownEndTime = 0L
                              it.isCountDownItem = false
                          }
                            mAdapter.addData(it)
                     }
                      smartRefreshLayout?.finishRefresh()
                      smartRefreshLayout?.finishLoadMore()
                      // Countdowns are started only after the whole page has been appended;
                      // onResume starts them again.
                      mAdapter.startCountDown()
                  }else{
                      // An empty page ends paging. On tall screens, load-more is also turned off
                      // and a single footer is added; onRefresh turns load-more back on.
                      if (isShiPeiExit) {
                          smartRefreshLayout?.setNoMoreData(true)
                          smartRefreshLayout.setEnableLoadMore(false)
                          if (!mAdapter.hasFooterLayout()) {
                              mAdapter.addFooterView(getFooterView(), 0)
                          }
                      }else {
                          smartRefreshLayout?.setNoMoreData(true)
                      }
                  }
           }, onError = {
               // The failed page is taken back, so the next load-more asks for it again.
               if (getPage() > 1) page -= 1
               smartRefreshLayout?.finishRefresh()
               smartRefreshLayout?.finishLoadMore()
               // 错误码1003时显示网络错误页
               if (it.code == 1003){
                   // The error page covers the screen only when nothing is loaded; otherwise the
                   // loaded list stays visible.
                   network.setNetworkErrorVisible(mAdapter.data.isEmpty())
               }else{
                   Foundation.app.showShortToast(it.msg.toString())
               }
           })
   }

    override fun onResume() {
        super.onResume()
        // Restarts the adapter's countdowns each time the fragment resumes.
        mAdapter.startCountDown()
    }

    /**
     * 创建轮播图头部
     */
    private fun getHeadView(mBanners: List<BannerHomeData>): View {

        // The header is inflated with the RecyclerView as parent so it gets layout params, but it
        // is not attached; getHomeBanner adds it to addhead. Its dot group starts empty, so
        // nothing has to be cleared here.
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.home_head_view, view_recycle, false)

        val mAdBanner = view.findViewById<MyAdGallery>(R.id.view_banner)
        val pointViewGroup = view.findViewById<LinearLayout>(R.id.llPointLayout)
        if (!mBanners.isNullOrEmpty()) {
            mAdBanner.start(
                activity,
                Array(mBanners.size) {
                    mBanners[it].picture
                },
                null,
                3000,
                pointViewGroup,
                R.mipmap.bga_banner_point_enabled,
                R.mipmap.bga_banner_point_disabled
            )
            mAdBanner.setMyOnItemClickListener(object :
                MyAdGallery.MyOnItemClickListener {
                override fun onItemClick(curIndex: Int) {
                    val banner = mBanners[curIndex]
                    if (banner.redirectUri != null && banner.redirectUri.isNotEmpty()) {
                        val intent = Intent(mContext, HomeBannerAty::class.java)
                        val bundle = Bundle()
                        bundle.putParcelable("banner", banner)
                        intent.putExtras(bundle)
                        mContext!!.startActivity(intent)
                    }
                }
            })
        }
        return view
    }

    // Inflated the same way as the header; getRequest puts it at footer index 0 and only when no
    // footer exists yet.
    private fun getFooterView(): View {
        val inflater = layoutInflater
        return inflater.inflate(R.layout.footer_view, view_recycle, false)
    }

    // The recycler is handed to the adapter before the layout manager and adapter are attached,
    // and the pager callbacks are wired last.
    private fun initRecycleView() {
        //初始化列表
        linearLayoutManager = ViewPagerLayoutManager(requireActivity())
        mAdapter.setRecycleView(view_recycle!!)
        linearLayoutManager?.setRecycleChildrenOnDetach(true)
        view_recycle.layoutManager = linearLayoutManager
        view_recycle.addItemDecoration(BannerGalleryItemDecoration())
        view_recycle.adapter = mAdapter
        (view_recycle.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        linearLayoutManager?.setOnViewPagerListener(object : OnViewPagerListener {
            override fun onPageRelease(isNext: Boolean, position: Int) {
                Log.e("dayin", "$isNext======$position")
                // A release at position 0 is ignored. curPlayPos moves only to positions inside
                // the data, and if it does not move, the background reloads the old position.
                if (position > 0) {
                    if (position > 0 && position <= mAdapter.data?.lastIndex ?: 0) {
                        setCurPlayPos(position)
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        loadCurBackground(curPlayPos)
                    }
                }

            }

            override fun onInitComplete() {
                // Uses orDef's fallback when the manager is null.
                val position = linearLayoutManager?.getCurrPosition().orDef()
                if (position >= 0 && position <= mAdapter.data?.lastIndex ?: 0) {
                    setCurPlayPos(position)
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    loadCurBackground(curPlayPos)
                }

            }

            override fun onPageSelected(position: Int, isBottom: Boolean) {
                // A page that is already current does not reload its cover; otherwise
                // loadCurBackground stores the new position itself.
                if (curPlayPos == position) return
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    loadCurBackground(position)
                }

            }

            override fun onRefreshFinish() {
                // The smooth scroll takes the list back to the top, where the snap helper settles
                // it. This is called in the middle of a scroll, where a jump would wait for the
                // next layout (such as a countdown's tick) and throw the list back to the top then.
                view_recycle?.smoothScrollToPosition(0)
                // Also stops any refresh or load-more indicator still running.
                smartRefreshLayout?.finishRefresh()
                smartRefreshLayout?.finishLoadMore()
            }

        })

    }

    /**
     * @param position 当前位置，加载该项封面作为模糊背景
     */
    fun loadCurBackground(position: Int) {
        // Stores the position before loading, and returns early when there is no item at it.
        if (!isVisibleToUser) return
        curPlayPos = position
        val item = mAdapter.getItemOrNull(curPlayPos)
            ?: return
        // The current image is used as the placeholder, so the old blurred cover stays until the
        // new one is ready.
        Glide.with(this)
            .load(item.coverUrl)
            .placeholder(bg_imageview.drawable)
            .centerCrop()
            .skipMemoryCache(false)
            .dontAnimate()
            .apply(
                RequestOptions.bitmapTransform(
                    BlurTransformation(
                        activity,
                        25,
                        5
                    )
                )
            )
            .into(bg_imageview)
        // Prefetches when the current item is 2 to 7 places before the end. For example, with 16
        // items, positions 9 through 14 match. Each call that lands in this range increments page
        // and sends another request.
        if (isShiPeiExit) {
            if ((curPlayPos + 2 == mAdapter.data.size) || (curPlayPos + 3 == mAdapter.data.size) ||
                (curPlayPos + 4 == mAdapter.data.size)
                || (curPlayPos + 5 == mAdapter.data.size) || (curPlayPos + 6 == mAdapter.data.size)
                || (curPlayPos + 7 == mAdapter.data.size)
            ) {
                //预加载下一页
                page += 1
                getRequest()
            }
        }

    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The stored flag gates loadCurBackground, so it must be set before the call below.
        this.isVisibleToUser = isVisibleToUser
        if (isVisibleToUser) {
            // Falls back to orDef's default when the manager is not built yet; the position is
            // stored only within 0..size.
            val position = linearLayoutManager?.getCurrPosition().orDef()
            if (position >= 0 && position <= mAdapter.data.size) {
                curPlayPos = position
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                loadCurBackground(curPlayPos)
            }

        }
    }
}
