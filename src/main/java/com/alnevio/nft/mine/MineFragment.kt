/*
 * Shows the user's profile header and a two-column grid of the user's NFT items, loaded in pages
 * of 6 with pull-to-refresh. Every entry point first checks the stored token: with no token the
 * user is sent to login (request 270), and with a token to settings, orders, gift, share or NFT
 * detail. Page results go from getHomeData into PageHelper, whose listener callbacks fill the
 * adapter and toggle the empty view. onResume runs directly, from the refresh callback and when
 * the fragment is shown again; it loads user info into the header, or resets the header when
 * signed out. A "login_out" bus event clears the list and reloads it if a token remains.
 */
package com.alnevio.nft.mine

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selnovan.jinux.baselibaray.image.loadImage
import com.selnovan.jinux.baselibaray.image.loadRoundImage
import com.garlenia.choose.type.base.ApiServer
import com.garlenia.choose.type.base.BaseFragment
import com.garlenia.choose.type.base.Foundation
import com.garlenia.choose.type.base.UpThreadPools
import com.garlenia.choose.type.common.MyNftData
import com.garlenia.choose.type.livebus.LiveDataBusX
import com.garlenia.choose.type.server.ExceptionHandler
import com.garlenia.choose.type.utlis.ext.isConnected
import com.garlenia.choose.type.utlis.token.save.BaseKeyStore
import com.gcssloop.rclayout.widget.RCImageView
import com.gyf.immersionbar.ImmersionBar
import com.alnevio.nft.R
import com.alnevio.nft.databinding.FragmentMineBinding
import com.alnevio.nft.dialog.MineShareDialog
import com.alnevio.nft.dialog.agree.MineCertificationDialog
import com.alnevio.nft.home.authenty.PerfectInformationAty
import com.alnevio.nft.home.details.NftDetalisAty
import com.alnevio.nft.home.login.PhoneLoginAty
import com.alnevio.nft.utlis.dpToPx
import com.alnevio.nft.utlis.ItemDivider
import com.alnevio.nft.utlis.showShortToast
import com.alnevio.nft.utlis.refresh.PageHelper
import com.alnevio.nft.utlis.refresh.finishRefreshOrLoadMore
import com.alnevio.nft.utlis.refresh.refresh
import com.alnevio.nft.utlis.widget.MyGridLayoutManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class MineFragment : BaseFragment<FragmentMineBinding>() {

    /**
     * Taken from userDetails.auth in getMineUserInfo and false until that succeeds, so the auth
     * icon opens PerfectInformationAty for a signed-in user until user info arrives.
     */
    var isAuth = false
    /**
     * currentAvator and address are assigned only in getMineUserInfo's success callback, and are
     * empty until then.
     */
    var currentAvator: String = ""
    var address: String = ""
    /**
     * Lazily created and shared by the PageHelper callbacks, resetData, refreshData and the item
     * click handler.
     */
    private val taskAdapter by lazy {
        NewMineAdater()
    }

    /**
     * onEmptyData and onLoadCompleted behave the same: both stop load-more, mark the layout as
     * having no more data and show a toast. After every callback the empty view is visible only
     * when the adapter holds zero items.
     */
    private val pageHelper = PageHelper<MyNftData>(object : PageHelper.OnPageListener<MyNftData> {
        override fun onEmptyData() {
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishLoadMoreWithNoMoreData()
            view?.findViewById<SmartRefreshLayout>(R.id.smartRefresh)?.setNoMoreData(true)
            mContext!!.showShortToast("暂无更多数据了!")
            requireView().findViewById<View>(R.id.empty_view).visibility =
                if (taskAdapter.itemCount > 0) View.GONE else View.VISIBLE
        }

        override fun onLoadCompleted() {
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishLoadMoreWithNoMoreData()
            view?.findViewById<SmartRefreshLayout>(R.id.smartRefresh)?.setNoMoreData(true)
            mContext!!.showShortToast("暂无更多数据了!")
            requireView().findViewById<View>(R.id.empty_view).visibility =
                if (taskAdapter.itemCount > 0) View.GONE else View.VISIBLE
        }

        // The first page replaces the adapter contents, while onNextPageData appends, so a
        // pull-to-refresh does not duplicate rows.
        override fun onFirstPageData(data: MutableList<MyNftData>, page: Int) {
            taskAdapter.data.clear()
            taskAdapter.addData(data)
            requireView().findViewById<View>(R.id.empty_view).visibility =
                if (taskAdapter.itemCount > 0) View.GONE else View.VISIBLE

        }

        override fun onNextPageData(data: MutableList<MyNftData>) {
            taskAdapter.addData(data)
            requireView().findViewById<View>(R.id.empty_view).visibility =
                if (taskAdapter.itemCount > 0) View.GONE else View.VISIBLE
        }
    })

    /**
     * One dialog instance is reused across every getMineUserInfo call.
     */
    private val certificationDialog by lazy {
        MineCertificationDialog()
    }

    override fun init() {

        // Without a token this opens login with request 270. With a token but no authentication it
        // opens PerfectInformationAty with request 273. Once authenticated, a click does nothing.
        requireView().findViewById<ImageView>(R.id.mine_auth).setOnClickListener {
            if (BaseKeyStore.getToken().isEmpty()) {
                activity?.startActivityForResult(Intent(activity, PhoneLoginAty::class.java), 270)
            } else if (!isAuth) {
                mContext!!.startActivityForResult(Intent(mContext, PerfectInformationAty::class.java), 273)
            }
        }



        requireView().findViewById<RecyclerView>(R.id.rvTask).apply {
            layoutManager = MyGridLayoutManager(Foundation.app, 2)
            adapter = taskAdapter
            addItemDecoration(
                ItemDivider.Builder().setLineColor(ContextCompat.getColor(Foundation.app, R.color.color_F6F6F6))
                    .setLineHeight(Foundation.app.dpToPx(8f)).build()
            )
        }




        // Opens the detail screen with request 274, passing the item's nftId and name, "-1" for
        // both begin and end times, and the literal string "type".
        taskAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as MyNftData
            activity?.startActivityForResult(Intent(activity, NftDetalisAty::class.java).also {
                val bundle = Bundle()
                bundle.putString("data", item.nftId)
                bundle.putString("beginTime", "-1")
                bundle.putString("endTime", "-1")
                bundle.putString("titleTxt", item.name)
                bundle.putString("type", "type")
                it.putExtras(bundle)
            }, 274)
        }
        // Runs only while the fragment is attached. With a token it fetches the current page;
        // without one it just closes the refresh spinner. In both cases it calls onResume so the
        // header is reloaded too.
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).refresh(pageHelper, {
            if (isAdded && !isDetached) {
                if (BaseKeyStore.getToken().isNotEmpty()) {
                    getHomeData()
                } else {
                    view?.findViewById<SmartRefreshLayout>(R.id.smartRefresh)?.finishRefresh()
                }
                onResume()
            }


        })
        // Bound to this fragment's lifecycle. Any non-null posted string clears the list; a reload
        // follows only when a token is still stored.
        LiveDataBusX.getInstance().with("login_out", String::class.java).observe(this, Observer {
            it?.let {
                resetData()
                if (BaseKeyStore.getToken().isNotEmpty()) {
                    refreshData()
                } else {
                    view?.findViewById<SmartRefreshLayout>(R.id.smartRefresh)?.finishRefresh()
                }
            }
        })


        // Passes only the avatar to MineSetingAty. The minePath click below opens the same screen
        // and also passes the address.
        viewBinding!!.onSetting.setOnClickListener {
            if (BaseKeyStore.getToken().isEmpty()) {
                activity?.startActivityForResult(Intent(activity, PhoneLoginAty::class.java), 270)
            } else {
                activity?.startActivity(Intent(activity, MineSetingAty::class.java).also {
                    Bundle().also { bundle ->
                        bundle.putString("data", currentAvator)
                        it.putExtras(bundle)
                    }
                })
            }
        }

        viewBinding!!.mineOrder.setOnClickListener {
            if (BaseKeyStore.getToken().isEmpty()) {
                activity?.startActivityForResult(Intent(activity, PhoneLoginAty::class.java), 270)
            } else {
                activity?.startActivity(Intent(activity, MineOrderListAty::class.java))
            }

        }

        viewBinding!!.mineGift.setOnClickListener {
            if (BaseKeyStore.getToken().isEmpty()) {
                activity?.startActivityForResult(Intent(activity, PhoneLoginAty::class.java), 270)
            } else {
                activity?.startActivity(Intent(activity, MineExampleAty::class.java))

            }
        }
        requireView().findViewById<ImageView>(R.id.sharemineimage).setOnClickListener {
            if (BaseKeyStore.getToken().isEmpty()) {
                activity?.startActivityForResult(Intent(activity, PhoneLoginAty::class.java), 270)
            } else {
                //分享好友
                MineShareDialog(requireActivity() as AppCompatActivity).show(childFragmentManager)
            }


        }

        // currentAvator and address are whatever getMineUserInfo last stored, and are empty if it
        // has not succeeded yet.
        viewBinding!!.minePath.setOnClickListener {
           if (BaseKeyStore.getToken().isEmpty()) {
                activity?.startActivityForResult(Intent(activity, PhoneLoginAty::class.java), 270)
            } else {
                activity?.startActivity(Intent(activity, MineSetingAty::class.java).also {
                    Bundle().also { bundle ->
                        bundle.putString("data", currentAvator)
                        bundle.putString("address",address)
                        it.putExtras(bundle)
                    }
                })

            }
        }


    }

    /**
     * Empties the grid immediately and shows the empty view. This does not touch the PageHelper
     * page counter.
     */
    fun resetData() {
        taskAdapter.data.clear()
        taskAdapter.notifyDataSetChanged()
        requireView().findViewById<View>(R.id.empty_view).visibility =
            if (taskAdapter.itemCount > 0) View.GONE else View.VISIBLE

    }

    /**
     * Requests page pageHelper.currentPage with size 6. Success closes the refresh or load-more
     * spinner before giving the list to pageHelper, and an empty list also shows a toast here. On
     * error, the not-connected code shows a fixed offline message; any other code shows the
     * error's msg.
     */
    private fun getHomeData() {
        ApiServer.getMyNftData(pageHelper.currentPage, 6, {
            view?.findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishRefreshOrLoadMore(pageHelper)
            pageHelper.handleResult(it)
            if (it.isEmpty()) mContext!!.showShortToast("暂无更多数据了!")
        }, {
            view?.findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishRefreshOrLoadMore(pageHelper)
            if (it.code == ExceptionHandler.NETWORK_NOT_CONNECT_ERROR) Foundation.app.showShortToast("暂无网络啦~") else Foundation.app
                .showShortToast(it.msg.toString())
        })
    }

    /**
     * Prefixes type to the current epoch milliseconds. For example, "img" at 12345 ms gives
     * "img12345"; a null type gives just "12345".
     */
    private fun buildTransaction(type: String?): String {
        return type?.let { "$type${System.currentTimeMillis()}" } ?: "${System.currentTimeMillis()}"
    }

    /**
     * Always clears the list. A reload is scheduled only if the fragment is added, a token exists
     * and the network is connected. When offline, only the spinner is closed.
     */
    fun resetMainLogin() {
        resetData()
        if (isAdded && BaseKeyStore.getToken().isNotEmpty()) {
            if (isConnected(mContext!!)) {
                refreshData()
            } else {
                view?.findViewById<SmartRefreshLayout>(R.id.smartRefresh)?.finishRefresh()
            }

        }
    }

    /**
     * Called directly as well from the refresh callback and onHiddenChanged, so each of those
     * refreshes the header.
     */
    override fun onResume() {
        super.onResume()
        if (BaseKeyStore.getToken().isNotEmpty()) {
            getMineUserInfo()
        } else {
            initDefaultData()
        }
    }

    /**
     * Signed-out header: placeholder avatar, the generic name label and the not-verified icon.
     */
    private fun initDefaultData() {
        requireView().findViewById<RCImageView>(R.id.minePath).setImageResource(R.mipmap.mine_weitu)
        requireView().findViewById<TextView>(R.id.tv_name).text = "用户"
        requireView().findViewById<ImageView>(R.id.mine_auth).setImageResource(R.mipmap.mine_no_pass)

    }

    /**
     * After a 200 ms delay on the UI thread, clears the grid and calls autoRefresh. That triggers
     * the refresh callback set in init, which in turn calls getHomeData.
     */
    fun refreshData() {
        UpThreadPools.postOnUIDelayed(200) {
            taskAdapter.data.clear()
            taskAdapter.notifyDataSetChanged()
            requireView().findViewById<View>(R.id.empty_view).visibility =
                if (taskAdapter.itemCount > 0) View.GONE else View.VISIBLE
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefresh).autoRefresh()

        }
    }

    /**
     * Stores the returned user and token first. If the certification dialog has never been
     * confirmed and the user is not authenticated, it shows the dialog. Confirming saves that
     * flag, so later calls skip the dialog, and opens PerfectInformationAty with request 273. The
     * name shows the nickname, or else "用户" plus the last four characters of the mobile; for
     * example, "5550001234" gives "用户1234". The error callback is empty, so a failure leaves the
     * header unchanged.
     */
    fun getMineUserInfo() {
        ApiServer.getMineUserInfo({
            BaseKeyStore.saveUser(it)
            BaseKeyStore.saveToken(it.token)
            isAuth = it.user.userDetails.auth
            val niceName = it.user.userDetails.nickName
            if (!BaseKeyStore.getIsCertifity01() && !isAuth) {
                certificationDialog.show(mContext!!.supportFragmentManager)
                certificationDialog.setOnclickListener(object : MineCertificationDialog.OnClickProtoColListener {
                    override fun onCallBack() {
                        BaseKeyStore.saveIsCertifityDialog01(true)
                        mContext!!.startActivityForResult(Intent(mContext, PerfectInformationAty::class.java), 273)

                    }
                })
            }
            if (!isAuth) {
                requireView().findViewById<ImageView>(R.id.mine_auth).setImageResource(R.mipmap.mine_no_pass)
                if (niceName.isNotEmpty()) requireView().findViewById<TextView>(R.id.tv_name).text = niceName
                else if (it.user.userDetails.mobile.isNotEmpty()) {
                    val mobile = it.user.userDetails.mobile
                    val mobileTail = mobile.substring(mobile.length - 4, mobile.length)
                    requireView().findViewById<TextView>(R.id.tv_name).text = "用户$mobileTail"
                }


            } else {
                requireView().findViewById<ImageView>(R.id.mine_auth).setImageResource(R.mipmap.mine_shiming)
                if (niceName.isNotEmpty()) requireView().findViewById<TextView>(R.id.tv_name).text = niceName
                else if (it.user.userDetails.mobile.isNotEmpty()) {
                    val mobile = it.user.userDetails.mobile
                    val mobileTail = mobile.substring(mobile.length - 4, mobile.length)
                    requireView().findViewById<TextView>(R.id.tv_name).text = "用户$mobileTail"
                }
            }
            // The avatar is loaded only when non-empty. Otherwise whatever image minePath already
            // shows stays in place.
            currentAvator = it.user.userDetails.avatar
            address = it.user!!.userDetails.addr!!
            if (currentAvator.isNotEmpty())
                requireView().findViewById<ImageView>(R.id.minePath).loadImage(currentAvator)
        }, {})
    }

    /**
     * When the fragment becomes visible again, it reapplies the navigation bar colour and reruns
     * onResume to reload the header.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Log.e("aa", "=====${hidden}")
        if (!hidden) {
            ImmersionBar.with(this).navigationBarColor(R.color.all_background_bg).init()
            onResume()
        }
    }

    /**
     * Each cell binds a rounded image chosen by getTypeImageUrl and the item's name.
     */
    class NewMineAdater :
        BaseQuickAdapter<MyNftData, BaseViewHolder>(R.layout.item_new_mine_collect_data) {

        /**
         * Items whose type is exactly "1" use displayUrl; any other type, including null, uses
         * url.
         */
        fun getTypeImageUrl(item: MyNftData): String {
            if (item.type == "1") {
                return item.displayUrl
            } else return item.url
        }

        override fun convert(helper: BaseViewHolder, item: MyNftData) {
            helper.itemView?.let {
                it.findViewById<RCImageView>(R.id.image_rcimage)
                    .loadRoundImage(getTypeImageUrl(item))
                it.findViewById<TextView>(R.id.tv_name).text = item.name

            }
        }
    }

    /**
     * Layout that the base fragment inflates; it holds the views looked up by id above.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }


}
