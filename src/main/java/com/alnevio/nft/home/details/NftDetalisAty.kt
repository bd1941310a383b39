/*
 * Shows one collectible from the details view model and turns each state it publishes into screen
 * content. obtainViewModel reads the launch extras and registers the observer, and init later
 * calls refreshData(true), so the first state arrives only after every click handler exists. The
 * observer fills the image list and the player, then shows either owned-item details or a sale
 * panel. The panel is chosen from the server time, the sale window, stock, reservation and lead
 * times. Each sale panel may start one per-second countdown, kept in daojiObserable, that reloads
 * the model at zero; buttons buy or claim, save media, build a poster or share a mini program
 * card.
 */
package com.alnevio.nft.home.details

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.ClipboardManager
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.selnovan.jinux.baselibaray.image.loadImage
import com.garlenia.choose.type.base.ApiServer
import com.garlenia.choose.type.base.BaseActivityX
import com.garlenia.choose.type.common.NftDetalisBean
import com.garlenia.choose.type.utlis.isConnected
import com.garlenia.choose.type.utlis.token.save.BaseKeyStore
import com.garlenia.choose.type.view.LoadingDialog
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.model.Response
import com.alnevio.nft.BR
import com.alnevio.nft.R
import com.alnevio.nft.databinding.ActivityNftDetalisBinding
import com.alnevio.nft.dialog.NftDetalisDialog
import com.alnevio.nft.dialog.pay.MineNftShawDialog
import com.alnevio.nft.dialog.pay.PayWechatDialog
import com.alnevio.nft.home.authenty.PerfectInformationAty
import com.alnevio.nft.home.cache.ProxyVideoCacheManager
import com.alnevio.nft.home.finish.FreeFinishAty
import com.alnevio.nft.home.login.PhoneLoginAty
import com.alnevio.nft.utlis.DateUtlis
import com.alnevio.nft.utlis.EventMessage
import com.alnevio.nft.utlis.ScreenListener
import com.alnevio.nft.utlis.getJisuanDao
import com.alnevio.nft.utlis.image.EncodingHandler
import com.alnevio.nft.utlis.save.ImageSaveUtlis
import com.alnevio.nft.utlis.showShortToast
import com.tbruyelle.rxpermissions3.RxPermissions
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_nft_detalis.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray

import xyz.doikki.videoplayer.player.VideoViewManager

/**
 * Activity bound to ActivityNftDetalisBinding and NftViewModel. The fields below keep the launch
 * extras and the last state so that click handlers, countdown callbacks and the share path can all
 * read them after the observer has run.
 */
class NftDetalisAty :BaseActivityX<ActivityNftDetalisBinding, NftViewModel>() {
    /**
     * Created in init and reused by the media save and poster save handlers, which both ask for
     * read and write storage before writing anything.
     */
    private var rxPermission: RxPermissions? = null
    /**
     * Holds the one running countdown. Every sale branch overwrites it with a new interval, so the
     * observer, the unlock callback and onDestroy dispose it first. Otherwise two timers would
     * write to nft_daojishi at once.
     */
    private var daojiObserable: Disposable? = null
    /**
     * Created and started in init and unregistered in onDestroy; only its unlock callback does any
     * work.
     */
    var screenListener: ScreenListener? = null;
    /**
     * Collectible id taken from the "data" extra; it is passed to the view model, the create-order
     * and free-claim calls and the seriesId of the mini program path.
     */
    var nftId = ""
    /**
     * Sale window bounds from the launch extras, used as the timestamps for the countdowns. When
     * both hold the text "-1", the share status and the owned card view are skipped; when either
     * is empty, every countdown branch is skipped.
     */
    var beginTime: String = ""
    var endTime: String = ""
    var titleTxt: String = ""
    /**
     * Written only by setShareWechat and then sent as the status parameter of the mini program
     * path; it keeps its last value if a later state skips setShareWechat.
     */
    var status: String = ""
    /**
     * Filled just before sharing: "0" when sellFee is above zero, otherwise "1".
     */
    var isFree: String = ""
    /**
     * Only the value "1" opens the reservation branches; any other value sends a not-yet-started
     * sale to getNoBestData or getNoData instead.
     */
    var advanceBuy: String = ""
    /**
     * Read with getInt, so it becomes 0 when the extra is absent. The value 0 selects the
     * start-time countdown and 1 the reserved branch; any other value shows nothing for a
     * reservable sale that has not started.
     */
    var appointment: Int = -1
    /**
     * Refreshed by getMineUserInfo on every resume while a token exists. While false, a buy tap
     * opens PerfectInformationAty with request code 273 instead of ordering.
     */
    var isAuth: Boolean = false
    /**
     * Assigned only by setNftDetalisData, so only for items the user does not own yet. The buy tap
     * reads its sellFee, and that same call is the one that can set type to 1, so it is always set
     * before a buy can go through.
     */
    lateinit var nftDetalis: NftDetalisBean
    /**
     * Assigned on every loading state. The unlock, save, poster and share handlers read it, and as
     * a lateinit it throws if any of them runs before the first load has finished.
     */
    lateinit var nftItem: NftDetalisBean
    /**
     * Chooses the mini program type when sharing: 2 while true, 0 otherwise.
     */
    var isDebugMode: Boolean = false//是否调试


    /**
     * Builds the view model. The launch extras are copied into fields first because both the
     * constructor and the observer read them. Whether a "type" extra exists is captured once, and
     * it sets the top info flag at the start of every loading state.
     */
    override fun obtainViewModel(): NftViewModel {
        val bundle: Bundle? = intent.extras
        // bundle!! means a launch without any extras fails here, before the view model exists.
        nftId = bundle!!.getString("data").toString()
        beginTime = bundle.getString("beginTime").toString()
        endTime = bundle.getString("endTime").toString()
        titleTxt = "${bundle.getString("titleTxt")}"
        advanceBuy = "${bundle.getString("advanceBuy")}"
        appointment = bundle.getInt("appointment")
        // Only the presence of "type" matters; its value is never read.
        val hasExtra: Boolean = intent.hasExtra("type")
        Log.e("hasExtra", hasExtra.toString())

        // The loading dialog is the lazy field, so this first access is where it is created, with
        // this activity as its context.
        val viewModel= NftViewModel(application, nftId,mActivity,beginTime, endTime, hasExtra,loadingDialog)
        // Observed with the activity as lifecycle owner, so states are delivered only while the
        // screen is at least started and stop after it is destroyed.
        viewModel.pageState.observe(this, Observer { bean ->
            // Each state starts its own countdown, so the one before it is stopped first.
            daojiObserable?.dispose()
            // A loading state is a full reload and redraws gallery, player and panels. Any other
            // state only reruns the sale panel, and only for items not yet owned.
            if (bean!!.isloading) {
                // imageDesc must be a JSON array of image URLs. An empty string skips the gallery,
                // and a null value throws at the !! before the try block.
                if(bean.imageDesc!!.isNotEmpty()) {
                    try {
                        // Old rows are removed first so that a reload does not append a second
                        // copy of the gallery.
                        if(findViewById<LinearLayout>(R.id.home_addall).childCount>0){
                            findViewById<LinearLayout>(R.id.home_addall).removeAllViews()
                        }
                        // Example: a two-element array of URLs gives two rows in the same order. A
                        // parse error is caught below and only logged, which leaves the list
                        // cleared while the rest of the state is still applied.
                        val jsonArray = JSONArray(bean.imageDesc)
                        val size:Int=jsonArray.length()
                        var myArray = Array<String?>(size, { _ -> null })
                        jsonArray.let {
                            for (i in 0 until it.length()) {
                                myArray[i] = it.getString(i)
                            }
                        }
                        for (i in 0 until size) {
                            val url = myArray[i]
                            findViewById<LinearLayout>(R.id.home_addall).addView(getView(url!!))
                        }
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                }

                // Stored before the branches below because the unlock, save and share handlers
                // read nftItem rather than the state object.
                nftItem=bean
                // Starts from the "type" extra; the sale branches called below may overwrite this
                // flag again.
                viewModel.isVisibity.set(hasExtra)
                // Type "0" hides the video view and "1" shows it; any other value leaves the
                // previous visibility.
                if(bean.type.equals("0")){
                    viewModel.isVisibityVideoView.set(false)
                }else if(bean.type.equals("1")){
                    viewModel.isVisibityVideoView.set(true)
                }
                // Runs for every type, so playback is set up even when the video view is hidden.
                setPlayerVideo(bean)
                // Skipped only when both bounds are "-1", so status is left unchanged in that
                // case.
                if(beginTime!="-1" || endTime !="-1"){
                    setShareWechat(bean)
                }

                // An unowned item gets the sale panel. An owned item gets its claim time and chain
                // address, with the top info hidden.
                if(!nftItem.buy){
                    setNftDetalisData(bean, viewModel)
                }else{
                    viewModel.isVisibity.set(false)
                    setDateData(bean)
                    setAddr(bean.txHash)
                    // Both bounds "-1" hide the card view; any other pair shows it.
                    if(beginTime=="-1" && this.endTime=="-1"){
                        viewModel.isExitCardView.set(false)
                    }else{
                        viewModel.isExitCardView.set(true)
                    }

                }
            }else{
                // Non-loading states leave an owned item's screen as it is.
                if(!bean.buy){
                    setNftDetalisData(bean, viewModel)
                }
            }
        })
        return viewModel
    }

    /**
     * Inflates one gallery row without a parent and loads the URL into its image; the observer
     * attaches it with addView.
     */
    fun getView(iamgeUrl: String): View {
        @SuppressLint("InflateParams") val view: View = LayoutInflater.from(this)
            .inflate(R.layout.item_home_detalis_enity, null)
        val itemImage: ImageView = view.findViewById(R.id.item_image)
        loadImage(itemImage, iamgeUrl)
        return view
    }


    /**
     * Only sets status for the mini program path: "1" when isBeforeBegin, "2" inside the window
     * when not isBeforeBegin, "3" otherwise. status stays "" when either time is empty. It also
     * hides the countdown text, which the sale branches run afterwards may show again.
     */
    private fun setShareWechat(bean: NftDetalisBean) {
        // The server's clock from the bean is used instead of the device clock, so the status
        // agrees with the server's view of the sale window.
        val serverTime: String = bean.serverCurTime
        val countdownView: TextView = findViewById(R.id.nft_daojishi)
        countdownView.visibility = View.GONE
        if(endTime.isNotEmpty() && beginTime.isNotEmpty()){
            // A true result is what every branch treats as "the sale has not started yet".
            val isBeforeBegin: Boolean = DateUtlis.isEffectivTwoeDate(beginTime, serverTime)
            val isInSaleWindow: Boolean =
                DateUtlis.judgeIsSetBiddingServerTimeSS(beginTime, endTime, serverTime)
            if (!isBeforeBegin && isInSaleWindow) {
                status = "2"
            } else if (isBeforeBegin) {
                status = "1"
            } else {
                status = "3"
            }
        }
    }

    /**
     * 设置播放ui
     * @param videoItem NftDetalisBean
     */
    private fun setPlayerVideo(videoItem: NftDetalisBean) {
        // The URL goes through the cache proxy, so the player reads the video through a local
        // cache rather than straight from the source.
        val playVideoUrl = ProxyVideoCacheManager.getProxy(this).getProxyUrl(videoItem.url)
        mVideoView.setUrl(playVideoUrl) //设置视频地址

        mVideoView?.apply {
            // Looping is set before start so that playback repeats from the first run.
            this.setLooping(true) //设置视频循环播放
            this.start() //调用播放视频的方法

        }
        // video_one is hidden once the player has a source.
        video_one.visibility=View.GONE

    }

    /**
     * The player gets the back press first, for example to leave full screen; the activity closes
     * only when the player does not consume it.
     */
    override fun onBackPressed() {
        if (mVideoView == null || !mVideoView.onBackPressed()) {
            super.onBackPressed()
        }
    }

    /**
     * Takes a View so that it can act as a click handler; it only closes this screen.
     */
    fun discover(view: View) {
        finish()
    }

    /**
     * Shows when the owned item was received. ownerTime must be non-null and match the
     * yyyy_MM_ddHHmmss pattern; it is reformatted with yyyyAMMddHHmm after the received-time
     * label.
     */
    private fun setDateData(item: NftDetalisBean) {
        val times: Long =
            DateUtlis.parseToLong(item.ownerTime!!, DateUtlis.yyyy_MM_ddHHmmss)
        val time = StringBuffer("领取时间: ")
        time.append(DateUtlis.formatDate(DateUtlis.yyyyAMMddHHmm, times))
        time.append(" ")
        all_date.text = time.toString()
    }

    /**
     * Builds the address line with a trailing tap-to-copy word. Both the span and the whole view
     * copy the same text to the clipboard and show a toast.
     */
    private fun setAddr(txHashm: String?) {
        var txHash = txHashm
        // An empty hash is shown as the still-minting text; a null hash throws at the !!.
        if (txHash!!.isEmpty()) {
            txHash = "正在铸造中"
        }
        val contentStr = StringBuilder()
        contentStr.append("藏品地址: ")
        contentStr.append(txHash)
            .append(" 复制")
        val builder = SpannableStringBuilder(contentStr.toString())
        // The span covers the last two characters of the text, which are exactly the two-character
        // copy word appended above.
        builder.setSpan(
            object : ClickableSpan() {
                override fun onClick(view: View) {
                    //TEXT_CLIP
                    val cmb =
                        getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    cmb.text = txHash
                    showShortToast(application,"复制成功")
                }
            },
            contentStr.length - 2,
            contentStr.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // LinkMovementMethod is what lets the ClickableSpan receive taps; without it the span
        // would be drawn but would not react.
        tv_addrsssss.movementMethod = LinkMovementMethod.getInstance()
        tv_addrsssss.text = builder
        // A tap anywhere on the view copies as well, not only a tap on the copy word.
        tv_addrsssss.setOnClickListener(View.OnClickListener {
            //TEXT_CLIP
            val cmb =
                getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            cmb.text = txHash
            showShortToast(application,"复制成功")
        })
    }

    /**
     * Stops the countdown so that no tick touches views after destruction. It also unregisters the
     * screen receiver, closes an open pay dialog and frees the player.
     */
    override fun onDestroy() {
        super.onDestroy()
        daojiObserable?.dispose()
        screenListener?.unregisterListener()
        payWechatDialog?.dismiss()
        if(mVideoView!=null){
            mVideoView.release()
        }
    }

    /**
     * Pauses playback whenever the screen leaves the foreground; onResume resumes it.
     */
    override fun onPause() {
        super.onPause()
        if(mVideoView!=null){
            mVideoView.pause()
        }

    }

    /**
     * Sets up the helpers and click handlers, then starts the first load. It depends on
     * obtainViewModel having already registered the observer, since that observer is what turns
     * the load into screen content.
     */
    override fun init() {
        screenListener = ScreenListener(this)
        rxPermission = RxPermissions(this)
        // Only the user-present event is handled; screen on and screen off are ignored.
        screenListener!!.begin(object : ScreenListener.ScreenStateListener {
            override fun onScreenOn() {}
            override fun onScreenOff() {}
            // After the device is unlocked the sale panel is rebuilt from fresh server data,
            // because the countdowns may have drifted while the screen was off. Nothing happens
            // while offline.
            override fun onUserPresent() {
                if (isConnected(this@NftDetalisAty)) {
                    if (daojiObserable != null) {
                        daojiObserable!!.dispose()
                    }
                    // Owned items have no sale panel, so no reload is needed for them; nftItem
                    // must already be set by the first loading state.
                    if (!nftItem.buy!!) {
                        // The bound view model reloads, and its observer takes the new state.
                        model.refreshData(isLoadDialog = false)
                    }
                }
            }
        })


        // Saves the item's media to the device, but only after both storage permissions are
        // granted.
        save_img.setOnClickListener {
            // check permission necessary to save using fluent rxJava way
            rxPermission!!.request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).subscribe { granted ->
                if (granted) {
                    // Type "1" items are downloaded as a video; every other type is saved as a
                    // still image from displayUrl.
                    if(nftItem.type=="1"){
                        val downloadFile =
                            File(
                                Environment.getExternalStoragePublicDirectory(
                                    Environment.DIRECTORY_DOWNLOADS
                                ), "video"
                            )

                        // mkdir creates only the last folder, a subfolder of the public Downloads
                        // directory.
                        if (!downloadFile.exists()) {
                            downloadFile.mkdir()
                        }
                        // The tag ties the download to this activity so it can be cancelled by
                        // tag. The file name carries the current milliseconds, so repeated saves
                        // do not overwrite each other.
                        OkGo.get<File>(nftItem.url)     // 请求方式和请求url
                            .tag(this)                       // 请求的 tag, 主要用于取消对应的请求
                            .execute(
                                object : FileCallback(
                                    downloadFile.path,
                                    "file_name" + System.currentTimeMillis() + ".mp4"
                                ) {
                                    // Runs once the whole file is on disk; the saved path is then
                                    // registered with the media store.
                                    override fun onSuccess(response: Response<File>) {
                                        saveVideoToSystemAlbum(response.body().absolutePath, this@NftDetalisAty)
                                    }
                                }
                            )

                    }else{
                        // Glide decodes the display image to a Bitmap; onLoadCleared has nothing
                        // to release because the bitmap is handed straight on.
                        Glide.with(mActivity)
                            .asBitmap()
                            .load(nftItem.displayUrl)
                            .into(object : CustomTarget<Bitmap>() {
                                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                    // The helper returns the message text that is shown in the
                                    // toast, whether the save succeeded or not.
                                    val saveImageToGallery = ImageSaveUtlis.saveImageToGallery(this@NftDetalisAty, resource)
                                    showShortToast(application, saveImageToGallery)
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {}
                            })
                    }
                } else {
                    // A denied request only shows a toast; nothing is written.
                    showShortToast(this@NftDetalisAty, "获取存储权限失败，请前往设置打开存储权限")
                }
            }

        }

        // Fills the hidden poster views with the current item before showing the poster dialog, so
        // the dialog and the later screenshot show this item.
        save_haibao.setOnClickListener {
            setShareDialog(nftItem)
            val dialog: MineNftShawDialog = MineNftShawDialog(nftItem)
            dialog.setOnLongListener(object : MineNftShawDialog.OnSaveListener {
                override fun onSuccess(view: View) {
                    // A long press in the dialog triggers saveHaiBao, which saves the poster as an
                    // image.
                    saveHaiBao(view)
                }
            })
            dialog.show(supportFragmentManager)
        }

        // Posts the "pay_order" message and closes. Any other instance of this screen that
        // receives it through onReceiveMsg closes as well.
        textview_btn.setOnClickListener(View.OnClickListener {
            val eventMessage = EventMessage(1, "pay_order")
            EventBus.getDefault().post(eventMessage)
            finish()
        })
        //点击去购买
        iv_nft.setOnClickListener(View.OnClickListener {
            // type is 1 only after a sale branch found the item open and in stock; for -1, 2 or 3
            // the tap does nothing. The checks then run in order: login, then real-name status,
            // then price.
            if (type == 1) { //如果直接确认购买
                val token = BaseKeyStore.getToken()
                // An empty token means no login, so the login screen opens and no order is made.
                if (token!!.isEmpty()) { //未登录
                    mActivity.startActivity(Intent(mActivity, PhoneLoginAty::class.java))
                    return@OnClickListener
                }
                //判断有没有去认证
                if (!isAuth) { //跳个实名认证页面
                    // Request code 273 identifies the return from the real-name screen; isAuth is
                    // refreshed in onResume when the user comes back.
                    val intent = Intent(mActivity, PerfectInformationAty::class.java)
                    mActivity.startActivityForResult(intent, 273)
                    return@OnClickListener
                }

                // A price of zero claims for free; a price above zero creates an order; a negative
                // price matches neither branch.
                if (nftDetalis.sellFee == 0) { //免费领取
                    getNftSellFree()
                } else if (nftDetalis.sellFee!! > 0) {
                    // Both outcomes dismiss the shared loading dialog. A failure shows the
                    // server's msg in an alert, and a success shows the pay dialog for the
                    // returned order.
                    ApiServer.getCreateOrder(
                        nftId,
                        { bean ->
                            loadingDialog.dismiss()
                            // Either pay choice goes on to the order: a new one to payment, an
                            // existing one to its details.
                            payWechatDialog = PayWechatDialog()
                            payWechatDialog!!.setOnMasterPictureListener(object : PayWechatDialog.OnPayWechatListener {
                                override fun onSuccess(type: Int, payWechatDialog: PayWechatDialog) {
                                    payWechatDialog.dismiss()
                                    OrderIdHandler(this@NftDetalisAty).invoke(bean)
                                }
                            })
                            // The dialog is kept in payWechatDialog so that onDestroy can dismiss
                            // it if the screen closes while it is open.
                            payWechatDialog!!.show(supportFragmentManager)
                        },
                        { item ->
                            showAlert(this, item.msg.toString())
                            loadingDialog.dismiss()
                        }
                    )
                }

            }

        })
        // The bound view model is the same instance obtainViewModel returned, so this load reaches
        // the observer registered there.
        val viewModel: NftViewModel = viewBinding!!.viewModel!!
        // Only this first load passes true to show the loading dialog; later reloads from
        // countdowns and unlock pass false.
        viewModel.refreshData(true)
    }

    /**
     * Saves the poster as an image after asking for storage permissions. The bitmap is a snapshot
     * of image_save02, so that view must already hold the poster filled in by setShareDialog.
     */
    fun saveHaiBao(saveView: View) {
        rxPermission!!.request(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe { granted ->
            if (granted) {
                val bitmap = ImageSaveUtlis.viewShot(image_save02)
                val saveImageToGallery = ImageSaveUtlis.saveImageToGallery(this, bitmap)
                showShortToast(application, saveImageToGallery)
            } else {
                showShortToast(this@NftDetalisAty, "获取存储权限失败，请前往设置打开存储权限")
            }
        }
    }


    /**
     * Returns the video player's process-wide manager instance.
     */
    fun getVideoViewManager(): VideoViewManager {
        return VideoViewManager.instance()
    }


    /**
     * 生成插入系统媒体库的视频信息
     * @param videoFile File     视频文件
     * @param time Long     时间
     */
    fun getVideoContentValues(videoFile: File, time: Long): ContentValues {
        // The same time fills the taken, modified and added columns. DATA carries the absolute
        // file path, and saveVideoToSystemAlbum removes it on newer targets before inserting.
        val values = ContentValues()
        values.put(MediaStore.Video.Media.TITLE, videoFile.name)
        values.put(MediaStore.Video.Media.DISPLAY_NAME, videoFile.name)
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
        values.put(MediaStore.Video.Media.DATE_TAKEN, time)
        values.put(MediaStore.Video.Media.DATE_MODIFIED, time)
        values.put(MediaStore.Video.Media.DATE_ADDED, time)
        values.put(MediaStore.Video.Media.DATA, videoFile.absolutePath)
        // File.length gives 0 for a file that does not exist, so the size column is 0 in that
        // case.
        values.put(MediaStore.Video.Media.SIZE, videoFile.length())
        return values
    }


    /**
     * 保存视频到系统相册
     * @param videoFile String   视频文件路径
     * @param context Context    上下文
     * @return Boolean           成功与否的标志
     */
    fun saveVideoToSystemAlbum(videoFile:String?, context:Context):Boolean {
        // Inserts a media store entry for the downloaded video and announces it to the scanner. It
        // returns false only when an exception reaches the outer catch; a null insert result is
        // one such case, because of the !!.
        var success: Boolean
        try {
            //插入视频信息至系统
            var result: Uri? = null
            // The resolver of the given context is used for both the insert and the output stream.
            val resolver: ContentResolver = context.getContentResolver()

            //设置视频信息
            val videoValues: ContentValues =
                getVideoContentValues(File(videoFile), System.currentTimeMillis())
            // Where the bytes are copied through the Uri below, the entry gets its own file: scoped
            // storage refuses _data, and an entry on the downloaded file would be emptied by the copy.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && context.applicationInfo.targetSdkVersion >= Build.VERSION_CODES.Q) videoValues.remove(MediaStore.Video.Media.DATA)
            //插入视频

            result = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoValues)!!

            //Android Q添加了沙盒模式，不能直接通过绝对地址访问外部文件
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                //AndroidQ以上版本
                val targetSdkVersion: Int = context.getApplicationInfo().targetSdkVersion
                // Only when the device and the app target are both at Q or newer are the bytes
                // copied into the new entry; older setups rely on the DATA path.
                if (targetSdkVersion >= Build.VERSION_CODES.Q) {
                    //AndroidQ以上版本，insert返回的是Media表地址
                    try {
                        // copyFile closes the stream it is given, so the entry's output stream is
                        // not reused after this call.
                        copyFile(videoFile!!, context.getContentResolver().openOutputStream(result)!!)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
            // 准备通知媒体库更新视频
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, result))
            // Reached once the broadcast is sent, whether or not the copy above succeeded, because
            // copy errors are caught separately.
            success = true
        } catch (exception: Exception) {
            exception.printStackTrace()
            success = false
        }
        return success
    }

    /*
    * 复制单个文件
    */
    fun copyFile(oldPath: String, out: OutputStream): Boolean {
        // Copies a file into the given stream. It returns true after a full copy and false when
        // the source is missing or any exception occurs. Example: a 3000-byte file is read as
        // 1444, 1444 and 112 bytes, and the running total printed after each read is 1444, 2888
        // and then 3000.
        var copiedBytes = 0
        try {
            val file = File(oldPath)
            // When the source is missing, neither stream is opened and the output is left open for
            // the caller.
            if (file.exists()) { //文件存在时
                val inStream: InputStream = FileInputStream(oldPath) //读入原文件
                // The buffer size only decides how many bytes each read moves; the copied content
                // is the same for any size.
                val buffer = ByteArray(1444)
                var byteread: Int
                while (inStream.read(buffer).also { byteread = it } != -1) {
                    copiedBytes += byteread
                    System.out.println(copiedBytes) //字节

                    out.write(buffer, 0, byteread)
                }
                inStream.close() //关闭流

                // The caller's stream is closed here after a full copy, which is why the caller
                // opens a fresh one for each call.
                out.close()
                return true
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return false
    }


    /**
     * Fills the poster layout with the item's image, the sharer's name, series, item name,
     * address, brand and a QR code. The poster dialog and saveHaiBao both expect this to have run.
     */
    fun setShareDialog(item: NftDetalisBean) {
        val shareimage: ImageView = findViewById(R.id.shareimage)
        loadImage(shareimage, item.displayUrl)

        //需要设置分享人的名字 系列 分享品 藏品地址 品类，二维码
        val user = BaseKeyStore.getUser()
        // With no stored user the name field is left unchanged.
        if (user != null) {
            val nickName = user.user.userDetails.nickName
            // The nickname wins. Without one, the mobile number's last four digits are used; for
            // example a number ending in 1234 shows the user prefix followed by 1234. With neither
            // value the field stays as it was.
            if (nickName!!.isNotEmpty()) {
                findViewById<TextView>(R.id.shareuser).setText(nickName)
            } else {
                if (user.user.userDetails.mobile!!.isNotEmpty()) {
                    val mobile = user.user.userDetails.mobile!!
                    val lastFour = mobile.substring(mobile.length - 4, mobile.length)
                    findViewById<TextView>(R.id.shareuser).setText("用户$lastFour")
                }
            }
        }

        findViewById<TextView>(R.id.sharebrane).setText(item.seriesName)
        findViewById<TextView>(R.id.tv_name).setText(item.name)
        // Same rule as setAddr: an empty hash shows the still-minting text, and a null hash
        // throws.
        if (item.txHash!!.isNotEmpty()) {
            findViewById<TextView>(R.id.shareAddr).setText(item.txHash)
        } else {
            findViewById<TextView>(R.id.shareAddr).setText("正在铸造中")
        }

        findViewById<TextView>(R.id.tv_brandName).setText(item.brandName)
        //品类
        val bitmap: Bitmap? = EncodingHandler.createQRCodeNull(
            "https://download.example/appDownLoad/index.html",
            400,
            400,
            null
        )
        // The QR code is a 400 by 400 bitmap of a fixed download link; the !! throws if the
        // encoder returns null.
        val sharedd: ImageView = findViewById(R.id.sharedd)
        sharedd.setImageBitmap(bitmap!!)

    }


    /**
     * 显示当前藏品的分享菜单
     */

    fun sharealike(view: View) {
        // Shows the share menu for the current item; choosing the chat option builds and sends a
        // mini program card.
        val dialog: NftDetalisDialog = NftDetalisDialog(nftItem.name, nftItem.displayUrl, nftItem.brandName)
        dialog.show(supportFragmentManager)
        // The listener is attached after show, which is early enough because it is only called on
        // a later tap.
        dialog.setOnMasterPictureListener(object : NftDetalisDialog.OnShareListener {
            override fun onShareWechat() {
                // A price above zero marks the share as paid ("0"); zero or below marks it as free
                // ("1").
                if (nftItem.sellFee!! > 0) {
                    isFree = "0"
                } else {
                    isFree = "1"
                }
                // A new API handle is created for each share; it is only used once, inside the
                // image callback below.
                val api: IWXAPI =
                    WXAPIFactory.createWXAPI(
                        mActivity,
                        "YOUR_WECHAT_APP_ID", false
                    )


                //前往小程序
                val miniProgramObj: WXMiniProgramObject =
                    WXMiniProgramObject()
                miniProgramObj.webpageUrl = "http://www.qq.com" // 兼容低版本的网页链接
                if (isDebugMode) {
                    miniProgramObj.miniprogramType = 2 // 正式版:0，测试版:1，体验版:2
                } else {
                    miniProgramObj.miniprogramType = 0 // 正式版:0，测试版:1，体验版:2
                }

                miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID" // 小程序原始id
                // Joins id, status, isFree and both bounds as query values, unchanged. Example: id
                // 42, status "2" and a paid item give seriesId=42, status=2, isFree=0, then the
                // two bounds.
                miniProgramObj.path =
                    "/pages/nomalNftdetailPage/nomalNftdetailPage?seriesId=" + nftId + "&status=" + status + "&isFree=" + isFree + "&beginTime=" + beginTime + "&endTime=" + endTime //小程序页面路径

                val msg: WXMediaMessage =
                    WXMediaMessage(miniProgramObj)
                msg.title = nftItem.name.toString() // 小程序消息title
                msg.description = nftItem.name.toString() // 小程序消息desc
                // The request is sent only from onResourceReady, so no card goes out unless the
                // display image loads.
                Glide.with(mActivity)
                    .asBitmap()
                    .load(nftItem.displayUrl)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            val stream = ByteArrayOutputStream()
                            // The image is compressed to JPEG at quality 100 and its bytes become
                            // the card thumbnail.
                            resource.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                            msg.thumbData = stream.toByteArray()
                            val req = SendMessageToWX.Req()
                            // The transaction tag is "miniProgram" followed by the current
                            // milliseconds, so each request carries a different tag.
                            req.transaction = buildTransactionDetalis("miniProgram")
                            req.message = msg
                            // WXSceneSession sends the card to a chat rather than to the timeline.
                            req.scene = SendMessageToWX.Req.WXSceneSession
                            api.sendReq(req)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })

            }

        })
    }

    /**
     * Set by the buy flow and dismissed in onDestroy; it stays null until an order has been
     * created.
     */
    var payWechatDialog: PayWechatDialog? = null
    /**
     * Delivered on the main thread. Only the "pay_order" message acts; it closes the screen, and
     * every other message is just logged.
     */
    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN) //需要使用 @Subscribe 将方法显示地标记为订阅方法。它的三个参数 priority, sticky, threadMode
    fun onReceiveMsg(eventMessage: EventMessage) {
        Log.e("event_bus", "onReceiveMsg:NftDetalisAty $eventMessage")
        when (eventMessage.message) {
            "pay_order" -> {
                finish()
            }
        }
    }

    //生成微信请求的 transaction
    internal fun buildTransactionDetalis(type: String?): String {
        // Appends the current milliseconds to the type; a null type gives only the milliseconds as
        // text.
        return (type?.plus(System.currentTimeMillis()) ?: System.currentTimeMillis()).toString()
    }

    /**
     * Colours each ASCII digit and makes it bold, so the numbers in a countdown stand out from the
     * words. Example: in a text with "0", "05" and "30", each of those digit characters gets both
     * spans, one character at a time.
     */
    private fun setNumColor(str: String): SpannableStringBuilder {
        val builder = SpannableStringBuilder(str)
        for (i in builder.indices) {
            val c = builder[i]
            if (c >= '0' && c <= '9') {
                builder.setSpan(
                    ForegroundColorSpan(Color.parseColor("#14E9FE")),
                    i,
                    i + 1,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                builder.setSpan(StyleSpan(Typeface.BOLD), i, i + 1, Spanned.SPAN_COMPOSING)
            }
        }
        return builder
    }

    /**
     * Formats a number of seconds as days, hours, minutes and seconds, padding each of the last
     * three to two digits. Example: 90061 gives day 1, h = 25 - 24 = 1, minutes (90061 - 90000) /
     * 60 = 1 and seconds 1, so the result reads 1 day 01 hours 01 minutes 01 seconds.
     */
    fun fmtTimeDuration(time: Long): String {
        val MH = (60 * 60).toLong()
        val MD = (24 * 60 * 60).toLong()
        val day = time / MD
        val h = time / MH - day * 24
        val minite = (time - MH * (day * 24 + h)) / 60
        // time % 60 is the seconds left after whole minutes, because every larger unit is a
        // multiple of 60.
        val scend = time % 60

        // A day count of 0 produces the same text as the general line below, with a 0 in the day
        // position.
        if (day == 0L) return " 0 天 " + (if (h > 9) h else "0$h") + " 小时 " + (if (minite > 9) minite else "0$minite") + " 分 " + (if (scend > 9) scend else "0$scend") + " 秒"
        return " $day 天 " + (if (h > 9) h else "0$h") + " 小时 " + (if (minite > 9) minite else "0$minite") + " 分 " + (if (scend > 9) scend else "0$scend") + " 秒"
    }


    /**
     * 获取用户信息
     */
    fun getMineUserInfo() {
        // Only the success callback acts, storing the auth flag for the buy tap; a failure leaves
        // isAuth unchanged.
        ApiServer.getMineUserInfo({
            isAuth = it.user.userDetails.auth
        }, {
        })
    }

    /**
     * Re-reads the auth status on every return to the screen while logged in, which includes
     * coming back from the real-name screen, and resumes the player.
     */
    override fun onResume() {
        super.onResume()
        if (BaseKeyStore.getToken().isNotEmpty()) {
            getMineUserInfo()
        }
        if(mVideoView!=null){
            mVideoView.resume()
        }

    }


    /**
     * Shows the message in a dialog with one confirm button and no dismiss action.
     */
    private fun showAlert(ctx: Context, info: String) {
        showAlert(ctx, info, null)
    }

    private fun showAlert(
        ctx: Context,
        info: String,
        onDismiss: DialogInterface.OnDismissListener?
    ) {
        // The confirm button only closes the dialog; passing null as its listener adds no extra
        // action.
        AlertDialog.Builder(ctx).setMessage(info).setPositiveButton(R.string.confirm, null)
            .setOnDismissListener(onDismiss).show()
    }

    //type 为 1 时点击可购买或领取
    private var type = -1


    /**
     * 免费领取
     */
    fun getNftSellFree() {
        // A successful free claim opens FreeFinishAty with data 1; a failure shows the server's
        // msg as a toast, and that msg must be non-null.
        ApiServer.getNftSellFree(nftId, { bean ->
            val intent = Intent(this@NftDetalisAty, FreeFinishAty::class.java)
            intent.putExtra("data", 1)
            startActivity(intent)
        }, { item ->
            showShortToast(application, item.msg!!)
        })
    }


    /**
     * 库存为零时显示已售完或已领完，并倒计时到结束时间
     * @param serverTime String
     */
    fun getNumberData(item: NftDetalisBean, viewModel: NftViewModel, serverTime: String) {
        // Reached with restCount at 0. The price picks the sold-out or claimed-out look; a
        // negative price skips both and keeps the current button.
        if (item.restCount == 0 && item.sellFee!! > 0) {
            tv_cardBtn.text = "已售完"
            tv_cardBtn.setBackgroundResource(R.mipmap.home_release_no)
            tv_cardBtn.visibility = View.GONE
            iv_nft.setImageResource(R.mipmap.nft_buy_over)
            iv_nft.visibility = View.VISIBLE
            // The top info is shown again for a sold-out item.
            viewModel.isVisibity.set(true) //顶部的信息
        } else if (item.restCount == 0 && item.sellFee == 0) {
            tv_cardBtn.text = "已领完"
            tv_cardBtn.setBackgroundResource(R.mipmap.home_release_no)
            tv_cardBtn.visibility = View.GONE
            iv_nft.setImageResource(R.mipmap.nft_free_over)
            iv_nft.visibility = View.VISIBLE
            viewModel.isVisibity.set(true)
        }
        // The countdown to the end still runs after stock is gone.
        val countdownView: TextView = findViewById(R.id.nft_daojishi)
        countdownView.visibility = View.VISIBLE
        // The remaining time is treated as seconds, because each tick subtracts one and
        // fmtTimeDuration divides by 3600 for hours.
        val totalTime = DateUtlis.getDistanceTimeLongTime(serverTime,endTime)
        // interval(0, 1000 ms) emits 0, 1, 2 and so on, with the first value at once, so the label
        // appears immediately. This countdown never reloads; at zero it simply stops changing the
        // text.
        daojiObserable = Observable.interval(0,1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe { aLong: Long ->
            val times: Long = totalTime.minus(aLong)
            if (times > 0) {
                val timeStr = fmtTimeDuration(times)
                val countdownView: TextView = findViewById(R.id.nft_daojishi)
                countdownView.setText(setNumColor("活动将在 ${timeStr}后结束"))
            }
        }
    }

    /**
     * Stores the unowned item and picks its sale panel. A negative stock count marks the item as
     * over at once, with no countdown; otherwise a panel is built only when both bounds are
     * non-empty, with the advanced-user variant for advancedUser "1".
     */
    fun setNftDetalisData(item: NftDetalisBean, viewModel: NftViewModel
    ) {
        nftDetalis = item
        // This branch also hides the countdown text and shows the text button instead of the image
        // button.
        if(nftDetalis.restCount <0){
            tv_cardBtn.visibility = View.VISIBLE
            iv_nft.visibility = View.GONE
            nft_daojishi.visibility = View.GONE
            tv_cardBtn.setBackgroundResource(R.mipmap.home_release_no)
            if(nftDetalis.sellFee>0){
                tv_cardBtn.text="已售完"
                viewModel.isVisibity.set(true)
                iv_nft.setImageResource(R.mipmap.nft_buy_over)
            }else{
                tv_cardBtn.text="已领完"
                viewModel.isVisibity.set(true)
                iv_nft.setImageResource(R.mipmap.nft_free_over)
            }
        }else{
            // With an empty bound no panel is drawn, and the button keeps whatever a previous
            // state left.
            if (endTime != "" && beginTime != "") {
                //同时beginTime和endTime都存在才去倒计时
                if(item.advancedUser.equals("1")){
                    setBestGaoUser(item, viewModel)
                }else{
                    setPuTongUser(item, viewModel)
                }
            }
        }
    }

    /**
     * 大咖用户
     * @param item NftDetalisBean
     * @param viewModel NftViewModel
     */
    private fun setBestGaoUser(item: NftDetalisBean, viewModel: NftViewModel){
        val serverTime: String = item.serverCurTime
        Log.e("dd","当前时间:${serverTime}")
        Log.e("dd","item.beginTime=${beginTime}")
        // The advanced user's window opens adUserLeadTime minutes before the item's beginTime.
        // Example: a lead of 10 moves the start 600000 ms earlier, and kaishi is that moment
        // formatted with yyyy_MM_ddHHmmss.
        val  earlyBeginMillis:Long=DateUtlis.getDateTimeLong(item.beginTime!!)-item.adUserLeadTime!!*60*1000
        val kaishi:String?=DateUtlis.formatDate(DateUtlis.yyyy_MM_ddHHmmss,earlyBeginMillis)

        if (endTime.isNotEmpty() && beginTime.isNotEmpty()) {
            Log.e("dd","item.endTime=${endTime}")
            // The window checks use kaishi as the start and the launch extra endTime as the end,
            // both against the server time.
            val isBeforeBegin: Boolean = DateUtlis.isEffectivTwoeDate(kaishi!!, serverTime)
            val isInSaleWindow: Boolean =
                DateUtlis.judgeIsSetBiddingServerTimeSS(kaishi, endTime, serverTime)
            if (!isBeforeBegin && isInSaleWindow) {
                // Inside the window with stock the image button is shown and buying is enabled
                // (type 1), with a countdown to endTime that never reloads.
                if (item.restCount!! >0) { //此情况下：限时：藏品可以购买，直接显示购买按钮，显示结束时间
                    viewModel.isVisibity.set(false)
                    if(nftDetalis.sellFee>0){
                        tv_cardBtn.text="立即购买"
                        iv_nft.setImageResource(R.mipmap.nft_buy)
                    }else{
                        tv_cardBtn.text="立即领取"
                        iv_nft.setImageResource(R.mipmap.nft_lingqu)
                    }
                    tv_cardBtn.setBackgroundResource(R.mipmap.home_noraml)
                    tv_cardBtn.visibility = View.GONE
                    iv_nft.visibility = View.VISIBLE
                    type=1
                    val countdownView: TextView = findViewById(R.id.nft_daojishi)
                    countdownView.visibility = View.VISIBLE
                    viewModel.isVisibity.set(false) //顶部的信息
                    val  totalTime:Long=DateUtlis.getDistanceTimeLongTime(serverTime,endTime )
                    daojiObserable =
                        Observable.interval(0, 1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                            .subscribe { mLong ->
                                val times: Long = totalTime.minus(mLong)
                                if (times > 0) {
                                    val timeStr = fmtTimeDuration(times)
                                    val countdownView: TextView = findViewById(R.id.nft_daojishi)
                                    countdownView.setText(setNumColor("活动将在 " + timeStr + "后结束"))
                                }
                            }

                    } else { //藏品库存为零 已领完或已售完
                    getNumberData(item, viewModel, serverTime)
                }
            } else { //活动未开始或已结束
                // Outside the window the buy tap is disabled (type -1) until a branch below sets
                // another value.
                type = -1

                viewModel.isVisibity.set(false) //顶部的信息
                if (isBeforeBegin) {

                    // Lead times are given in minutes and turned into seconds to match the
                    // countdown values. Example: leads of 10 and 5 give 600 and 900 seconds.
                    val timeBefor:Long= item.adUserLeadTime!!*60L
                    val advanceBuyTime:Long= timeBefor+item.leadTime!!*60L
                    val times:Long=DateUtlis.getDistanceTimeLongTime(serverTime,item.beginTime)
                    val countdownView: TextView = findViewById(R.id.nft_daojishi)
                    countdownView.visibility = View.VISIBLE
                    if (advanceBuy == "1") { //可用，并且显示什么时候开始
                        when (appointment) {
                            0 -> { //可用，需要按照开始时间显示可用购买或者领取
                                // type 2 leaves the buy tap inactive; only the label and the
                                // countdown show when the sale opens.
                                type = 2
                                // charge 0 picks the buy wording and any other value the claim
                                // wording; this choice is independent of sellFee.
                                if (item.charge == 0) {
                                    val dateplay: Long = DateUtlis.parseToLong(
                                        kaishi, DateUtlis.yyyy_MM_ddHHmmss)
                                    val timePlay: String? =
                                        DateUtlis.formatDate(DateUtlis.MMddHHmm, dateplay)
                                    tv_cardBtn.text = getJisuanDao(timePlay!!, timePlay) + "  " + "开始购买"
                                } else {
                                    val dateplay: Long = DateUtlis.parseToLong(
                                        kaishi,
                                        DateUtlis.yyyy_MM_ddHHmmss
                                    )
                                    val timePlay: String? =
                                        DateUtlis.formatDate(DateUtlis.MMddHHmm, dateplay)
                                    tv_cardBtn.text = getJisuanDao(timePlay!!, timePlay) + "  " + "开始领取"
                                }

                                tv_cardBtn.setBackgroundResource(R.mipmap.home_release_no)
                                tv_cardBtn.visibility = View.VISIBLE
                                iv_nft.visibility = View.GONE
                                // Counts down to kaishi, the advanced start, and reloads at zero
                                // so that the in-window branch takes over.
                                val totalTime = DateUtlis.getDistanceTimeLongTime(serverTime, kaishi)

                                daojiObserable =
                                    Observable.interval(0, 1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                                        .subscribe { mLong ->
                                            val times: Long = totalTime.minus(mLong)
                                            if (times > 0) {
                                                val timeStr = fmtTimeDuration(times)
                                                val countdownView: TextView = findViewById(R.id.nft_daojishi)
                                                countdownView.setText(setNumColor("活动将在 ${timeStr}后开始"))
                                            } else {
                                                // The timer disposes itself before reloading, so it
                                                // fires only once at zero; the new state then starts
                                                // its own timer.
                                                daojiObserable?.dispose()
                                                viewModel.refreshData(isLoadDialog = false)
                                            }
                                        }
                            }
                            1 -> {
                                // type 3 marks a reservation; the buy tap stays inactive here.
                                type = 3
                                tv_cardBtn.setBackgroundResource(R.mipmap.home_noraml)
                                tv_cardBtn.text = "已预约,请耐心等待"
                                iv_nft.setImageResource(R.mipmap.nft_nxddai)
                                tv_cardBtn.visibility = View.GONE
                                iv_nft.visibility = View.VISIBLE
                                // This distance is measured to the launch extra beginTime, not to
                                // kaishi.
                                var totalTime:Long = DateUtlis.getDistanceTimeLongTime(serverTime,beginTime)
                                // Example: 1200 seconds before beginTime with advanceBuyTime 900
                                // shows the reserved label and counts down 300 seconds, then
                                // reloads. At 900 seconds or less the item becomes buyable at once
                                // if stock remains.
                                if (totalTime>advanceBuyTime){
                                    tv_cardBtn.visibility = View.VISIBLE
                                    iv_nft.visibility = View.GONE
                                    tv_cardBtn.setBackgroundResource(R.mipmap.item_gaoji_card)
                                    val lastTime:String=(item.adUserLeadTime!!+item.leadTime!!).toString()
                                    if(item.charge==0){
                                        tv_cardBtn.text =Html.fromHtml("<b>"+"您已预约"+"</b>"+" " + "可提前$lastTime"+"分钟购买")
                                    }else{
                                        tv_cardBtn.text =Html.fromHtml("<b>"+"您已预约"+"</b>"+" " + "可提前$lastTime"+"分钟领取")
                                    }
                                    //倒计时减去可提前购买的时间
                                    val daojishitime=totalTime-advanceBuyTime
                                    // The same reload-at-zero rule applies; zero here is the
                                    // moment the reserved user may start buying.
                                    daojiObserable =
                                        Observable.interval(0, 1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                                            .subscribe { mLong ->
                                                val times: Long = daojishitime.minus(mLong)
                                                if (times > 0) {
                                                    val timeStr = fmtTimeDuration(times)
                                                    val countdownView: TextView = findViewById(R.id.nft_daojishi)
                                                    countdownView.setText(setNumColor("活动将在 ${timeStr}后开始"))
                                                } else {
                                                    daojiObserable?.dispose()
                                                    viewModel.refreshData(isLoadDialog = false)
                                                }
                                            }
                                }else{
                                    //已经到达提前预定的时间
                                    if ( item.restCount!!>0){ //如果开始投放
                                        // When stock is empty in this branch nothing changes after
                                        // the reserved image is set, so the waiting image stays.
                                        viewModel.isVisibity.set(false)
                                        if(nftDetalis.sellFee>0){
                                            tv_cardBtn.text="立即购买"
                                            iv_nft.setImageResource(R.mipmap.nft_buy)
                                        }else{
                                            tv_cardBtn.text="立即领取"
                                            iv_nft.setImageResource(R.mipmap.nft_lingqu)
                                        }
                                        tv_cardBtn.setBackgroundResource(R.mipmap.home_noraml)
                                        tv_cardBtn.visibility = View.GONE
                                        iv_nft.visibility = View.VISIBLE
                                        type=1
                                        val countdownView: TextView = findViewById(R.id.nft_daojishi)
                                        countdownView.visibility = View.VISIBLE
                                        viewModel.isVisibity.set(false) //顶部的信息
                                        val  totalTime:Long=DateUtlis.getDistanceTimeLongTime(serverTime,endTime )
                                        // interval(1, 1, SECONDS) first emits 0 after one second,
                                        // so this label appears a second later than in the other
                                        // countdowns. At zero it reloads.
                                        daojiObserable =
                                            Observable.interval(1, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                                                .subscribe { mLong ->
                                                    val times: Long = totalTime.minus(mLong)
                                                    if (times > 0) {
                                                        val timeStr = fmtTimeDuration(times)
                                                        val countdownView: TextView = findViewById(R.id.nft_daojishi)
                                                        countdownView.setText(setNumColor("活动将在 " + timeStr + "后结束"))
                                                    }else{
                                                        daojiObserable?.dispose()
                                                        viewModel.refreshData(isLoadDialog = false)
                                                    }
                                                }
                                    }
                                }
                            }
                        }
                    } else {
                        // Without reservation support the panel just counts down to the advanced
                        // start.
                        getNoBestData(item, viewModel, serverTime)
                    }
                } else {
                    // Past the window the item is shown as over, with the countdown hidden; if the
                    // window check is still true nothing is drawn.
                    if (!isInSaleWindow) {
                        //已经结束
                        tv_cardBtn.setBackgroundResource(R.mipmap.home_release_no)
                        if(nftDetalis.sellFee>0){
                            tv_cardBtn.text="已售完"
                            viewModel.isVisibity.set(true)
                            iv_nft.setImageResource(R.mipmap.nft_buy_over)
                        }else{
                            tv_cardBtn.text="已领完"
                            viewModel.isVisibity.set(true)
                            iv_nft.setImageResource(R.mipmap.nft_free_over)
                        }
                        val countdownView: TextView = findViewById(R.id.nft_daojishi)
                        countdownView.visibility = View.GONE
                        tv_cardBtn.visibility = View.GONE
                        iv_nft.visibility = View.VISIBLE
                    }
                }

            }
        }
    }


    /**
     * Same decision tree as setBestGaoUser for ordinary users, with the window starting at the
     * launch extra beginTime and only leadTime as the early-buy allowance.
     */
    private fun setPuTongUser(item: NftDetalisBean, viewModel: NftViewModel){
        val serverTime: String = item.serverCurTime
        Log.e("dd","当前时间:${serverTime}")
        Log.e("dd","item.beginTime=${beginTime}")
        if (endTime.isNotEmpty() && beginTime.isNotEmpty()) {
            Log.e("dd","item.endTime=${endTime}")
            // The server time is compared with beginTime alone; there is no advanced-user offset.
            val isBeforeBegin: Boolean = DateUtlis.isEffectivTwoeDate(beginTime, serverTime)
            val isInSaleWindow: Boolean =
                DateUtlis.judgeIsSetBiddingServerTimeSS(beginTime, endTime, serverTime)
            if (!isBeforeBegin && isInSaleWindow) {
                if (item.restCount!! >0) { //此情况下：限时：藏品可以购买，直接显示购买按钮，显示结束时间
                    viewModel.isVisibity.set(false)
                    if(nftDetalis.sellFee>0){
                        tv_cardBtn.text="立即购买"
                        iv_nft.setImageResource(R.mipmap.nft_buy)
                    }else{
                        tv_cardBtn.text="立即领取"
                        iv_nft.setImageResource(R.mipmap.nft_lingqu)
                    }
                    tv_cardBtn.setBackgroundResource(R.mipmap.home_noraml)
                    tv_cardBtn.visibility = View.GONE
                    iv_nft.visibility = View.VISIBLE
                    type=1
                    val countdownView: TextView = findViewById(R.id.nft_daojishi)
                    countdownView.visibility = View.VISIBLE
                    viewModel.isVisibity.set(false) //顶部的信息
                    val  totalTime:Long=DateUtlis.getDistanceTimeLongTime(serverTime,endTime )
                    daojiObserable =
                        Observable.interval(0, 1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                            .subscribe { mLong ->
                                val times: Long = totalTime.minus(mLong)
                                if (times > 0) {
                                    val timeStr = fmtTimeDuration(times)
                                    val countdownView: TextView = findViewById(R.id.nft_daojishi)
                                    countdownView.setText(setNumColor("活动将在 " + timeStr + "后结束"))

                                }
                            }

                } else { //藏品库存为零 已领完或已售完
                    getNumberData(item, viewModel, serverTime)
                }
            } else { //活动未开始或已结束
                type = -1
                viewModel.isVisibity.set(false) //顶部的信息
                if (isBeforeBegin) {
                    // leadTime minutes become seconds. Example: a lead of 5 gives 300.
                    val timeBefor:Long= item.leadTime!!*60L
                    val countdownView: TextView = findViewById(R.id.nft_daojishi)
                    countdownView.visibility = View.VISIBLE
                    if (advanceBuy == "1") { //可用，并且显示什么时候开始
                        when (appointment) {
                            0 -> { //可用，需要按照beginTime显示可用购买或者领取

                                type = 2
                                if (item.charge == 0) {
                                    val dateplay: Long = DateUtlis.parseToLong(
                                        beginTime,
                                        DateUtlis.yyyy_MM_ddHHmmss
                                    )
                                    val timePlay: String? =
                                        DateUtlis.formatDate(DateUtlis.MMddHHmm, dateplay)
                                    tv_cardBtn.text = getJisuanDao(timePlay!!, timePlay) + "  " + "开始购买"
                                } else {
                                    val dateplay: Long = DateUtlis.parseToLong(
                                        beginTime,
                                        DateUtlis.yyyy_MM_ddHHmmss
                                    )

                                    val timePlay: String? =
                                        DateUtlis.formatDate(DateUtlis.MMddHHmm, dateplay)
                                    tv_cardBtn.text = getJisuanDao(timePlay!!, timePlay) + "  " + "开始领取"
                                }

                                tv_cardBtn.setBackgroundResource(R.mipmap.home_release_no)
                                tv_cardBtn.visibility = View.VISIBLE
                                iv_nft.visibility = View.GONE
                                // Counts to the plain beginTime and reloads at zero, as in the
                                // advanced variant.
                                val totalTime = DateUtlis.getDistanceTimeLongTime(serverTime, beginTime)

                                daojiObserable =
                                    Observable.interval(0, 1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                                        .subscribe { mLong ->
                                            val times: Long = totalTime.minus(mLong)
                                            if (times > 0) {
                                                val timeStr = fmtTimeDuration(times)
                                                val countdownView: TextView = findViewById(R.id.nft_daojishi)
                                                countdownView.setText(setNumColor("活动将在 ${timeStr}后开始"))
                                            } else {
                                                daojiObserable?.dispose()
                                                viewModel.refreshData(isLoadDialog = false)
                                            }
                                        }
                            }
                            1 -> {
                                type = 3
                                tv_cardBtn.setBackgroundResource(R.mipmap.home_noraml)
                                tv_cardBtn.text = "已预约,请耐心等待"
                                iv_nft.setImageResource(R.mipmap.nft_nxddai)
                                tv_cardBtn.visibility = View.GONE
                                iv_nft.visibility = View.VISIBLE
                                var totalTime:Long = DateUtlis.getDistanceTimeLongTime(serverTime,beginTime)
                                // Example: 1000 seconds before beginTime with a 300-second lead
                                // shows the reserved label and counts down 700 seconds before
                                // reloading.
                                if (totalTime>timeBefor){
                                    tv_cardBtn.visibility = View.VISIBLE
                                    iv_nft.visibility = View.GONE
                                    tv_cardBtn.setBackgroundResource(R.mipmap.home_noraml)
                                    val lastTime:String=item.leadTime!!.toString()
                                    if(item.charge==0){
                                        tv_cardBtn.text =Html.fromHtml("<b>"+"您已预约"+"</b>"+" " + "可提前$lastTime"+"分钟购买")
                                    }else{
                                        tv_cardBtn.text =Html.fromHtml("<b>"+"您已预约"+"</b>"+" " + "可提前$lastTime"+"分钟领取")
                                    }
                                    //倒计时减去可提前购买的时间
                                    totalTime -= timeBefor

                                    // totalTime was reduced just above, so this timer ends when
                                    // early buying opens rather than when the sale begins.
                                    daojiObserable =
                                        Observable.interval(0, 1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                                            .subscribe { mLong ->
                                                val times: Long = totalTime.minus(mLong)
                                                if (times > 0) {
                                                    val timeStr = fmtTimeDuration(times)
                                                    val countdownView: TextView = findViewById(R.id.nft_daojishi)
                                                    countdownView.setText(setNumColor("活动将在 ${timeStr}后开始"))
                                                } else {
                                                    daojiObserable?.dispose()
                                                    viewModel.refreshData(isLoadDialog = false)
                                                }
                                            }
                                }else{
                                    //已经到达提前预定的时间
                                    if ( item.restCount!!>0){ //如果开始投放
                                        viewModel.isVisibity.set(false)
                                        if(nftDetalis.sellFee>0){
                                            tv_cardBtn.text="立即购买"
                                            iv_nft.setImageResource(R.mipmap.nft_buy)
                                        }else{
                                            tv_cardBtn.text="立即领取"
                                            iv_nft.setImageResource(R.mipmap.nft_lingqu)
                                        }
                                        tv_cardBtn.setBackgroundResource(R.mipmap.home_noraml)
                                        tv_cardBtn.visibility = View.GONE
                                        iv_nft.visibility = View.VISIBLE
                                        type=1
                                        val countdownView: TextView = findViewById(R.id.nft_daojishi)
                                        countdownView.visibility = View.VISIBLE
                                        viewModel.isVisibity.set(false) //顶部的信息
                                        val  totalTime:Long=DateUtlis.getDistanceTimeLongTime(serverTime,endTime )
                                        // The first label appears after one second here too; the
                                        // reload at zero rebuilds the panel for the ended state.
                                        daojiObserable =
                                            Observable.interval(1, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                                                .subscribe { mLong ->
                                                    val times: Long = totalTime.minus(mLong)
                                                    if (times > 0) {
                                                        val timeStr = fmtTimeDuration(times)
                                                        val countdownView: TextView = findViewById(R.id.nft_daojishi)
                                                        countdownView.setText(setNumColor("活动将在 " + timeStr + "后结束"))
                                                    }else{
                                                        daojiObserable?.dispose()
                                                        viewModel.refreshData(isLoadDialog = false)
                                                    }
                                                }
                                    }
                                }
                            }
                        }
                    } else {
                        // Without reservation support the button shows the start time and a
                        // countdown to beginTime.
                        getNoData(item, viewModel, serverTime)
                    }
                } else {
                    // Same ended-state display as in the advanced variant.
                    if (!isInSaleWindow) {
                        //已经结束
                        tv_cardBtn.setBackgroundResource(R.mipmap.home_release_no)
                        if(nftDetalis.sellFee>0){
                            tv_cardBtn.text="已售完"
                            viewModel.isVisibity.set(true)
                            iv_nft.setImageResource(R.mipmap.nft_buy_over)
                        }else{
                            tv_cardBtn.text="已领完"
                            viewModel.isVisibity.set(true)
                            iv_nft.setImageResource(R.mipmap.nft_free_over)
                        }
                        val countdownView: TextView = findViewById(R.id.nft_daojishi)
                        countdownView.visibility = View.GONE
                        tv_cardBtn.visibility = View.GONE
                        iv_nft.visibility = View.VISIBLE
                    }
                }


            }
        }
    }



    /**
     * Not-started panel for advanced users without reservation. It shows when buying or claiming
     * opens at kaishi and counts down to that moment, then reloads. A negative price only gets the
     * countdown.
     */
    fun getNoBestData(item: NftDetalisBean, viewModel: NftViewModel, serverTime: String) {
        val  earlyBeginMillis:Long=DateUtlis.getDateTimeLong(item.beginTime!!)-item.adUserLeadTime!!*60*1000
        val kaishi:String?=DateUtlis.formatDate(DateUtlis.yyyy_MM_ddHHmmss,earlyBeginMillis)
        // The price decides between buy and claim wording here, unlike the reservation branches,
        // which use charge.
        if(item.sellFee>0){
            tv_cardBtn.setBackgroundResource(R.mipmap.home_release_no)
            val dateplay: Long = DateUtlis.parseToLong(
                kaishi!!,
                DateUtlis.yyyy_MM_ddHHmmss
            )
            val timePlay: String? = DateUtlis.formatDate(DateUtlis.MMddHHmm, dateplay)
            tv_cardBtn.text=getJisuanDao(timePlay!!,timePlay)+"  "+"开始购买"
            tv_cardBtn.visibility=View.VISIBLE
            iv_nft.visibility=View.GONE
        }else if(item.sellFee==0){
            tv_cardBtn.setBackgroundResource(R.mipmap.home_release_no)
            val dateplay: Long = DateUtlis.parseToLong(
                kaishi!!,
                DateUtlis.yyyy_MM_ddHHmmss
            )
            val timePlay: String? = DateUtlis.formatDate(DateUtlis.MMddHHmm, dateplay)
            tv_cardBtn.text=getJisuanDao(timePlay!!,timePlay)+"  "+"开始领取"
            tv_cardBtn.visibility=View.VISIBLE
            iv_nft.visibility=View.GONE
        }
        // kaishi must be non-null here for any price, since the !! applies on every path.
        val totalTime = DateUtlis.getDistanceTimeLongTime(serverTime, kaishi!!)
        daojiObserable = Observable.interval(0, 1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe { mLong ->
            val times: Long = totalTime.minus(mLong)
            if (times > 0) {
                val timeStr = fmtTimeDuration(times)
                val countdownView: TextView = findViewById(R.id.nft_daojishi)
                countdownView.setText(setNumColor("活动将在 ${timeStr}后开始"))
            } else {
                daojiObserable?.dispose()
                viewModel.refreshData(isLoadDialog = false)
            }
        }

    }

    /**
     * Ordinary-user counterpart of getNoBestData, counting down to the launch extra beginTime and
     * reloading at zero.
     */
    fun getNoData(item: NftDetalisBean, viewModel: NftViewModel, serverTime: String) {
        if(item.sellFee>0){
            tv_cardBtn.setBackgroundResource(R.mipmap.home_release_no)
            // The buy label reads the item's beginTime, while the claim label and the countdown
            // below use the launch extra beginTime.
            val dateplay: Long = DateUtlis.parseToLong(
                item.beginTime,
                DateUtlis.yyyy_MM_ddHHmmss
            )
            val timePlay: String? = DateUtlis.formatDate(DateUtlis.MMddHHmm, dateplay)
            tv_cardBtn.text=getJisuanDao(timePlay!!,timePlay)+"  "+"开始购买"
            tv_cardBtn.visibility=View.VISIBLE
            iv_nft.visibility=View.GONE
        }else if(item.sellFee==0){
            tv_cardBtn.setBackgroundResource(R.mipmap.home_release_no)
            val dateplay: Long = DateUtlis.parseToLong(
                beginTime,
                DateUtlis.yyyy_MM_ddHHmmss
            )
            val timePlay: String? = DateUtlis.formatDate(DateUtlis.MMddHHmm, dateplay)
            tv_cardBtn.text=getJisuanDao(timePlay!!,timePlay)+"  "+"开始领取"
            tv_cardBtn.visibility=View.VISIBLE
            iv_nft.visibility=View.GONE
        }

        // The distance is taken once; each tick subtracts the tick count instead of re-reading the
        // clock.
        val totalTime = DateUtlis.getDistanceTimeLongTime(serverTime, beginTime)

        daojiObserable = Observable.interval(0, 1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe { mLong ->
            val times: Long = totalTime.minus(mLong)
            if (times > 0) {
                val timeStr = fmtTimeDuration(times)
                val countdownView: TextView = findViewById(R.id.nft_daojishi)
                countdownView.setText(setNumColor("活动将在 ${timeStr}后开始"))
            } else {
                daojiObserable?.dispose()
                viewModel.refreshData(isLoadDialog = false)
            }
        }
    }

    /**
     * Created on first access, which is obtainViewModel passing it to the view model; the order
     * callbacks dismiss it.
     */
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    /**
     * Layout inflated for the binding; the synthetic view references used throughout come from
     * this same layout.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_nft_detalis
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }
    override fun isImmersionBarEnabled(): Boolean {
        return true
    }
    /**
     * The binding variable id that receives the view model, which makes viewBinding.viewModel in
     * init the same instance the observer watches.
     */
    override fun obtainViewModelId(): Int {
      return BR.viewModel
    }


}
