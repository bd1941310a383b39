/*
 * Loads one order's detail by its trade number and backs the order detail screen with it. Building
 * the view model starts the request at once, and the answer fills pageState and the bottom bar's
 * colour and text. A click handler later reads pageState to open the item's detail screen, so it
 * relies on that answer having arrived.
 */
package com.alnevio.nft.home.order

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garlenia.choose.type.base.ApiServer
import com.garlenia.choose.type.common.MyNftOrderList
import com.alnevio.nft.R
import com.alnevio.nft.home.details.NftDetalisAty
import com.alnevio.nft.utlis.showShortToast

/**
 * The activity is held so the click handler can start the detail screen from it and get a result
 * back.
 */
class OrderDetaisViewModel(
    val app : Application,
    val tradeNoM: String,
    val mActivity : AppCompatActivity
    ) : AndroidViewModel(app) {// 私有可变 LiveData
    private val _pageState = MutableLiveData<MyNftOrderList>()
    val pageState: LiveData<MyNftOrderList> = _pageState // 只读 LiveData


    val coverBg = ObservableField<String>()
    val name = ObservableField<String>()
    val price = ObservableField<String>()
    val mStaurts = ObservableField<String>()
    val tradeNo= ObservableField<String>()
    val createTime = ObservableField<String>()
    val payTime = ObservableField<String>()
    val expireTime = ObservableField<String>()
    val payTypeStr=ObservableField<String>()
    val isfinish = ObservableField<Boolean>()
    val isExit = ObservableField<Boolean>()
    val status= ObservableField<Int>()

    val isDaojishi= ObservableField<Boolean>()
    var titleColor=ObservableField<Int>()
    var dibuColor=ObservableField<Int>()
    val dibuTxtx=ObservableField<String>()


    /**
     * The detail is requested once, when the view model is built. A failure shows its message,
     * and pageState stays empty.
     */
    init {
        ApiServer.getNftOrderDetail(tradeNoM,
            {
            _pageState.value = it

                // Status 2 gives the bottom bar color_14E9FE and "查看藏品", and 20 gives up_50white
                // and "订单已取消". Any other status gives a colour of -1 and an empty text. The same
                // two-way choice is made for colour and text, so a new status needs an entry in
                // both.
                dibuColor.set(if(it.status==2) app.resources.getColor(R.color.color_14E9FE) else  if(it.status==20) app.resources.getColor(R.color.up_50white) else -1)
                dibuTxtx.set(if(it.status==2) "查看藏品"  else  if(it.status==20) "订单已取消" else  "")
            }, {
                showShortToast(app, it.msg.toString())
            })
    }

    /**
     * Acts only while the status field holds 2. It reads pageState with !!, so a tap made before
     * the detail has loaded throws.
     */
    fun onContributeClick(v: View) {
        if(status.get()==2){
            val intent = Intent(mActivity, NftDetalisAty::class.java)
            val bundle = Bundle()
            bundle.putString("data", pageState.value!!.nftId)
            // Both times are sent as "-1" and the type as the literal "type" for the opened screen
            // to read.
            bundle.putString("beginTime", "-1")
            bundle.putString("endTime", "-1")

            bundle.putString("titleTxt", pageState.value!!.name)
            bundle.putString("type", "type")
            intent.putExtras(bundle)
            // The result comes back to the activity under request code 274.
            mActivity?.startActivityForResult(intent, 274)
        }

    }
}
