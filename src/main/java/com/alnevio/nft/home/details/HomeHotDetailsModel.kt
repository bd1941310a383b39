/*
 * Backs the series detail screen. It fetches the series for seriesId through ApiServer, publishes
 * the response in pageState and the ObservableFields, and rebuilds the bound grid from it.
 * Construction starts a load without the dialog. Each nft becomes a HomeDetailsItemViewModel that
 * shares the series detail and gets onEnterClick and confirmToCancel, so item taps come back here.
 */
package com.alnevio.nft.home.details

import android.app.Application
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.garlenia.choose.type.base.ApiServer
import com.garlenia.choose.type.common.HomeHotDetalis
import com.garlenia.choose.type.common.Nft
import com.garlenia.choose.type.server.ApiException
import com.garlenia.choose.type.view.LoadingDialog
import com.alnevio.nft.BR
import com.alnevio.nft.R
import com.alnevio.nft.utlis.ItemDivider
import com.alnevio.nft.utlis.dpToPx
import com.alnevio.nft.utlis.showShortToast
import com.alnevio.nft.utlis.widget.MyGridLayoutManager

import me.tatarka.bindingcollectionadapter2.ItemBinding

import org.json.JSONArray

class HomeHotDetailsModel(
    val app: Application,
    val seriesId: String,
    val activityX: AppCompatActivity,
    val loadingDialog: LoadingDialog,
): AndroidViewModel(app) {

    /**
     * Kotlin runs initializers in declaration order, so this request starts before the properties
     * below are assigned, and updateUIData writes to them. The success callback must therefore
     * arrive only after construction finishes.
     */
    init {
        getDetalisListData(
            isloading = false
        )
    }

    /**
     * Each grid cell binds its HomeDetailsItemViewModel to the BR.item variable of
     * item_home_detalis_data.
     */
    val dataBinding:ItemBinding<HomeDetailsItemViewModel> = ItemBinding.of<HomeDetailsItemViewModel>(BR.item,R.layout.item_home_detalis_data)
    val items = ObservableArrayList<HomeDetailsItemViewModel>()
    var items01 = ObservableArrayList<String>() //图文简介
    val coverBg = ObservableField<String>()
    val titleTxt = ObservableField<String>()
    val brandName = ObservableField<String>()
    val brandIcon = ObservableField<String>()
    val titleTxt01 = ObservableField<String>()
    var gridLayoutManager = MyGridLayoutManager(app,2)
    var itemDecoration: RecyclerView.ItemDecoration = ItemDivider.Builder().setLineColor_2(ContextCompat.getColor(app,R.color.color_F6F6F6)).setLineHeight_2(dpToPx(app,8f)).build()
    private val _pageState = MutableLiveData<HomeHotDetalis>()
    /**
     * The screen must assign this before any cancel tap reaches confirmToCancel, or reading it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var showConfirmDialog: (Nft, ((Nft) -> Unit)?) -> Unit
    val pageState: LiveData<HomeHotDetalis> = _pageState

    fun getDetalisListData(isloading: Boolean){
        // The dialog is shown and dismissed under the same flag, so a load without it never
        // touches the dialog.
        if (isloading) loadingDialog.show("")
        ApiServer.getSeriesInfoData(
            seriesId = seriesId,
            onSuc = fun(it: HomeHotDetalis){
                updateUIData(it)
                if (isloading) loadingDialog.dismiss()
            },
            onError = fun(it: ApiException){
                if (isloading) loadingDialog.dismiss()
                app.showShortToast(it.msg.toString())
            }
        )
    }

    /**
     * 点击进入藏品详情
     */
    val onEnterClick: ((Nft) -> Unit) = {
        ApiServer.getSeriesInfoData(
            seriesId = it.seriesId,
            onSuc = fun(result: HomeHotDetalis){
                // The tapped nft's series is fetched again only for its serverCurTime. The begin
                // and end times, advanceBuy and appointment come from pageState of the series
                // already shown.
                val bundle = Bundle()
                val intent = Intent(activityX,NftDetalisAty::class.java)
                bundle.putString("data",it.nftId) // nft id
                bundle.putString("beginTime",pageState.value?.beginTime)
                bundle.putString("endTime",pageState.value?.endTime)
                bundle.putString("titleTxt",it.name)
                bundle.putString("advanceBuy",pageState.value?.advanceBuy)
                // updateUIData sets pageState before adding any item, so any tappable item
                // guarantees a value here.
                bundle.putInt("appointment",pageState.value!!.appointment)
                bundle.putString("serverCurTime",result.serverCurTime)
                intent.putExtras(bundle)
                activityX.startActivity(intent)
            },
            onError = fun(it: ApiException){
                app.showShortToast(it.msg.toString())
            }
        )
    }

    /**
     * 取消购买
     */
    val confirmToCancel: ((Nft) -> Unit) = {
        showConfirmDialog.invoke(it) { }
    }

    /***
     * 更新页面信息
     */
    private fun updateUIData(detail: HomeHotDetalis){

        // Both lists are emptied first, so a reload replaces entries rather than appending them.
        items.clear()
        if(items01.size > 0) items01.clear()
        val isData = detail?.nfts?.isNotEmpty()

        _pageState.value = detail

        coverBg.set(detail?.coverUrl)
        titleTxt.set(detail?.seriesName)
        brandName.set(detail?.brandName)
        brandIcon.set(detail?.brandIcon)

        titleTxt01.set(detail?.seriesName)
        // imageDesc is parsed as a JSON array of strings; for example, ["a.png","b.png"] adds two
        // entries. Entries are added only after the whole array is read, so a parse error just
        // prints and leaves items01 empty.
        if((detail?.imageDesc?.length?:0) > 0){
            try {
                var array = JSONArray(detail?.imageDesc)
                val images =
                    arrayOfNulls<String>(array.length())
                var i = 0
                val len: Int = array.length()
                while (i < len) {
                    images[i] = array.getString(i)
                    i++
                }
                for (i in 0 until images.size){
                    val item: String = images[i].toString()
                    items01.add(item)
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }

        // isData is null when nfts is null, and the !! then throws. An empty list leaves items
        // empty.
        if(isData!!){
            detail?.nfts?.forEach {
                val model = HomeDetailsItemViewModel(
                    getApplication(),
                    detail,
                    it,
                    onEnterClick,
                    confirmToCancel
                )
                items.add(model)
            }
        }
    }
}
