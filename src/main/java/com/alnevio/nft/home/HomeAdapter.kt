/*
 * Turns each HomeHotData into a home-screen card showing price text, brand and series names, two
 * images, a status button or reservation panel, and a countdown line. The button state comes from
 * comparing the item's serverCurTime with its beginTime and endTime, with separate rules for
 * privileged users (advancedUser "1") and ordinary users. Clicks open a detail screen, or run a
 * login, identity check and reservation flow. The countdown positions live in a shared
 * RvCountDownHelper, so setRecycleView must run before a countdown row is bound and before
 * destroy, stopCountDown or startCountDown, or the lateinit field throws. When a countdown reaches
 * a boundary, onRefreahDaojishi fetches fresh server time and rebinds that row.
 */
package com.alnevio.nft.home

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selnovan.jinux.baselibaray.image.loadImage
import com.garlenia.choose.type.base.ApiServer
import com.garlenia.choose.type.base.Foundation
import com.garlenia.choose.type.common.HomeHotData
import com.garlenia.choose.type.utlis.token.save.BaseKeyStore
import com.gcssloop.rclayout.widget.RCImageView
import com.alnevio.nft.R
import com.alnevio.nft.common.visible
import com.alnevio.nft.dialog.appoint.HomeAppointDialog
import com.alnevio.nft.dialog.appoint.HomeAppontSuceesDialog
import com.alnevio.nft.home.authenty.PerfectInformationAty
import com.alnevio.nft.home.details.HomeHotDetalisAty
import com.alnevio.nft.home.details.NftDetalisAty
import com.alnevio.nft.home.login.PhoneLoginAty
import com.alnevio.nft.utlis.DateUtlis
import com.alnevio.nft.utlis.getJisuanDao
import com.alnevio.nft.utlis.showShortToast
import com.alnevio.nft.utlis.ext.getFreeStringHome

/**
 * mContext starts every screen this adapter opens, so startActivityForResult results return to
 * that activity. childManager is handed to both reservation dialogs, which show themselves through
 * it.
 */
class HomeAdapter(var mContext: FragmentActivity, var childManager: FragmentManager) : BaseQuickAdapter<HomeHotData, BaseViewHolder>(R.layout.item_home_layout_cardview) {
    /**
     * Holds the layout positions that tick every second; convert adds a position while its
     * countdown still has time left and removes it once a time boundary is reached.
     */
    lateinit var countDownHelper: RvCountDownHelper

    /**
     * Creates the helper bound to this adapter and the given list; a second call replaces the
     * helper that convert, destroy and the start and stop calls use.
     */
    fun setRecycleView(recyclerView: RecyclerView) {
        countDownHelper = RvCountDownHelper(this, recyclerView)
    }


    // 字符串数字增加颜色
    fun setNumColor(str: String): SpannableStringBuilder {
        val builder = SpannableStringBuilder(str)
        for (index in 0 until str.length) {
            if (str[index] in '0'..'9') {
                builder.setSpan(ForegroundColorSpan(Color.parseColor("#14E9FE")), index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return builder
    }

    fun fmtTimeDuration(time: Long, charge: Int): String {
        // The same 60 serves as both seconds per minute and minutes per hour in the divisions
        // below.
        val designSeconds = 60
        // For 93784 seconds this gives days = 1, hours = 2, minutes = 3 and seconds = 4, so the
        // text is "1 天 2 小时后开售" when charge is 0.
        val days = time / designSeconds / designSeconds / 24
        val hours = time / designSeconds / designSeconds % 24
        val minutes = time % (designSeconds * designSeconds) / designSeconds
        val seconds = time % designSeconds
        var display = ""
        val day = "$days"
        val hou = "$hours"
        val min = "$minutes"
        val sec = "$seconds"
        // charge 0 means the item is sold, so the suffix reads "开售"; every other charge value
        // reads "领取" (claim).
        val text = if (charge == 0) {
            "开售"
        } else {
            "领取"
        }
        Log.e("item", day + " 天 " + hou + " 小时后 $minutes 分 " + sec + " 秒$text");
        // Only two units are shown: days and hours when at least a day remains, so minutes and
        // seconds are dropped. For 3725 seconds, days = 0 and hours = 1, so the text is "1 时 2
        // 分钟后开售". For 125 seconds it falls to minutes and seconds: "2 分 5 秒后开售".
        if (days > 0) {
            display += "$day 天 $hou 小时后${text}"
        } else if (days == 0L && hours > 0) {
            display += "$hou 时 $min 分钟后${text}"
        } else if (hours == 0L && days == 0L) {
            display += "$min 分 $sec 秒后${text}"
        } else {
            display += "$min 分 $sec 秒后${text}"
        }
        return display
    }

    // 单品
    fun getItemOne(item: HomeHotData) {
        // Fetches the series first so the single-item screen receives the server's current time
        // with the item's own times. The failure callback is empty, so a failed request leaves the
        // user on this screen with no message. appointment must hold a decimal integer string such
        // as "0" or "1", because toInt parses it inside the success callback.
        ApiServer.getSeriesInfoData(item.seriesId,
            {
                val intent = Intent(mContext, NftDetalisAty::class.java)
                val bundle = Bundle()
                bundle.putString("data", item.priceInfoVO.nftId)
                bundle.putString("beginTime", item.beginTime)
                bundle.putString("endTime", item.endTime)
                bundle.putString("advanceBuy", item.advanceBuy)
                bundle.putInt("appointment", item.appointment.toInt())
                bundle.putString("serverCurTime", it.serverCurTime)
                intent.putExtras(bundle)
                mContext.startActivity(intent)
            }, {
            })
    }

    override fun convert(helper: BaseViewHolder, item: HomeHotData) {
        // Holders are reused, so this listener is replaced on every bind and always captures the
        // item now shown. A singleton item opens the single-item screen through getItemOne. Any
        // other item opens the series screen with only its seriesId. If priceInfoVO is null, a
        // click does nothing.
        helper.itemView.setOnClickListener {
            item?.let {
                if (it.priceInfoVO != null) {
                    if (it.priceInfoVO.singleton) { // 单品跳单品
                        getItemOne(it)
                    } else {
                        val intent = Intent(mContext, HomeHotDetalisAty::class.java)
                        val bundle = Bundle()
                        bundle.putString("data", it.seriesId)
                        intent.putExtras(bundle)
                        mContext.startActivity(intent)
                    }
                }
            }
        }


        // The zero checks compare the formatted text, so a zero price may come back as either
        // "0.00" or "0"; both cases are handled the same way. For a sale (charge 0) a zero price
        // shows "0" and keeps the item01_yuan_xian view. For a claim it shows "免费" (free) and
        // hides that view. Unequal prices show as a range, for example min 10 and max 20 giving
        // the two formatted values joined by "-".
        if (item.priceInfoVO.minPrice == item.priceInfoVO.maxPrice) { //最小值和最大值相等显示一个
            if (getFreeStringHome("", item.priceInfoVO.minPrice) == "0.00") {
                if (item.charge == 0) {// 0=开售
                    helper.itemView.findViewById<AppCompatTextView>(R.id.item01_yuan_xian).setVisibility(View.VISIBLE)
                    helper.itemView.findViewById<AppCompatTextView>(R.id.tv_jianju).text = "0"
                } else {
                    helper.itemView.findViewById<AppCompatTextView>(R.id.tv_jianju).text = "免费"
                    helper.itemView.findViewById<AppCompatTextView>(R.id.item01_yuan_xian).setVisibility(View.GONE) //如果价格为0不显示原价
                }
            } else if (getFreeStringHome("", item.priceInfoVO.minPrice) == "0") {
                if (item.charge == 0) {// 0=开售
                    helper.itemView.findViewById<AppCompatTextView>(R.id.item01_yuan_xian).setVisibility(View.VISIBLE) //如果为开售价格为0，显示原价
                    helper.itemView.findViewById<AppCompatTextView>(R.id.tv_jianju).text = "0"
                } else {
                    helper.itemView.findViewById<AppCompatTextView>(R.id.tv_jianju).text = "免费"
                    helper.itemView.findViewById<AppCompatTextView>(R.id.item01_yuan_xian).setVisibility(View.GONE) //如果为领取价格为0，不显示原价
                }
            } else {// 显示
                helper.itemView.findViewById<AppCompatTextView>(R.id.tv_jianju).text = getFreeStringHome("", item.priceInfoVO.minPrice)
                helper.itemView.findViewById<AppCompatTextView>(R.id.item01_yuan_xian).setVisibility(View.VISIBLE)
            }
        } else { //不相等 显示中间的 -
            helper.itemView.findViewById<AppCompatTextView>(R.id.tv_jianju).text = getFreeStringHome("", item.priceInfoVO.minPrice) + "-" + getFreeStringHome("", item.priceInfoVO.maxPrice)
            helper.itemView.findViewById<AppCompatTextView>(R.id.item01_yuan_xian).setVisibility(View.VISIBLE)
        }

        // Checks run in a fixed order. An empty token opens login with request code 271 and stops.
        // A user whose auth flag is false opens the information screen with request code 273. An
        // item already reserved (advanceBuy and appointment both "1") is ignored. Otherwise the
        // reservation is made. getUser() is asserted non-null, so a stored user must exist
        // whenever the token is non-empty.
        helper.itemView.findViewById<RelativeLayout>(R.id.appoint_02).setOnClickListener {//判断token
            if (BaseKeyStore.getToken().isEmpty()) {
                mContext.startActivityForResult(Intent(mContext, PhoneLoginAty::class.java), 271)
                return@setOnClickListener
            }
            // 判断是否认证
            if (!BaseKeyStore.getUser()!!.user.userDetails.auth) {
                val intent = Intent(mContext, PerfectInformationAty::class.java)
                mContext.startActivityForResult(intent, 273)
            } else {
                // 已预约则不处理
                if (item.advanceBuy == "1" && item.appointment == "1") {
                    return@setOnClickListener
                } else {
                    // When isShowDialogDD is false, the confirmation dialog gets this adapter and
                    // the position at click time so it can finish the reservation. When it is
                    // true, the reservation request is sent at once with no dialog.
                    if (!BaseKeyStore.isShowDialogDD()) {
                        HomeAppointDialog(mContext, childManager, item, this, helper.layoutPosition).show(childManager)
                    } else {
                        ApiServer.getNftAppointmentData(item.seriesId,
                            {
                                // Marking the item reserved locally lets the rebind show the
                                // reserved state without another fetch. The row is found by its
                                // item when the response arrives, as its holder may show another.
                                item.appointment = "1"
                                data.indexOf(item).let { if (it >= 0) notifyItemChanged(it + headerLayoutCount) } // 刷新通知
                                HomeAppontSuceesDialog(item, it, childManager).show(childManager)
                            },
                            {
                                // The error callback asserts msg is non-null, so an error without
                                // a message throws here instead of showing a toast.
                                showShortToast(
                                    Foundation.app,
                                    it.msg!!
                                )
                            })
                    }
                }
            }
        }

        // 加载数据
        loadImage(helper.itemView.findViewById<RCImageView>(R.id.item_cover), item.coverUrl)
        loadImage(helper.itemView.findViewById<RCImageView>(R.id.headerImg), item.brandIcon)

        // Long brand names are cut to their first 18 characters plus "..". A 20-character name
        // shows characters 0 to 17 followed by "..", while a name of exactly 18 characters is
        // shown whole.
        if (item.brandName.length > 18) {
            helper.itemView.findViewById<TextView>(R.id.tv_brandName).text = item.brandName.substring(0, 18) + ".."
        } else {
            helper.itemView.findViewById<TextView>(R.id.tv_brandName).text = item.brandName
        }


        helper.itemView.findViewById<TextView>(R.id.tv_seriesName).text = item.seriesName
        // 高级用户信息
        if (item.charge == 0) {
            helper.itemView.findViewById<TextView>(R.id.item_gaoji_xianshi).text = "您是未来星球特权用户,可提前" + item.adUserLeadTime + "分钟购买"//0=开售 1=领取
        } else {
            helper.itemView.findViewById<TextView>(R.id.item_gaoji_xianshi).text = "您是未来星球特权用户,可提前" + item.adUserLeadTime + "分钟领取"
        }

        // Both branches set the backgrounds of appoint_02 and item_type_bg, because a reused
        // holder may still carry the other user type's look. Only the privileged branch passes
        // control to onBestViewHolderData, which adds the privileged early-purchase window.
        if (item.advancedUser == "1") {
            helper.itemView.findViewById<RelativeLayout>(R.id.appoint_02).setBackgroundResource(R.mipmap.item_gaoji_yuyue_)
            helper.itemView.findViewById<RelativeLayout>(R.id.item_type_bg).setBackgroundResource(R.mipmap.item_home_gaoji)
            helper.itemView.findViewById<TextView>(R.id.item_gaoji_xianshi).setVisibility(View.GONE) //隐藏底部文字
            onBestViewHolderData(helper.itemView, helper, item)
        } else {
            // Context.getColor needs API 23, so older devices read the colour from the resources.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                helper.itemView.findViewById<RelativeLayout>(R.id.item_type_bg).setBackgroundColor(mContext.getColor(R.color.color_353939)) // 普通背景
            } else {
                helper.itemView.findViewById<RelativeLayout>(R.id.item_type_bg).setBackgroundColor(mContext.resources.getColor(R.color.color_353939))
            }
            helper.itemView.findViewById<RelativeLayout>(R.id.appoint_02).setBackgroundResource(R.mipmap.home_apoint_02)
            helper.itemView.findViewById<TextView>(R.id.item_gaoji_xianshi).setVisibility(View.GONE)
            onAverageViewHolderData(helper.itemView, helper, item)
        }

        // 设置倒计时
        if (item.isCountDownItem) {
            // countDownEndTime is compared with minute counts times 60, so it is read as the
            // seconds still to run.
            val nowTimeLong = item.countDownEndTime //多长时间
            if (nowTimeLong > 0) {
                Log.e("--倒计时---", nowTimeLong.toString() + "===" + helper.layoutPosition)
                Log.e("homeHotData", "homeHotData" + data[helper.layoutPosition].advancedUser)
                // Lead times arrive in minutes and become seconds here. For leadTime 10 and
                // adUserLeadTime 5: leadTime = 600, adLeadTime = 300 and adLeadEndTime = 900.
                var adLeadTime = item.adUserLeadTime * 60L //提前秒数
                var leadTime = item.leadTime * 60L
                var adLeadEndTime = leadTime + adLeadTime
                if (item.advancedUser == "1") {
                    // Each boundary matches on its exact value or one second below, so a tick that
                    // lands a second late still triggers the refresh. On a match the server time
                    // is fetched again and the position stops ticking. For privileged users the
                    // 600, 900 and 300 second marks from the example above all trigger; for
                    // ordinary users only the 600 second mark does.
                    if (nowTimeLong == leadTime || nowTimeLong == leadTime - 1) { // 0秒刷新一次
                        onRefreahDaojishi(item, helper.layoutPosition)
                        countDownHelper.removeCountDownPosition(helper.layoutPosition)
                    }
                    if (nowTimeLong == adLeadEndTime || nowTimeLong == adLeadEndTime - 1) { // 0秒刷新一次
                        onRefreahDaojishi(item, helper.layoutPosition)
                        countDownHelper.removeCountDownPosition(helper.layoutPosition)
                    }
                    if (nowTimeLong == adLeadTime || nowTimeLong == adLeadTime - 1) { // 0秒刷新一次
                        onRefreahDaojishi(item, helper.layoutPosition)
                        countDownHelper.removeCountDownPosition(helper.layoutPosition)
                    }
                } else {
                    if (nowTimeLong == leadTime || nowTimeLong == leadTime - 1) { // 0秒刷新一次
                        onRefreahDaojishi(item, helper.layoutPosition)
                        countDownHelper.removeCountDownPosition(helper.layoutPosition)
                    }
                }
                //预约减去时间显示
                if (item.advancedUser == "1" && item.advanceBuy == "1" && item.appointment == "1") {// 是高级用户 并且可以预约并且已经预约
                    var secondsLeft = nowTimeLong - ((item.adUserLeadTime + item.leadTime) * 60L) // 减去秒
                    if (secondsLeft > 0L) {
                        helper.itemView.findViewById<TextView>(R.id.tv_daoji).text = setNumColor(fmtTimeDuration(secondsLeft, item.charge))
                        countDownHelper.addPosition2CountDown(helper.layoutPosition)
                    } else {// 刷新接口
                        onRefreahDaojishi(item, helper.layoutPosition)
                        countDownHelper.removeCountDownPosition(helper.layoutPosition)
                    }
                } else if (item.advanceBuy == "1" && item.appointment == "1") {    //预约减去时间显示 不是高级用户
                    var secondsLeft = nowTimeLong - (item.leadTime * 60L)
                    if (secondsLeft > 0L) {
                        helper.itemView.findViewById<TextView>(R.id.tv_daoji).text = setNumColor(fmtTimeDuration(secondsLeft, item.charge))
                        countDownHelper.addPosition2CountDown(helper.layoutPosition)
                    } else {// 刷新接口
                        onRefreahDaojishi(item, helper.layoutPosition)
                        countDownHelper.removeCountDownPosition(helper.layoutPosition)
                    }
                } else {
                    // Unreserved items, or items without advance buying, show the full remaining
                    // time unchanged and keep ticking.
                    helper.itemView.findViewById<TextView>(R.id.tv_daoji).text = setNumColor(fmtTimeDuration(nowTimeLong, item.charge))
                    countDownHelper.addPosition2CountDown(helper.layoutPosition)
                }
            } else {
                // A countdown that has already run out triggers a refresh of the server time, and
                // the position stops ticking, instead of showing a zero or negative time.
                onRefreahDaojishi(item, helper.layoutPosition)
                countDownHelper.removeCountDownPosition(helper.layoutPosition)
            }
        } else {
            // Items that are not countdown items get fixed text here, since a reused holder may
            // still show an earlier countdown.
            helper.itemView.findViewById<TextView>(R.id.tv_daoji).text = "无倒计时"
        }
    }


    // 高级设置
    fun onBestViewHolderData(mView: View, helper: BaseViewHolder, item: HomeHotData) {
        // Stock runs out first: restCount 0 shows "已售完" for a sale or "已领完" for a claim, whatever
        // the times are. Any charge other than 0 or 1 with zero stock falls through to the time
        // checks below.
        if (item.restCount == 0 && item.charge == 0) { // 已售完
            mView.findViewById<TextView>(R.id.tv_cardBtn).text = "已售完"
            mView.findViewById<TextView>(R.id.tv_cardBtn).setBackgroundResource(R.mipmap.home_release_no)
            mView.findViewById<LinearLayout>(R.id.view_appoint).visible(false)
            mView.findViewById<TextView>(R.id.tv_cardBtn).visible(true)
        } else if (item.restCount == 0 && item.charge == 1) {// 已领完
            mView.findViewById<TextView>(R.id.tv_cardBtn).text = "已领完"
            mView.findViewById<TextView>(R.id.tv_cardBtn).setBackgroundResource(R.mipmap.home_release_no)
            mView.findViewById<LinearLayout>(R.id.view_appoint).visible(false)
            mView.findViewById<TextView>(R.id.tv_cardBtn).visible(true)
        } else {
            val serverCurTime = item.serverCurTime
            // Both times are needed for the DateUtlis checks. If either is empty, control goes to
            // the final else, which shows the sold-out or claimed-out state.
            if (!item.endTime.isEmpty() && !item.beginTime.isEmpty()) {
                var effectivTwoeDate = DateUtlis.isEffectivTwoeDate(item.beginTime, serverCurTime)// 相等 比开始时间大。就是热销中
                var judgeIsSetBiddingServerTimeSS = DateUtlis.judgeIsSetBiddingServerTimeSS(item.beginTime, item.endTime, serverCurTime) //设置热销中或者已售完
                //true 相等 比开始时间大。就是热销中。并且不在限制时间内
                if (!effectivTwoeDate && judgeIsSetBiddingServerTimeSS && item.restCount > 0) {//            热销中
                    mView.findViewById<TextView>(R.id.tv_cardBtn).text = "热销中"
                    mView.findViewById<TextView>(R.id.tv_cardBtn).setBackgroundResource(R.mipmap.home_noraml)
                    mView.findViewById<LinearLayout>(R.id.view_appoint).visible(false)
                    mView.findViewById<TextView>(R.id.tv_cardBtn).visible(true)
                } else {
//                               判断1 如果不在可以预约时间内 按钮：已开售/已领取。
//                               判断2 预约功能是否开启按钮：已开售/已领取  （预 ）
//                                  预约功能都开启了，或者两个都关闭了的情况（开始时间-可以提前预约时间 - 预约倒计时 》 0）判断如果不不在预约时间和可以提前时间之内 显示已开售/已领取


                    var adLeadTime = item.adUserLeadTime * 60L //提前秒数
                    var leadTime = item.leadTime * 60L
                    var adLeadEndTime = leadTime + adLeadTime
                    // secondsToBegin is the distance from serverCurTime to beginTime, measured in
                    // the same units as the lead times converted to seconds.
                    if (effectivTwoeDate) { //-------------- 再热销中
                        var secondsToBegin = DateUtlis.getDistanceTimeLongTime(serverCurTime, item.beginTime) //减去时间
                        // Inside the privileged early window the item is already on sale for this
                        // user. With adUserLeadTime 5, any secondsToBegin of 300 or less shows
                        // "热销中".
                        if (secondsToBegin <= adLeadTime) {
                            mView.findViewById<TextView>(R.id.tv_cardBtn).text = "热销中"
                            mView.findViewById<TextView>(R.id.tv_cardBtn).setBackgroundResource(R.mipmap.home_noraml)
                            mView.findViewById<LinearLayout>(R.id.view_appoint).visible(false)
                            mView.findViewById<TextView>(R.id.tv_cardBtn).visible(true)
                        } else {
                            // Only when advance buying is enabled can the reservation panel
                            // appear. Without it, the else branch below shows a disabled button
                            // with the privileged start time.
                            if (item.advanceBuy == "1") {//如果高级用户支持提前购
                                if (item.appointment == "0") { // 未预约
                                    mView.findViewById<RelativeLayout>(R.id.appoint_02).setBackgroundResource(R.mipmap.item_gaoji_yuyue_)
                                    mView.findViewById<TextView>(R.id.item_gaoji_xianshi).setVisibility(View.VISIBLE)
                                    mView.findViewById<ImageView>(R.id.item01_image).setImageResource(R.mipmap.home_icon_naozhong)
                                    val secondsToBegin = DateUtlis.getDistanceTimeLongTime(serverCurTime, item.beginTime) //减去时间
                                    // Both of the first two branches show the same "立即预约" panel,
                                    // so in practice any secondsToBegin above leadTime offers
                                    // reservation. With leadTime 10, a value of 601 or more shows
                                    // the panel, and 600 or less shows the disabled start-time
                                    // button.
                                    if (secondsToBegin > adLeadEndTime) { // 大于高级用户提前时间 和提前时间之和
                                        mView.findViewById<LinearLayout>(R.id.view_appoint).visible(true)
                                        mView.findViewById<TextView>(R.id.tv_cardBtn).visible(false)
                                        mView.findViewById<TextView>(R.id.item01_type).text = "立即预约"
                                    } else if (secondsToBegin > leadTime) { //大于普通可以预约的秒数
                                        mView.findViewById<LinearLayout>(R.id.view_appoint).visible(true)
                                        mView.findViewById<TextView>(R.id.tv_cardBtn).visible(false)
                                        mView.findViewById<TextView>(R.id.item01_type).text = "立即预约"
                                    } else {
                                        mView.findViewById<LinearLayout>(R.id.view_appoint).visible(false)
                                        mView.findViewById<TextView>(R.id.tv_cardBtn).visible(true)
                                        mView.findViewById<TextView>(R.id.tv_cardBtn).setBackgroundResource(R.mipmap.home_release_no)
                                        if (item.charge == 0) {
                                            // The privileged start time is beginTime minus
                                            // adUserLeadTime minutes in milliseconds. It is
                                            // formatted with the full pattern, parsed back, then
                                            // formatted as MMddHHmm and passed through
                                            // getJisuanDao. For example, a beginTime of 12:30:00
                                            // with adUserLeadTime 5 becomes a start text built
                                            // from 12:25.
                                            var startMillis = DateUtlis.getDateTimeLong(item.beginTime) - (item.adUserLeadTime) * 60 * 1000//减去预约时间
                                            var startDate = DateUtlis.formatDate(DateUtlis.yyyy_MM_ddHHmmss, startMillis)
                                            var bianhuan = DateUtlis.parseToLong(startDate, DateUtlis.yyyy_MM_ddHHmmss)
                                            val startText = DateUtlis.formatDate(DateUtlis.MMddHHmm, bianhuan)
                                            mView.findViewById<TextView>(R.id.tv_cardBtn).text = startText!!.getJisuanDao(startText) + " 开始购买"
                                        } else if (item.charge == 1) {
                                            var startMillis = DateUtlis.getDateTimeLong(item.beginTime) - (item.adUserLeadTime) * 60 * 1000//减去预约时间
                                            var startDate = DateUtlis.formatDate(DateUtlis.yyyy_MM_ddHHmmss, startMillis)
                                            var bianhuan = DateUtlis.parseToLong(startDate, DateUtlis.yyyy_MM_ddHHmmss)
                                            val startText = DateUtlis.formatDate(DateUtlis.MMddHHmm, bianhuan)

                                            mView.findViewById<TextView>(R.id.tv_cardBtn).text = startText!!.getJisuanDao(startText) + " 开始领取"
                                        }
                                    }
                                } else if (item.appointment == "1") {// 已预约
                                    mView.findViewById<RelativeLayout>(R.id.appoint_02).setBackgroundResource(R.mipmap.item_gaoji_ok_yuyue)
                                    mView.findViewById<TextView>(R.id.item_gaoji_xianshi).setVisibility(View.GONE)
                                    mView.findViewById<ImageView>(R.id.item01_image).setImageResource(R.mipmap.item_home_yes_yuyue)
                                    val secondsToBegin = DateUtlis.getDistanceTimeLongTime(serverCurTime, item.beginTime) //减去时间
                                    if (secondsToBegin > adLeadEndTime) {
                                        mView.findViewById<LinearLayout>(R.id.view_appoint).visible(true)
                                        mView.findViewById<TextView>(R.id.tv_cardBtn).visible(false)
                                        mView.findViewById<TextView>(R.id.item01_type).text = "已预约"
                                    } else {
                                        mView.findViewById<TextView>(R.id.tv_cardBtn).visible(true)
                                        mView.findViewById<LinearLayout>(R.id.view_appoint).visible(false)
                                        mView.findViewById<TextView>(R.id.tv_cardBtn).text = "热销中"
                                        mView.findViewById<TextView>(R.id.tv_cardBtn).setBackgroundResource(R.mipmap.home_noraml)
                                    }
                                }
                            } else {
//                                        不是预约时间 并且不是提前时间
                                mView.findViewById<TextView>(R.id.item_gaoji_xianshi).setVisibility(View.GONE)
                                mView.findViewById<LinearLayout>(R.id.view_appoint).visible(false)
                                mView.findViewById<TextView>(R.id.tv_cardBtn).visible(true)
                                // The button shows when the privileged purchase or claim starts,
                                // computed the same way as in the unreserved case above.
                                if (item.charge == 0) {
                                    mView.findViewById<TextView>(R.id.tv_cardBtn).setBackgroundResource(R.mipmap.home_release_no)
                                    var startMillis = DateUtlis.getDateTimeLong(item.beginTime) - (item.adUserLeadTime) * 60 * 1000//减去预约时间
                                    var startDate = DateUtlis.formatDate(DateUtlis.yyyy_MM_ddHHmmss, startMillis)
                                    var bianhuan = DateUtlis.parseToLong(startDate, DateUtlis.yyyy_MM_ddHHmmss)
                                    val startText = DateUtlis.formatDate(DateUtlis.MMddHHmm, bianhuan)
                                    mView.findViewById<TextView>(R.id.tv_cardBtn).text = startText!!.getJisuanDao(startText) + "  开始购买"
                                } else if (item.charge == 1) {
                                    mView.findViewById<TextView>(R.id.tv_cardBtn).setBackgroundResource(R.mipmap.home_release_no)
                                    var startMillis = DateUtlis.getDateTimeLong(item.beginTime) - (item.adUserLeadTime) * 60 * 1000//减去预约时间
                                    var startDate = DateUtlis.formatDate(DateUtlis.yyyy_MM_ddHHmmss, startMillis)
                                    var bianhuan = DateUtlis.parseToLong(startDate, DateUtlis.yyyy_MM_ddHHmmss)
                                    val startText = DateUtlis.formatDate(DateUtlis.MMddHHmm, bianhuan)
                                    mView.findViewById<TextView>(R.id.tv_cardBtn).text = startText!!.getJisuanDao(startText) + "  开始领取"
                                }
                                mView.findViewById<TextView>(R.id.tv_cardBtn).setBackgroundResource(R.mipmap.home_release_no)
                            }
                        }
                    } else {
                        // Here effectivTwoeDate is false. Text is set only when
                        // judgeIsSetBiddingServerTimeSS is false, and it reads "已售完" or "已领完"
                        // according to charge.
                        mView.findViewById<LinearLayout>(R.id.view_appoint).visible(false)
                        mView.findViewById<TextView>(R.id.tv_cardBtn).visible(true)
                        if (!judgeIsSetBiddingServerTimeSS) { // 不相等显示
                            mView.findViewById<TextView>(R.id.tv_cardBtn).setBackgroundResource(R.mipmap.home_release_no)
                            if (item.charge == 0) { // 0:开售 1:领取
                                mView.findViewById<TextView>(R.id.tv_cardBtn).text = "已售完"
                            } else if (item.charge == 1) {
                                mView.findViewById<TextView>(R.id.tv_cardBtn).text = "已领完"
                            }
                        }
                    }
                }
            } else {
                // Missing begin or end times are shown in the same way as an item that is out of
                // stock.
                mView.findViewById<LinearLayout>(R.id.view_appoint).visible(false)
                mView.findViewById<TextView>(R.id.tv_cardBtn).visible(true)
                mView.findViewById<TextView>(R.id.tv_cardBtn).setBackgroundResource(R.mipmap.home_release_no)
                if (item.charge == 0) {// 0:开售 1:领取
                    mView.findViewById<TextView>(R.id.tv_cardBtn).text = "已售完"
                } else if (item.charge == 1) {
                    mView.findViewById<TextView>(R.id.tv_cardBtn).text = "已领完"
                }
            }
        }
    }

    // 普通设置
    fun onAverageViewHolderData(mView: View, helper: BaseViewHolder, item: HomeHotData) {
        if (item.restCount == 0 && item.charge == 0) { // 已售完
            mView.findViewById<TextView>(R.id.tv_cardBtn).text = "已售完"
            mView.findViewById<TextView>(R.id.tv_cardBtn).setBackgroundResource(R.mipmap.home_release_no)
            mView.findViewById<LinearLayout>(R.id.view_appoint).visible(false)
            mView.findViewById<TextView>(R.id.tv_cardBtn).visible(true)
        } else if (item.restCount == 0 && item.charge == 1) {// 已领完
            mView.findViewById<TextView>(R.id.tv_cardBtn).text = "已领完"
            mView.findViewById<TextView>(R.id.tv_cardBtn).setBackgroundResource(R.mipmap.home_release_no)
            mView.findViewById<LinearLayout>(R.id.view_appoint).visible(false)
            mView.findViewById<TextView>(R.id.tv_cardBtn).visible(true)
        } else {
            val serverCurTime = item.serverCurTime
            if (!item.endTime.isEmpty() && !item.beginTime.isEmpty()) {
                var effectivTwoeDate = DateUtlis.isEffectivTwoeDate(item.beginTime, serverCurTime)// 相等 比开始时间大。就是热销中
                var judgeIsSetBiddingServerTimeSS = DateUtlis.judgeIsSetBiddingServerTimeSS(item.beginTime, item.endTime, serverCurTime) //设置热销中或者已售完

                // In the first case, the selling state needs stock left as well as both DateUtlis
                // checks.
                if (!effectivTwoeDate && judgeIsSetBiddingServerTimeSS && item.restCount > 0) { //开始时间都没有过去。就是热销中              开始时间不大于当前时间                                        结束时间大于当前时间
                    mView.findViewById<TextView>(R.id.tv_cardBtn).text = "热销中"
                    mView.findViewById<TextView>(R.id.tv_cardBtn).setBackgroundResource(R.mipmap.home_noraml)
                    mView.findViewById<LinearLayout>(R.id.view_appoint).visible(false)
                    mView.findViewById<TextView>(R.id.tv_cardBtn).visible(true)
                } else {
//                               判断1 如果不在可以预约时间内 按钮：已开售/已领取。
//                               判断2 预约功能是否开启按钮：已开售/已领取  （预 ）
//                                  预约功能都开启了，或者两个都关闭了的情况（开始时间-可以提前预约时间 - 预约倒计时 》 0）判断如果不不在预约时间和可以提前时间之内 显示已开售/已领取
                    var leadTime = item.leadTime * 60L

                    if (effectivTwoeDate) {  // 开始时间不大于当前时间。
                        if (item.advanceBuy == "1") {//如果支持提前购
                            if (item.appointment == "0") { // 未预约
                                mView.findViewById<ImageView>(R.id.item01_image).setImageResource(R.mipmap.home_icon_naozhong)
                                var secondsToBegin = DateUtlis.getDistanceTimeLongTime(serverCurTime, item.beginTime) //减去时间
                                // An ordinary user can reserve only while more than leadTime
                                // remains. With leadTime 10, 601 seconds or more shows "立即预约", and
                                // 600 or less shows the disabled button with the start time.
                                if (secondsToBegin > leadTime) { //大于普通可以预约的秒数
                                    mView.findViewById<LinearLayout>(R.id.view_appoint).visible(true)
                                    mView.findViewById<TextView>(R.id.tv_cardBtn).visible(false)
                                    mView.findViewById<TextView>(R.id.item01_type).text = "立即预约"
                                } else {
                                    mView.findViewById<LinearLayout>(R.id.view_appoint).visible(false)
                                    mView.findViewById<TextView>(R.id.tv_cardBtn).visible(true)
                                    mView.findViewById<TextView>(R.id.tv_cardBtn).setBackgroundResource(R.mipmap.home_release_no)
                                    if (item.charge == 0) {
                                        // Unlike the privileged path, the start text is beginTime
                                        // itself, parsed with the full pattern and reformatted as
                                        // MMddHHmm.
                                        var startMillis = DateUtlis.parseToLong(item.beginTime, DateUtlis.yyyy_MM_ddHHmmss)
                                        var startDate = DateUtlis.formatDate(DateUtlis.MMddHHmm, startMillis)
                                        mView.findViewById<TextView>(R.id.tv_cardBtn).text = startDate!!.getJisuanDao(startDate) + " 开始购买"
                                    } else if (item.charge == 1) {
                                        var startMillis = DateUtlis.parseToLong(item.beginTime, DateUtlis.yyyy_MM_ddHHmmss)
                                        var startDate = DateUtlis.formatDate(DateUtlis.MMddHHmm, startMillis)
                                        mView.findViewById<TextView>(R.id.tv_cardBtn).text = startDate!!.getJisuanDao(startDate) + " 开始领取"
                                    }
                                }
                            } else if (item.appointment == "1") {// 已预约
                                mView.findViewById<ImageView>(R.id.item01_image).setImageResource(R.mipmap.item_home_yes_yuyue)
                                val secondsToBegin = DateUtlis.getDistanceTimeLongTime(serverCurTime, item.beginTime) //减去时间
                                // A reserved ordinary user sees "已预约" while more than leadTime
                                // remains. After that the card switches to "热销中".
                                if (secondsToBegin > leadTime) {
                                    mView.findViewById<LinearLayout>(R.id.view_appoint).visible(true)
                                    mView.findViewById<TextView>(R.id.tv_cardBtn).visible(false)
                                    mView.findViewById<TextView>(R.id.item01_type).text = "已预约"
                                } else {
                                    mView.findViewById<TextView>(R.id.tv_cardBtn).text = "热销中"
                                    mView.findViewById<TextView>(R.id.tv_cardBtn).setBackgroundResource(R.mipmap.home_noraml)
                                    mView.findViewById<LinearLayout>(R.id.view_appoint).visible(false)
                                    mView.findViewById<TextView>(R.id.tv_cardBtn).visible(true)
                                }
                            }
                        } else {
                            // Without advance buying there is no reservation panel: the button
                            // shows the start time with the disabled background.
                            mView.findViewById<LinearLayout>(R.id.view_appoint).visible(false)
                            mView.findViewById<TextView>(R.id.tv_cardBtn).visible(true)
                            if (item.charge == 0) {
                                mView.findViewById<TextView>(R.id.tv_cardBtn).setBackgroundResource(R.mipmap.home_release_no)
                                var startMillis = DateUtlis.parseToLong(item.beginTime, DateUtlis.yyyy_MM_ddHHmmss)
                                var startDate = DateUtlis.formatDate(DateUtlis.MMddHHmm, startMillis)
                                mView.findViewById<TextView>(R.id.tv_cardBtn).text = startDate!!.getJisuanDao(startDate) + "  开始购买"
                            } else if (item.charge == 1) {
                                mView.findViewById<TextView>(R.id.tv_cardBtn).setBackgroundResource(R.mipmap.home_release_no)
                                var startMillis = DateUtlis.parseToLong(item.beginTime, DateUtlis.yyyy_MM_ddHHmmss)
                                var startDate = DateUtlis.formatDate(DateUtlis.MMddHHmm, startMillis)
                                mView.findViewById<TextView>(R.id.tv_cardBtn).text = startDate!!.getJisuanDao(startDate) + "  开始领取"
                            }
                        }
                    } else { // 如果不是开始就没有不在设置的时间里面
                        // Only when judgeIsSetBiddingServerTimeSS is false does this branch write
                        // sold-out or claimed-out text.
                        mView.findViewById<LinearLayout>(R.id.view_appoint).visible(false)
                        mView.findViewById<TextView>(R.id.tv_cardBtn).visible(true)
                        if (!judgeIsSetBiddingServerTimeSS) { // 不相等显示
                            mView.findViewById<TextView>(R.id.tv_cardBtn).setBackgroundResource(R.mipmap.home_release_no)
                            if (item.charge == 0) { // 0:开售 1:领取
                                mView.findViewById<TextView>(R.id.tv_cardBtn).text = "已售完"
                            } else if (item.charge == 1) {
                                mView.findViewById<TextView>(R.id.tv_cardBtn).text = "已领完"
                            }
                        }
                    }
                }
            } else {
                // Missing begin or end times show the same sold-out or claimed-out state as zero
                // stock.
                mView.findViewById<LinearLayout>(R.id.view_appoint).visible(false)
                mView.findViewById<TextView>(R.id.tv_cardBtn).visible(true)
                mView.findViewById<TextView>(R.id.tv_cardBtn).setBackgroundResource(R.mipmap.home_release_no)
                if (item.charge == 0) {// 0:开售 1:领取
                    mView.findViewById<TextView>(R.id.tv_cardBtn).text = "已售完"
                } else if (item.charge == 1) {
                    mView.findViewById<TextView>(R.id.tv_cardBtn).text = "已领完"
                }
            }
        }
    }

    /**
     * Called from convert when a countdown reaches a boundary. It stores the server's new current
     * time on the item and rebinds the row, so the button state is worked out again from fresh
     * time. The position is a layout position, which already counts headers, so no
     * headerLayoutCount is added. The position is taken when the request starts. Failures are
     * ignored, so the row keeps its old time.
     */
    private fun onRefreahDaojishi(beanData: HomeHotData, position: Int) {//为刷新接口时间
        ApiServer.getSeriesInfoData(beanData.seriesId,
            {
                beanData.serverCurTime = it.serverCurTime
                notifyItemChanged(position)
            }, {
            })
    }

    /**
     * Returns the base adapter's item for that position, typed as non-null HomeHotData.
     */
    override fun getItem(position: Int): HomeHotData {
        return super.getItem(position)
    }

    /**
     * This call and the two below pass straight to the countdown helper, so setRecycleView must
     * have run first.
     */
    fun destroy() {
        countDownHelper.destroy()
    }

    fun stopCountDown() {
        countDownHelper.stopCountDown()
    }

    fun startCountDown() {
        countDownHelper.startCountDown()
    }

}
