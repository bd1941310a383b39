/*
 * Binds MyNftOrderList entries into item_mine_order_view rows. Each row shows the order name,
 * creation time, a rounded image picked by getTypeImageUrl and the fee with a "¥" prefix, plus a
 * status label whose text and colour depend on the status code. Tapping a row opens
 * NftOrderDetaisAty with the item's tradeNo under "orderNo". Rows are recycled, so every bind must
 * set each view again, including views that are hidden or blank for some statuses.
 */
package com.alnevio.nft.home.order

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selnovan.jinux.baselibaray.image.loadRoundImage
import com.garlenia.choose.type.common.MyNftOrderList
import com.gcssloop.rclayout.widget.RCImageView
import com.alnevio.nft.R
import com.alnevio.nft.utlis.ext.getFreeString

class HomeTaskAdapter :
    BaseQuickAdapter<MyNftOrderList, BaseViewHolder>(R.layout.item_mine_order_view) {

    /**
     * Type 1 orders show displayUrl, and every other type uses url; for example, an order with
     * type 2 loads url.
     */
    fun getTypeImageUrl(item: MyNftOrderList):String{
        return if (item.type == 1){
            item.displayUrl
        }else{
            item.url
        }
    }

    override fun convert(helper: BaseViewHolder, item: MyNftOrderList) {

        helper.itemView?.apply {
            // The listener is replaced on every bind, so a recycled row opens the order it
            // currently shows, not an earlier one.
            setOnClickListener {
                context!!.startActivity(
                    Intent(
                        context,
                        NftOrderDetaisAty::class.java
                    ).apply { putExtra("orderNo",item.tradeNo) })

            }

            findViewById<TextView>(R.id.order_name).text = item.name.toString()
            findViewById<TextView>(R.id.order_create).text = item.createTime
            findViewById<RCImageView>(R.id.image_rcimage).loadRoundImage(getTypeImageUrl(item))
            findViewById<AppCompatTextView>(R.id.order_price).text =
                "¥".getFreeString(item.fee)

            // Both branches set the visibility so that a recycled row from a status-1 order
            // doesn't keep showing this view.
            if (item.status == 1) {
                findViewById<TextView>(R.id.order_daizhi).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.order_daizhi).visibility = View.GONE
            }

            // Status 1 is drawn in red and 2, 11 and 20 in the neutral colour. Any other code sets
            // nothing, so the label keeps the text and colour of whatever item this recycled view
            // showed before.
            when (item.status) {

                1 -> {
                    //待付款
                    findViewById<TextView>(R.id.order_status).text = "待付款"
                    findViewById<TextView>(R.id.order_status).setTextColor(
                        resources.getColor(
                            R.color.color_red_FF3864
                        )
                    )
                }
                2 -> {//交易完成
                    findViewById<TextView>(R.id.order_status).text = "已完成"
                    findViewById<TextView>(R.id.order_status).setTextColor(
                        resources.getColor(
                            R.color.up_80white
                        )
                    )
                }
                11 -> {//支付中
                    findViewById<TextView>(R.id.order_status).text = "付款中"
                    findViewById<TextView>(R.id.order_status).setTextColor(
                        resources.getColor(
                            R.color.up_80white
                        )
                    )
                }
                20 -> {//取消
                    findViewById<TextView>(R.id.order_status).text = "已取消"
                    findViewById<TextView>(R.id.order_status).setTextColor(
                        resources.getColor(
                            R.color.up_80white
                        )
                    )
                }

            }
        }
    }
}
