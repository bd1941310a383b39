/*
 * Loads one NFT's details from ApiServer and spreads them into observable fields for data binding,
 * plus a list of image item view models shown in a two-column grid. refreshData and
 * getDetalisListData fetch with the stored user id, and each successful result is posted to
 * pageState. Only a fetch made with the loading flag rebuilds the bound fields and image list
 * through updateUIData. The beginTime and endTime given at construction decide whether the shown
 * count depends on server time. showConfirmDialog is lateinit and must be assigned before
 * confirmToCancel is invoked.
 */
package com.alnevio.nft.home.details

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.garlenia.choose.type.base.ApiServer
import com.garlenia.choose.type.common.NftDetalisBean
import com.garlenia.choose.type.utlis.token.save.BaseKeyStore
import com.garlenia.choose.type.view.LoadingDialog
import com.alnevio.nft.BR
import com.alnevio.nft.R
import com.alnevio.nft.utlis.DateUtlis
import com.alnevio.nft.utlis.ItemDivider
import com.alnevio.nft.utlis.dpToPx
import com.alnevio.nft.utlis.showShortToast
import com.alnevio.nft.utlis.widget.MyGridLayoutManager

import me.tatarka.bindingcollectionadapter2.ItemBinding

import org.json.JSONArray

class NftViewModel(
    val app: Application,
    val nftId: String,
    val mActivity: AppCompatActivity,
    val beginTime: String,
    val endTime: String,
    val hasExtra: Boolean,
    var mLoadingDialog: LoadingDialog
) : AndroidViewModel(app) {

    /**
     * Each HomeNtfItemViewModel in items is bound to the layout's BR.item variable.
     */
    val dataBinding: ItemBinding<HomeNtfItemViewModel> =
        ItemBinding.of(BR.item, R.layout.item_home_detalis_nft_enity)
    val items: ObservableArrayList<HomeNtfItemViewModel> = ObservableArrayList()

    val coverBg = ObservableField<String>()
    var isVisibityVideoView = ObservableField<Boolean>()
    var isVisibity = ObservableField<Boolean>()
    val titleTxt = ObservableField<String>()
    val tishiTxt = ObservableField<String>()
    val titleTxt01 = ObservableField<String>()
    val chargeString = ObservableField<String>()
    val brandName = ObservableField<String>()
    val brandIcon = ObservableField<String>()
    var charge = ObservableField<Boolean>()
    val createTime = ObservableField<String>()

    val isOpen = ObservableField<Boolean>()
    val isOpenFu = ObservableField<Boolean>()

    val isExitCardView = ObservableField<Boolean>()

    var gridLayoutManager =  MyGridLayoutManager(app, 2) //设置为一个2列的纵向网格布局

    //分割线
    var itemDecoration: RecyclerView.ItemDecoration =
        ItemDivider.Builder().setLineColor_2(ContextCompat.getColor(app, R.color.color_F6F6F6))
            .setLineHeight_2(dpToPx(app, 8f)).build()

    /**
     * Holds the last fetched bean, whose isloading flag tells observers which kind of fetch
     * produced it.
     */
    private val _pageState = MutableLiveData<NftDetalisBean>()

    val pageState: LiveData<NftDetalisBean> = _pageState

    fun refreshData(isLoadDialog: Boolean) {
        getDetalisListData(isLoadDialog)
    }

    fun getDetalisListData(isloading: Boolean) {
        if (isloading) {
            if (mLoadingDialog != null)
                mLoadingDialog?.show("加载中")
        }
        // An empty token means no signed-in user, so an empty id is sent; with a token, getUser is
        // asserted non-null and a missing stored user throws here.
        var userId = if (BaseKeyStore.getToken() == "") {
            ""
        } else {
            BaseKeyStore.getUser()!!.user.userId.toString()
        }
        ApiServer.getNftInfoData(nftId, userId, {
            if (isloading) {
                if (mLoadingDialog != null)
                    mLoadingDialog?.dismiss()
            }
            // Observers of pageState can use this flag to tell a silent refresh apart from a full
            // load.
            it.isloading = isloading
            _pageState.value = it

            // Silent fetches stop after posting to pageState, so the bound fields and image list
            // keep their previous values.
            if (isloading) {
                updateUIData(it)

                isVisibity.set(hasExtra)
            }
        }, {
            if (isloading) {
                if (mLoadingDialog != null)
                    mLoadingDialog?.dismiss()
            }

            // On failure the server message is toasted, and the dialog is dismissed only when this
            // call showed it.
            showShortToast(app, it.msg.toString())
        })
    }

    private fun updateUIData( it: NftDetalisBean) {
        coverBg.set(it.displayUrl)
        titleTxt.set(it.name)
        tishiTxt.set(getFreeString(it))
        // "-1" for both times means no bidding window; isOpen needs that plus buy, while isOpenFu
        // follows buy alone.
        val isShow =
            it.buy && beginTime == "-1" && endTime == "-1"
        isOpen.set(isShow)
        isOpenFu.set(it.buy)

        if (beginTime == "-1" && endTime == "-1") {
            titleTxt01.set(it.showCount.toString())
        } else {

            // With a window, the count is shown when the begin time is judged effective against
            // server time or the server time lies in the bidding window, otherwise "0".
            val isBegin = DateUtlis.isEffectivTwoeDate(beginTime, it.serverCurTime)
            val isBiddFlag =
                DateUtlis.judgeIsSetBiddingServerTimeSS(beginTime, endTime, it.serverCurTime)

            if (isBegin || isBiddFlag) {//竞价中 or 剩余时间
                titleTxt01.set(it.showCount.toString())
            } else {
                titleTxt01.set("0")
            }
        }
        brandName.set(it.brandName)
        brandIcon.set(it.brandIcon)
        // A charge value other than 0 or 1 leaves charge and chargeString as they were.
        if (it.charge == 1) {
            charge.set(false)
            chargeString.set("领取即可体验内容")
        } else if (it.charge == 0) {
            charge.set(true)
            chargeString.set("购买即可体验内容")
        }

        // The bean's full date-time is parsed and reformatted to its date part only.
        val mTime = DateUtlis.parseToLong(it.beginTime, DateUtlis.yyyy_MM_ddHHmmss)
        val fTime = DateUtlis.formatDate(DateUtlis.yyyy_MM_dd, mTime)
        createTime.set(fTime)

        // Clearing first keeps repeated loads from stacking images; if imageDesc is not a JSON
        // array of strings, the error is printed and the list stays empty.
        items.clear()
        if (it.imageDesc.isNotEmpty()) {
            try {
                val listLinks = JSONArray(it.imageDesc)
                // All strings are read before any item is added, so a failed read adds nothing.
                val tempArr = Array<String?>(listLinks.length()) { null }
                for (i in 0 until tempArr.size) {
                    tempArr[i] = listLinks.getString(i)
                }
                tempArr.forEach {
                    val imgItem = HomeNtfItemViewModel(app, this, it!!)
                    items.add(imgItem)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    val onEnterClick: (item: NftDetalisBean) -> Unit = {
    }

    /**
     * Calling confirmToCancel before this is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var showConfirmDialog: (item: NftDetalisBean, clickCallBack: (item2: NftDetalisBean) -> Unit) -> Unit

    val confirmToCancel: (item: NftDetalisBean) -> Unit = {
        showConfirmDialog.invoke(it, {

        })
    }


    //获取免费字符串
    fun getFreeString(item: NftDetalisBean): String {
        // Exact multiples of 100 get a fixed ".00", e.g. 1500 becomes "15.00"; zero gives the free
        // label and a negative fee an empty string.
        return if (item.sellFee > 0) {
            if (item.sellFee % 100 == 0) {
                "${item.sellFee / 100}.00"
            } else {
                // sellFee is in hundredths, and the tens and units digits are printed separately
                // so the fraction keeps two digits, e.g. 1205 becomes "12.05" and 1250 becomes
                // "12.50".
                "${item.sellFee / 100}.${item.sellFee % 100 / 10}${item.sellFee % 10}"
            }
        } else if (item.sellFee == 0) {
            "免费"
        } else {
            ""
        }
    }
}
