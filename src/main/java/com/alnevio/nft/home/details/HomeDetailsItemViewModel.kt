/*
 * Builds the display strings and flags for one Nft cell from that Nft and its series'
 * HomeHotDetalis. Every property is a getter, so it is recomputed on each read from item,
 * viewmodel.serverCurTime and the series begin and end times. The three status getters share one
 * step: two DateUtlis checks on the series times are OR-ed together to choose between an in-window
 * branch and an outside branch. The parent screen model passes in both click callbacks, and this
 * class only stores them.
 */
package com.alnevio.nft.home.details

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.garlenia.choose.type.common.HomeHotDetalis
import com.garlenia.choose.type.common.Nft
import com.alnevio.nft.utlis.DateUtlis

class HomeDetailsItemViewModel(application: Application,
                               val viewmodel: HomeHotDetalis,
                               val item: Nft,
                               val onEnterClick: (Nft) -> Unit,
                               val onCancelClick: ((Nft) -> Unit)? = null
): AndroidViewModel(application) {

    /**
     * 属于盲盒还是限时
     */
    val typeImageUrl: String
        get() {
            // A type of "1" selects displayUrl, and any other type value falls back to url.
            if(item.type == "1"){
                return item.displayUrl
            }
            return item.url
        }

    /**
     * 价格区间
     */
    val timeRange: String
        get() {
            if(item.sellFee > 0){
                // sellFee is read as hundredths and split into whole, tens and units digits. For
                // example, 1205 gives 12, 0 and 5, printed as "¥ 12.05", while 1200 takes the
                // first branch and prints "¥ 12.00".
                return if(item.sellFee%100 == 0){"¥ ${item.sellFee/100}.00"}else{"¥ ${item.sellFee/100}.${item.sellFee%100/10}${item.sellFee%10}"}
            }else if(item.sellFee == 0){
                return "免费"
            }else{
                // A negative fee yields an empty label.
                return ""
            }
        }

    /**
     * 显示售完或领完状态
     */
    val xianshiZiti: String
        get() {
            var isBegin = when(DateUtlis.isEffectivTwoeDate(viewmodel.beginTime,viewmodel.serverCurTime) ){ //判断是否处于即将发售中...
                true -> true
                else -> false
            }
            var isInSaleWindow = when(DateUtlis.judgeIsSetBiddingServerTimeSS(viewmodel.beginTime,viewmodel.endTime,viewmodel.serverCurTime) ){ // 判断是处于销售期间
                true -> true
                else -> false
            }

            // A positive fee returns the sold-out label in both branches, whatever the counts. A
            // free item shows the claimed-out label inside a window only when restCount is 0, and
            // outside both windows it shows it always. A negative fee falls through to the empty
            // string.
            if(isBegin || isInSaleWindow){
                when(item.sellFee > 0){
                    true -> return "已售完"
                    false -> {
                        if(item.sellFee == 0){
                            if(item.restCount == 0){
                                return "已领完"
                            }
                        }
                    }
                }
            }else{
                when(item.sellFee > 0){
                    true -> return "已售完"
                    false -> {
                        if(item.sellFee == 0){
                            return "已领完"
                        }
                    }
                }
            }
            return ""
        }

    /**
     * 价格或者剩余份数
     */
    val visiablity: Boolean
        get(){
            var isBegin = when(DateUtlis.isEffectivTwoeDate(viewmodel.beginTime,viewmodel.serverCurTime) ){ //判断是否处于即将发售中...
                true -> true
                else -> false
            }
            var isInSaleWindow = when(DateUtlis.judgeIsSetBiddingServerTimeSS(viewmodel.beginTime,viewmodel.endTime,viewmodel.serverCurTime) ){ // 判断是处于销售期间
                true -> true
                else -> false
            }
            // This returns false only when inside a window and restCount is above 0. A restCount
            // of 0 or below, or any time outside both windows, gives true.
            if(isBegin || isInSaleWindow){
                when(item.restCount < 0){
                    true -> return true
                    false -> {
                        when(item.restCount == 0){
                            true -> return true
                            else -> return false
                        }
                    }
                }
            }
            return true
        }
    /**
     * 剩余份数
     */
    val remainingTotal: String
        get(){
            var isBegin = when(DateUtlis.isEffectivTwoeDate(viewmodel.beginTime,viewmodel.serverCurTime) ){ //判断是否处于即将发售中...
                true -> true
                else -> false
            }
            var isInSaleWindow = when(DateUtlis.judgeIsSetBiddingServerTimeSS(viewmodel.beginTime,viewmodel.endTime,viewmodel.serverCurTime) ){ // 判断是处于销售期间
                true -> true
                else -> false
            }
            // This reads showCount, unlike visiablity, which reads restCount. A negative showCount
            // and any time outside both windows both show 0. For example, showCount 5 inside a
            // window gives "剩5份".
            if(isBegin || isInSaleWindow){
                when(item.showCount < 0){
                    true -> return "剩0份"
                    false -> {
                        return "剩${item.showCount}份"
                    }
                }
            }
            return "剩0份"
        }
}
