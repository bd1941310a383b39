/*
 * Routes the order id returned for the NFT shown on the detail screen to the next page. It reads
 * isNew and the screen's nftDetalis, then either builds a payment bean and opens NftOrderPayAty,
 * or opens NftOrderDetaisAty with the trade number.
 */
package com.alnevio.nft.home.details

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.garlenia.choose.type.common.OrderIdData
import com.garlenia.choose.type.common.OrderPayBean
import com.alnevio.nft.home.order.NftOrderDetaisAty
import com.alnevio.nft.home.order.NftOrderPayAty

internal class OrderIdHandler(private val aty: NftDetalisAty) : (OrderIdData) -> Unit {
    override fun invoke(it: OrderIdData) {
        // A new order goes to payment, an existing one to its details page
        if (it.isNew == "YES"){
            // Type "0" sends displayUrl as the image, while type "1" below sends url; apart from
            // the type string, that is the only difference between the two beans.
            if (aty.nftDetalis.type == "0"){
                // The price text comes from the screen's model, given the same nftDetalis.
                var bean = OrderPayBean(
                    aty.nftDetalis.name,
                    aty.nftDetalis.nftId,
                    "0",
                    aty.model.getFreeString(aty.nftDetalis),
                    aty.nftDetalis.displayUrl,
                    it.tradeNo
                )
                Log.e("aaa",bean.toString())
                val intent = Intent(aty, NftOrderPayAty::class.java)
                // The bean is passed as a Parcelable extra under the key "payOrder".
                intent.putExtras(Bundle().apply {
                    putParcelable("payOrder", bean)
                })
                aty.mActivity!!.startActivity(intent)
            }else if (aty.nftDetalis.type == "1"){
                var bean = OrderPayBean(
                    aty.nftDetalis.name,
                    aty.nftDetalis.nftId,
                    "1",
                    aty.model.getFreeString(aty.nftDetalis),
                    aty.nftDetalis.url,
                    it.tradeNo
                )
                Log.e("aaa",bean.toString())
                val intent = Intent(aty, NftOrderPayAty::class.java)
                intent.putExtras(Bundle().apply {
                    putParcelable("payOrder", bean)
                })
                aty.mActivity!!.startActivity(intent)
            }
        }else if (it.isNew == "NO"){
            val intent = Intent(aty, NftOrderDetaisAty::class.java)
            intent.putExtra("orderNo", it.tradeNo)
            aty.startActivity(intent)
        }
    }
}
