/*
 * Loads the user's appointment records from the server and exposes them as a bindable list of row
 * view models, along with a grid layout manager built with a count of 1 and an 8dp divider for the
 * RecyclerView. The fetch runs once when the view model is built and again on each refresh() call.
 */
package com.alnevio.nft.mine

import android.app.Application
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.AndroidViewModel
import androidx.recyclerview.widget.RecyclerView
import com.garlenia.choose.type.base.ApiServer
import com.garlenia.choose.type.base.Foundation
import com.alnevio.nft.BR
import com.alnevio.nft.R
import com.alnevio.nft.utlis.ItemDivider
import com.alnevio.nft.utlis.dpToPx
import com.alnevio.nft.utlis.showShortToast
import com.alnevio.nft.utlis.widget.MyGridLayoutManager
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 *@describe  预约续购
 */
class AppointmentSelectViewModel(
    val app: Application,
    val mActivity: MineSetingAppointmentAty
) : AndroidViewModel(app) {

    //绑定
    val dataBinding = ItemBinding.of<ItemAppointmentSelectViewModel>(
        BR.item, R.layout.item_my_appointment_gm
    )

    /**
     * Bound list that the item binding renders with item_my_appointment_gm. It is rebuilt only
     * inside the success callback below.
     */
    val items = ObservableArrayList<ItemAppointmentSelectViewModel>()

    //每行显示几个
    var gridLayoutManager = MyGridLayoutManager(app, 1)


    //item 分隔线
    var itemDecoration: RecyclerView.ItemDecoration =
        ItemDivider.Builder()
            .setLineColor_2(ContextCompat.getColor(app, R.color.color_F6F6F6))
            .setLineHeight_2(app.dpToPx(8f))
            .build()

    init {
        getNftMyAdvancenBuyData()
    }

    fun refresh() {
        getNftMyAdvancenBuyData()
    }

    private fun getNftMyAdvancenBuyData() {
        // On success the list is cleared first, so a refresh replaces the old rows instead of
        // appending to them. Each record is wrapped with the hosting activity so that a row can
        // open its dialog.
        ApiServer.getNftMyAdvancenBuy(onSuc = {
            items.clear()
            it.forEach {
                val dataBuyItem = ItemAppointmentSelectViewModel(
                    getApplication(), it, mActivity
                )
                items.add(dataBuyItem)
            }
        }) {
            // On failure the server message is shown as a short toast, and the current items are
            // left as they were.
            showShortToast(Foundation.app, it.msg.toString())
        }
    }
}
