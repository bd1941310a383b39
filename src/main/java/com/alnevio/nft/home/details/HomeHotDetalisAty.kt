/*
 * Shows the detail screen for one hot item series. It reads a series id from the launching Intent,
 * builds a HomeHotDetailsModel, and on each pageState value picks a countdown and rebuilds a
 * column of detail images. The countdown is an RxJava interval whose Disposable is kept in
 * daojiObserable. When it reaches zero it hides the icon, disposes itself and asks the model to
 * reload; unlocking the screen while online also disposes it and reloads. Advanced users ("1")
 * count against a start moved earlier by adUserLeadTime minutes. A sticky "pay_order" event closes
 * the screen, and the share button sends the series to WeChat as a mini-program message once its
 * cover bitmap loads.
 */
package com.alnevio.nft.home.details

import android.graphics.Bitmap
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.garlenia.choose.type.base.BaseActivityX
import com.garlenia.choose.type.common.HomeHotDetalis
import com.garlenia.choose.type.utlis.image.loadImage
import com.garlenia.choose.type.utlis.isConnected
import com.garlenia.choose.type.view.LoadingDialog
import com.alnevio.nft.BR
import com.alnevio.nft.R
import com.alnevio.nft.databinding.ActivityHomeDetalisBinding
import com.alnevio.nft.dialog.NftDetalisDialog
import com.alnevio.nft.utlis.DateUtlis
import com.alnevio.nft.utlis.EventMessage
import com.alnevio.nft.utlis.ScreenListener
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray

/**
 * 描述：热品详情页面
 */
class HomeHotDetalisAty:BaseActivityX<ActivityHomeDetalisBinding,HomeHotDetailsModel>() {

    /**
     * Filled from the Intent in obtainViewModel and later placed in the shared mini-program path
     * query, so it is empty until the model is created.
     */
    var seriesId=""

    /**
     * Created in init and released in onDestroy; its unlock callback is the only place outside the
     * timers that triggers a reload.
     */
    var screenListener: ScreenListener? = null

    /**
     * Holds only the most recently started countdown; every timer branch of setBestTimeDate and
     * setTimeDate overwrites it, and onDestroy and the unlock callback dispose whatever it points
     * to.
     */
    private var daojiObserable: Disposable? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_home_detalis
    }

    override fun obtainViewModelId(): Int {
        return BR.viewModel
    }

    /**
     * Returning true opts this screen into EventBus so that onReceiveMsg below can be called.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Created on first access and handed to the model in obtainViewModel, so the model and this
     * screen share one dialog instance.
     */
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    /**
     * Sticky means an EventMessage posted before this screen registered is still delivered;
     * running on the main thread lets finish() be called directly.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN, priority = 1, sticky = true)
    fun onReceiveMsg(message: EventMessage){
        Log.e("event_bus","onReceiveMsg:HomeHotDetalisAty $message")
        // Only the "pay_order" message closes the screen; every other message is just logged.
        if(message.message == "pay_order"){
            finish()
        }
    }

    /**
     * Last item from pageState; null until the first value arrives, which is why sharealike
     * returns early on null.
     */
    var mCurrentItem:HomeHotDetalis? = null

    override fun obtainViewModel(): HomeHotDetailsModel {
        // The Intent must carry an extras bundle or the !! throws; a missing "data" key does not
        // throw but becomes the text "null" through toString().
        seriesId = intent.extras!!.getString("data").toString()
        var model = HomeHotDetailsModel(application, seriesId, mActivity,loadingDialog)
        // Runs on every pageState emission, so each reload repeats the whole sequence: store the
        // item, start the countdown that fits the user type, then rebuild the image list.
        model.pageState.observe(this) { item ->
            mCurrentItem = item
            val service_time = item.serverCurTime
            val isBegin =
                DateUtlis.isEffectivTwoeDate(item.beginTime, service_time)
            val isJisuan =
                DateUtlis.judgeIsSetBiddingServerTimeSS(
                    item.beginTime,
                    item.endTime, service_time
                )
            // advancedUser is compared as the string "1"; any other value, including an empty one,
            // takes the normal-user path.
            if( item.advancedUser == "1"){
                //高级用户
                setBestTimeDate(item)
            }else{
                //普通用户
                setTimeDate(item)
            }
            Log.e("dd",item.imageDesc)
            // The container is emptied before adding, so a reload replaces the images instead of
            // appending a second copy of them.
            if (null != findViewById<LinearLayout>(R.id.home_addall)){
                if (findViewById<LinearLayout>(R.id.home_addall).childCount > 0){
                    findViewById<LinearLayout>(R.id.home_addall).removeAllViews()
                }
            }
            // imageDesc is expected to be a JSON array of URL strings; for example
            // ["a.png","b.png"] yields two rows, each inflated by getView.
            if (item.imageDesc.isNotEmpty()){
                try {
                    var jsonarry = JSONArray(item.imageDesc)
                    // Every slot from 0 until len is filled by the loop below, so the later !! on
                    // each entry never meets an unfilled slot.
                    var imageArrys = arrayOfNulls<String>(jsonarry.length())
                    var len = jsonarry.length()
                    if (len>0) {
                        for (i in 0 until len) {
                            imageArrys[i] = jsonarry.getString(i)
                        }
                    }
                    for (i in 0 until imageArrys.size){
                        var deteImage = imageArrys[i]!!
                        var addall = findViewById<LinearLayout>(R.id.home_addall)
                        addall.addView(getView(deteImage))
                    }
                }catch (e:Exception){
                    // A malformed JSON string lands here; since the container was already cleared,
                    // the screen then shows no detail images.
                    e.printStackTrace()
                }
            }

        }
        return  model
    }

    var isDebugMode = false
    /**
     * Countdown logic for advanced users: the same three phases as setTimeDate, but the start used
     * for checking and counting is moved earlier by adUserLeadTime minutes.
     */
    private fun setBestTimeDate(item: HomeHotDetalis) {
        val service_time = item.serverCurTime
//        开始时间
        Log.e("item.beginTime",item.beginTime)
        // Example: with adUserLeadTime 30 and beginTime 10:00:00 the subtracted amount is
        // 1,800,000 ms, so earlyBeginTime becomes 09:30:00 in the yyyy_MM_ddHHmmss format.
        var earlyBeginMillis = DateUtlis.getDateTimeLong(item.beginTime) - (1000L * 60 * item.adUserLeadTime.toLong())
        var earlyBeginTime =
            DateUtlis.formatDate(DateUtlis.yyyy_MM_ddHHmmss,earlyBeginMillis)!!
        Log.e("item.beginTime-高级",earlyBeginTime)
        // The phase checks use earlyBeginTime rather than beginTime, so for an advanced user the
        // phase boundary falls adUserLeadTime minutes sooner.
        val isBegin =
            DateUtlis.isEffectivTwoeDate(earlyBeginTime, service_time)
//        开始时间结束时间

        val isJisuan =
            DateUtlis.judgeIsSetBiddingServerTimeSS(
                earlyBeginTime,
                item.endTime, service_time
            )
        // Phase taken when isBegin is false and isJisuan is true: the display counts down to
        // endTime.
        if (!isBegin && isJisuan) {
            val count_time =
                DateUtlis.getDistanceTimeLongTime(service_time, item.endTime)
            // interval(0, 1000 ms) emits 0 at once and then 1, 2, and so on once per second on a
            // background scheduler; observeOn moves each tick to the main thread so views can be
            // touched. Example: count_time 3 shows 3, 2, 1, and tick 3 reaches 0 and stops.
            daojiObserable = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The remaining time is the start value minus the tick count; the server time
                    // is read once per pageState value, not on each tick.
                    val secondsLeft = count_time - it
                    if (secondsLeft > 0) {
                        findViewById<ImageView>(R.id.dao_img).visibility = View.VISIBLE
                        val time =
                            fmtTimeDuration(secondsLeft)
                        findViewById<TextView>(R.id.tv_daojishi).text = setNumColor("距活动结束: " + time)
                    } else {
                        findViewById<ImageView>(R.id.dao_img).visibility = View.GONE
                        // The timer disposes itself first so no further ticks run, then asks the
                        // model to load again with true so a fresh pageState value can choose the
                        // next phase.
                        daojiObserable?.let { it1 -> it1.dispose() }
                        model!!.getDetalisListData(true)
                    }
                }
        } else if (isBegin) {
            // Both thresholds are in seconds. Example: adUserLeadTime 30 and leadTime 10 give 1800
            // and 2400.
            val delayTime_notice = item.adUserLeadTime * 60L
            val delayTime_notice_order = delayTime_notice + item.leadTime * 60L
            val count_time =
                DateUtlis.getDistanceTimeLongTime(service_time, item.beginTime)
            // advanceBuy is compared as the string "1"; within it, appointment 0 and 1 have their
            // own countdowns, and any other appointment value starts none.
            if (item.advanceBuy == "1") {
                if (item.appointment == 0) {
                    // With appointment 0 the count runs to earlyBeginTime, not to beginTime.
                    val secondsToEarlyBegin =
                        DateUtlis.getDistanceTimeLongTime(
                            service_time,
                            earlyBeginTime
                        )
                    daojiObserable = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            val secondsLeft = secondsToEarlyBegin - it
                            if (secondsLeft > 0) {
                                findViewById<ImageView>(R.id.dao_img).visibility = View.VISIBLE
                                val time =
                                    fmtTimeDuration(secondsLeft)
                                findViewById<TextView>(R.id.tv_daojishi).text = setNumColor("距活动开始: " + time)
                            } else {
                                findViewById<ImageView>(R.id.dao_img).visibility = View.GONE

                                daojiObserable?.let { it1 -> it1.dispose() }
                                model!!.getDetalisListData(true)
                            }
                        }
                } else if (item.appointment == 1) {
                    var timeDuration =
                        DateUtlis.getDistanceTimeLongTime(
                            service_time,
                            item.beginTime
                        )
                    // Example: 3600 s to beginTime and a 2400 s threshold leave 1200 s, so the
                    // count ends 40 minutes before beginTime.
                    if (timeDuration > delayTime_notice_order) {
                        timeDuration -= delayTime_notice_order
                        daojiObserable = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                val secondsLeft = timeDuration - it

                                if (secondsLeft > 0) {
                                    findViewById<ImageView>(R.id.dao_img).visibility = View.VISIBLE
                                    val time =
                                        fmtTimeDuration(secondsLeft)
                                    findViewById<TextView>(R.id.tv_daojishi).text = setNumColor("距活动开始: " + time)
                                } else {
                                    findViewById<ImageView>(R.id.dao_img).visibility = View.GONE
                                    daojiObserable?.let { it1 -> it1.dispose() }
                                    model!!.getDetalisListData(true)
                                }
                            }
                    } else {
                        // Inside the threshold the display switches to counting toward endTime,
                        // but only while restCount is above 0; otherwise no timer starts and the
                        // text stays as it was.
                        if (item.restCount > 0) {
                            val endTime_about =
                                DateUtlis.getDistanceTimeLongTime(
                                    service_time,
                                    item.endTime
                                )
                            // Unlike the other timers, interval(1, 1, SECONDS) waits one second
                            // before its first tick, which still carries 0, so endTime_about first
                            // appears after that second.
                            daojiObserable = Observable.interval(1, 1, TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe {
                                    val secondsLeft = endTime_about - it
                                    if (secondsLeft > 0) {
                                        findViewById<ImageView>(R.id.dao_img).visibility = View.VISIBLE
                                        val time =
                                            fmtTimeDuration(secondsLeft)
                                        findViewById<TextView>(R.id.tv_daojishi).text = setNumColor("距活动结束: " + time)
                                    } else {
                                        findViewById<ImageView>(R.id.dao_img).visibility = View.GONE
                                        daojiObserable?.let { it1 -> it1.dispose() }
                                        model!!.getDetalisListData(true)
                                    }
                                }
                        }
                    }
                }
            } else {
                // Without advanceBuy "1" the count runs to earlyBeginTime whatever the appointment
                // value.
                val timeDuration =
                    DateUtlis.getDistanceTimeLongTime(
                        service_time,
                        earlyBeginTime
                    )
                daojiObserable = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        val secondsLeft = timeDuration - it
                        if (secondsLeft > 0) {
                            findViewById<ImageView>(R.id.dao_img).visibility = View.VISIBLE
                            val time =
                                fmtTimeDuration(secondsLeft)
                            findViewById<TextView>(R.id.tv_daojishi).text = setNumColor("距活动开始: " + time)
                        } else {
                            findViewById<ImageView>(R.id.dao_img).visibility = View.GONE
                            daojiObserable?.let { it1 -> it1.dispose() }
                            model!!.getDetalisListData(true)
                        }
                    }
            }
        } else if (!isBegin && !isJisuan) {
            // Neither countdown phase applies: charge 0 shows "已售完", any other charge shows "已领完",
            // and no timer is started.
            if (item.charge == 0) {
                findViewById<ImageView>(R.id.dao_img).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_daojishi).text="已售完"
            } else {
                findViewById<ImageView>(R.id.dao_img).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_daojishi).text= "已领完"
            }
        }
    }


    /**
     * Countdown for normal users, using beginTime unchanged; the branch depends on the two
     * DateUtlis checks against the server time carried in the item.
     */
    private fun setTimeDate(item: HomeHotDetalis) {
        val service_time = item.serverCurTime
        val isBegin =
            DateUtlis.isEffectivTwoeDate(item.beginTime, service_time)
        val isJisuan =
            DateUtlis.judgeIsSetBiddingServerTimeSS(
                item.beginTime,
                item.endTime, service_time
            )
        if (!isBegin && isJisuan) {
            val count_time =
                DateUtlis.getDistanceTimeLongTime(service_time, item.endTime)
            daojiObserable = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val secondsLeft = count_time - it
                    if (secondsLeft > 0) {
                        findViewById<ImageView>(R.id.dao_img).visibility = View.VISIBLE
                        val time =
                            fmtTimeDuration(secondsLeft)
                        findViewById<TextView>(R.id.tv_daojishi).text = setNumColor("距活动结束: " + time)
                    } else {
                        findViewById<ImageView>(R.id.dao_img).visibility = View.GONE

                        daojiObserable?.let { it1 -> it1.dispose() }
                        model!!.getDetalisListData(true)
                    }
                }
        } else if (isBegin) { //这是倒计时未开始
            val delayTime_notice = item.leadTime * 60L // 延迟时间(分钟转秒)
            if (item.advanceBuy == "1") {
                if (item.appointment == 0) {
                    val timeDuration =
                        DateUtlis.getDistanceTimeLongTime(
                            service_time,
                            item.beginTime
                        )
                    daojiObserable = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            val secondsLeft = timeDuration - it
                            if (secondsLeft > 0) {
                                findViewById<ImageView>(R.id.dao_img).visibility = View.VISIBLE
                                val time =
                                    fmtTimeDuration(secondsLeft)
                                findViewById<TextView>(R.id.tv_daojishi).text = setNumColor("距活动开始: " + time)
                            } else {
                                findViewById<ImageView>(R.id.dao_img).visibility = View.GONE

                                daojiObserable?.let { it1 -> it1.dispose() }
                                model!!.getDetalisListData(true)
                            }
                        }
                } else if (item.appointment == 1) {
                    var timeDuration =
                        DateUtlis.getDistanceTimeLongTime(
                            service_time,
                            item.beginTime
                        )
                    // Example: leadTime 15 gives 900 s; with 2000 s left to beginTime the count
                    // shows 1100 s and ends 15 minutes before beginTime, while at 900 s or less
                    // the else branch runs.
                    if (timeDuration > delayTime_notice) {
                        timeDuration -= delayTime_notice
                        daojiObserable = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                val secondsLeft = timeDuration - it

                                if (secondsLeft > 0) {
                                    findViewById<ImageView>(R.id.dao_img).visibility = View.VISIBLE
                                    val time =
                                        fmtTimeDuration(secondsLeft)
                                    findViewById<TextView>(R.id.tv_daojishi).text = setNumColor("距活动开始: " + time)
                                } else {
                                    findViewById<ImageView>(R.id.dao_img).visibility = View.GONE
                                    daojiObserable?.let { it1 -> it1.dispose() }
                                    model!!.getDetalisListData(true)
                                }
                            }
                    } else {
                        if (item.restCount > 0) {
                            val endTime_about =
                                DateUtlis.getDistanceTimeLongTime(
                                    service_time,
                                    item.endTime
                                )
                            daojiObserable = Observable.interval(1, 1, TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe {
                                    val secondsLeft = endTime_about - it
                                    if (secondsLeft > 0) {
                                        findViewById<ImageView>(R.id.dao_img).visibility = View.VISIBLE
                                        val time =
                                            fmtTimeDuration(secondsLeft)
                                        findViewById<TextView>(R.id.tv_daojishi).text = setNumColor("距活动结束: " + time)
                                    } else {
                                        findViewById<ImageView>(R.id.dao_img).visibility = View.GONE
                                        daojiObserable?.let { it1 -> it1.dispose() }
                                        model!!.getDetalisListData(true)
                                    }
                                }
                        }
                    }
                }
            } else {
                // Without advanceBuy "1" the count runs straight to beginTime.
                val timeDuration =
                    DateUtlis.getDistanceTimeLongTime(
                        service_time,
                        item.beginTime
                    )
                daojiObserable = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        val secondsLeft = timeDuration - it
                        if (secondsLeft > 0) {
                            findViewById<ImageView>(R.id.dao_img).visibility = View.VISIBLE
                            val time =
                                fmtTimeDuration(secondsLeft)
                            findViewById<TextView>(R.id.tv_daojishi).text = setNumColor("距活动开始: " + time)
                        } else {
                            findViewById<ImageView>(R.id.dao_img).visibility = View.GONE
                            daojiObserable?.let { it1 -> it1.dispose() }
                            model!!.getDetalisListData(true)
                        }
                    }
            }
        } else if (!isBegin && !isJisuan) {
            if (item.charge == 0) {
                findViewById<ImageView>(R.id.dao_img).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_daojishi).text="已售完"
            } else {
                findViewById<ImageView>(R.id.dao_img).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_daojishi).text= "已领完"
            }
        }
    }

    /**
     * 处理时间（入参单位为秒）
     */
    fun fmtTimeDuration(timeDuration: Long): String {
        // Input is whole seconds. Example: 90061 gives day 1, hour 1 (25 % 24), minute 1 and
        // second 1, formatted as " 1 天 01 小时 01 分 01 秒".
        val day = timeDuration / 60 / 60 / 24
        val hour = timeDuration / 60 / 60 % 24
        val minute = timeDuration % 3600 / 60
        val second = timeDuration % 60
        val dayStr = day.toString()
        // Hours, minutes and seconds are padded to two digits but days are not, so 3725 s becomes
        // " 0 天 01 小时 02 分 05 秒".
        val hourStr = if (hour > 9) hour.toString() else "0$hour"
        val minuteStr = if (minute > 9) minute.toString() else "0$minute"
        val secondStr = if (second > 9) second.toString() else "0$second"
        return if (day == 0L) {
            " 0 天 $hourStr 小时 $minuteStr 分 $secondStr 秒"
        } else {
            " $dayStr 天 $hourStr 小时 $minuteStr 分 $secondStr 秒"
        }
    }
    /**
     * 数字变色
     * @param str
     * @return
     */
    fun setNumColor(str: String): SpannableStringBuilder {
        // Each digit gets its own one-character span in the hex color. In "距活动结束: 0 天 01 小时" only
        // 0, 0 and 1 change color; all other characters keep the default color.
        val builder = SpannableStringBuilder(str)
        val length = str.length
        var index = 0
        while (index < length) {
            val start = index
            val end = index + 1
            // Only ASCII 0 to 9 match; other digit characters are left uncolored.
            if (str[index] >= '0' && str[index] <= '9') { //取出每一个字符
                builder.setSpan(
                    ForegroundColorSpan(Color.parseColor("#14E9FE")),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            index++
        }
        return builder
    }

    /**
     * Disposing stops a running countdown from touching views after the screen is gone;
     * unregistering releases the listener created in init.
     */
    override fun onDestroy() {
        super.onDestroy()
        daojiObserable?.let { it.dispose() }
        screenListener?.unregisterListener()
    }
    /**
     * 　* 标题栏返回按钮
     * 　* @param view
     */
    fun discover(view: View) {
        finish()
    }
    /**
     * Shows NftDetalisDialog with the current series name, cover URL and brand; the WeChat send
     * happens only when the dialog reports onShareWechat.
     */
    fun sharealike(view: View) {
        // mCurrentItem is set only after the first pageState value, so a share tap before loading
        // does nothing.
        if (mCurrentItem == null) return
        var name  = mCurrentItem!!.seriesName
        var  url = mCurrentItem!!.coverUrl
        var brandName = mCurrentItem!!.brandName
        val dialog = NftDetalisDialog(name,url,brandName)
        dialog.show(supportFragmentManager)
        dialog.setOnMasterPictureListener(object : NftDetalisDialog.OnShareListener{
            override fun onShareWechat() {
                // A new API object is created on each share tap; false is passed as the
                // signature-check flag of createWXAPI.
                var iwxapi: IWXAPI =
                    WXAPIFactory.createWXAPI(
                        mActivity,
                        "YOUR_WECHAT_APP_ID",
                        false
                    ) //appId 设置自己的微信id
               var miniProgramObject =  WXMiniProgramObject()
                miniProgramObject.webpageUrl =
                    "http://www.qq.com" // 兼容低版本的网页链接
                // isDebugMode starts false and nothing in this class sets it, so the release
                // mini-program type is used unless other code changes it.
                if (isDebugMode) {
                    miniProgramObject.miniprogramType =
                        WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW // 正式版:0，测试版:1，体验版:2
                } else {
                    miniProgramObject.miniprogramType =
                        WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE // 正式版:0，测试版:1，体验版:2
                }
                miniProgramObject.userName = "gh_placeholder" // 小程序原始id
                // seriesId from the Intent is appended as the query value, so the mini-program
                // opens the same series.
                miniProgramObject.path =
                    "/pages/nomalNftDetail/nomalNftDetail?seriesId=$seriesId" // 小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
                var msg =  WXMediaMessage(miniProgramObject)
                msg.title = "《"+mCurrentItem!!.seriesName+"》系列" // 小程序消息title
                msg.description = mCurrentItem!!.seriesName.toString()

                // The message is sent only from onResourceReady, so if the cover fails to load
                // nothing is sent.
                Glide.with(mActivity).asBitmap().load(mCurrentItem!!.coverUrl).into(object :
                    SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        glideAnimation: Transition<in Bitmap>?
                    ) {
                        // The cover is scaled to 150 by 150 before it becomes thumbData; the true
                        // argument turns on filtering while scaling.
                        var bitmap = Bitmap.createScaledBitmap(resource, 150, 150, true)
                        msg.thumbData = Util.bmpToByteArray(bitmap, true)
                        var req =  SendMessageToWX.Req()
                        // Each request gets a tag made of "miniProgram" plus the current
                        // milliseconds, so successive shares carry distinct tags.
                        req.transaction =
                            buildTransaction("miniProgram")
                        req.message = msg
                        req.scene =  SendMessageToWX.Req.WXSceneSession // 目前支持会话
                        iwxapi.sendReq(req)
                    }
                })
            }
        })
    }

    /**
     * A null type yields only the current epoch milliseconds as text; otherwise the type is put in
     * front of those digits.
     */
    fun buildTransaction(type: String?): String? {
        return if (type == null) System.currentTimeMillis()
            .toString() else type + System.currentTimeMillis()
    }

    /**
     * Sets up the unlock listener and the back-to-top button; the countdowns themselves are
     * started from the pageState observer, not here.
     */
    override fun init() {
        screenListener = ScreenListener(this)
        screenListener?.begin(object : ScreenListener.ScreenStateListener {
            override fun onScreenOn() {
            }
            override fun onScreenOff() {
            }
            // Called when the user unlocks the device. When a connection exists, the running
            // countdown is dropped and the details are reloaded with false, so times are
            // recomputed from fresh server time; offline, the old countdown keeps running.
            override fun onUserPresent() {
                if (isConnected(this@HomeHotDetalisAty)) {
                    daojiObserable?.let { it.dispose() }
                    model.getDetalisListData(false)
                }
            }
        })
        // 滑到顶部
        findViewById<ImageView>(R.id.upImage).setOnClickListener {
            // fling(0) halts any scroll still in motion so that it does not carry on against
            // smoothScrollTo.
            findViewById<NestedScrollView>(R.id.nestedScrollView).fling(0)
            findViewById<NestedScrollView>(R.id.nestedScrollView).smoothScrollTo(0, 0)
        }
        // The button appears while scrolling down and at the bottom, and hides while scrolling up
        // or at the top. The checks run in order, so at scrollY 0 the top rule is applied last and
        // wins.
        findViewById<NestedScrollView>(R.id.nestedScrollView).setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                if (scrollY > oldScrollY) {
                    Log.e("=====", "下滑")
                    findViewById<ImageView>(R.id.upImage).visibility = View.VISIBLE
                }
                if (scrollY < oldScrollY) {
                    Log.e("=====", "上滑")
                    findViewById<ImageView>(R.id.upImage).visibility = View.GONE
                }
                if (scrollY == 0) {
                    Log.e("=====", "滑倒顶部")
                    findViewById<ImageView>(R.id.upImage).visibility = View.GONE
                }
                // The bottom is reached when scrollY equals the content child's measured height
                // minus the viewport's measured height.
                if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                    Log.e("=====", "滑动到底部了。。。。")
                    findViewById<ImageView>(R.id.upImage).visibility = View.VISIBLE
                }
            }
        )
    }
    // 网络图片地址
    fun getView(iamgeUrl:String):View{
        // Inflates one row per URL without a parent; the caller adds the returned view to
        // home_addall.
        var view = LayoutInflater.from(this).inflate(R.layout.item_home_detalis_enity, null)
        var  itemImaeg = view.findViewById<ImageView >(R.id.item_image)
        itemImaeg.loadImage(iamgeUrl)
        return view
    }
}
