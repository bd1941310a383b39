/*
 * Shows a reservation card for one series, with cover, issuer, name, appointment number and a QR
 * code that encodes a download link carrying the seriesId, plus three actions on that card. Saving
 * and both WeChat shares first request read and write storage permission through RxPermissions,
 * then screenshot the appint01save view with ImageSaveUtlis. The two shares save that bitmap to a
 * file, build a thumbnail and send an image request through wxAPI; they differ only in the target
 * scene. serierIdData must be set through the secondary constructor before initView runs, and
 * wxAPI is created in initView before any click handler can use it.
 */
package com.alnevio.nft.dialog.my

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.selnovan.jinux.baselibaray.image.loadImage
import com.garlenia.choose.type.base.app.AppBaseDialogFragment
import com.garlenia.choose.type.common.SerierListData
import com.gcssloop.rclayout.widget.RCImageView
import com.alnevio.nft.R
import com.alnevio.nft.home.details.Util
import com.alnevio.nft.utlis.buildTransaction
import com.alnevio.nft.utlis.showShortToast
import com.alnevio.nft.utlis.image.EncodingHandler
import com.alnevio.nft.utlis.save.ImageSaveUtlis
import com.tbruyelle.rxpermissions3.RxPermissions
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.File

/**
 * The no-argument primary constructor lets the framework re-create the fragment; only the
 * secondary constructor supplies serierIdData.
 */
class MineAppontDialog() : AppBaseDialogFragment() {
    lateinit var serierIdData: SerierListData

    constructor(serierIdData: SerierListData) : this() {
        this.serierIdData = serierIdData
    }

    var mContentView: View? = null
    /**
     * Created in initView and shared by both WeChat handlers, which read isWXAppInstalled before
     * sending.
     */
    lateinit var wxAPI: IWXAPI
    override fun getLayoutId(): Int {
        return R.layout.appointment_success_tag_view;
    }

    override fun initParams() {
        setAnimStyle(R.style.UpAppTheme_Dialog)
    }


    override fun initView(contentView: View) {
        setShowBottomEnable(false)
        setShowAtLeftEnable(true)
        setCancelOnTouchOutSide(false)
        mContentView = contentView;
        // A copy re-created after a rotation has no series data: it closes.
        if (!this::serierIdData.isInitialized) { dismiss(); return }
        // Passing true as the last argument asks the SDK to check the app signature.
        wxAPI = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", true)

        var close = mContentView!!.findViewById<CardView>(R.id.appoint_cancel);

        close.setOnClickListener { dismiss() };
        val coverImage = contentView.findViewById<RCImageView>(R.id.item_cover)
        loadImage(coverImage, serierIdData.coverUrl);
        var tvBrandNameTv = mContentView!!.findViewById<TextView>(R.id.tv_brandName);
        tvBrandNameTv.setText("发行方: ${serierIdData.brandName}")
        val logoBitmap =
            BitmapFactory.decodeResource(contentView.resources, R.mipmap.app_center_logo)
        // The QR content is the download page URL with the series id as the seriesId query
        // parameter. It is rendered at 400 by 400, with the app_center_logo bitmap passed in.
        val bitmap: Bitmap? = EncodingHandler.createQRCodeNull(
            "https://download.example/appDownLoad/index.html?seriesId=${serierIdData.seriesId}",
            400,
            400,
            logoBitmap
        )
        Log.e(
            "createQRCode",
            "https://download.example/appDownLoad/index.html?seriesId=${serierIdData.seriesId}"
        )
        val qrcode = contentView.findViewById<ImageView>(R.id.appointerweima)
        qrcode.setImageBitmap(bitmap!!)
        // This view is what every save and share action screenshots, so whatever it shows at tap
        // time is what gets saved or sent.
        val framelayout = mContentView!!.findViewById<View>(R.id.appint01save);
        val appintSerialnum = mContentView!!.findViewById<TextView>(R.id.tv_serialNum);
        val appintTagTitle = mContentView!!.findViewById<TextView>(R.id.tag_title);
        appintTagTitle.setText(serierIdData.seriesName)
        // The number gets a NO. prefix; for example, appointmentNum 12 shows NO.12.
        appintSerialnum.setText("NO." + serierIdData.appointmentNum)


        // Shares to Moments. isWXAppInstalled is false when WeChat is not installed.
        mContentView!!.findViewById<View>(R.id.appint_wechat_fr).setOnClickListener {
            if (wxAPI.isWXAppInstalled) {
                // The RxPermissions request emits one Boolean, true only when both storage
                // permissions are granted. Otherwise the else branch shows a toast asking the user
                // to enable them in settings.
                RxPermissions(activity!!).request(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).subscribe { granted: Boolean? ->
                    if (granted!!) {
                        val bitmaps = ImageSaveUtlis.viewShot(framelayout)
                        val filePath = ImageSaveUtlis.saveImageToGalleryNew(
                            activity,
                            bitmaps,
                            false
                        )
                        // orEmpty turns a null path into an empty path, which File reports as not
                        // existing. So a null result and a missing file both end with the
                        // send_img_file_not_exist toast and return before any WeChat object is
                        // built.
                        if (!File(filePath.orEmpty()).exists()) {
                            activity?.let { showShortToast(it, it.getString(R.string.send_img_file_not_exist)) }
                            return@subscribe
                        }

                        val imgObj = WXImageObject()
                        imgObj.imagePath = filePath
                        val msg = WXMediaMessage(imgObj)
                        // The thumbnail is made by decoding the saved file, scaling it to 150 by
                        // 150 with filtering, and recycling the full-size source, which is no
                        // longer needed once the scaled copy exists. The thumbnail is then encoded
                        // to bytes for thumbData.
                        val source = BitmapFactory.decodeFile(filePath)
                        val thumbBmp = Bitmap.createScaledBitmap(source, 150, 150, true)
                        source.recycle()
                        msg.thumbData = Util.bmpToByteArray(thumbBmp, true)
                        val req = SendMessageToWX.Req()
                        // buildTransaction is given the img type tag to label this request.
                        req.transaction = buildTransaction("img")
                        req.message = msg
                        // WXSceneTimeline posts to Moments; the appint_wechat handler repeats this
                        // flow with WXSceneSession, which sends to a chat.
                        req.scene =
                            SendMessageToWX.Req.WXSceneTimeline
                        wxAPI.sendReq(req)
                    } else {
                        activity?.let { showShortToast(it, "获取存储权限失败，请前往设置打开存储权限") }
                    }
                }
            } else {
                activity?.let { showShortToast(it, "你还没有安装微信") }
            }
        }
        // Saving needs the same storage permission but no WeChat check. The string returned by
        // saveImageToGallery is shown as the toast, whatever the outcome.
        mContentView!!.findViewById<View>(R.id.appint_save01).setOnClickListener {
            RxPermissions(activity!!).request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).subscribe { granted: Boolean? ->
                if (granted!!) {
                    val file = ImageSaveUtlis.viewShot(framelayout)
                    val resultStr = ImageSaveUtlis.saveImageToGallery(
                        activity,

                        file
                    )
                    activity?.let { showShortToast(it, resultStr) }
                } else {
                    activity?.let { showShortToast(it, "获取存储权限失败，请前往设置打开存储权限") }
                }
            }
        }


        // Same steps as the Moments handler above; only the scene set on the request differs.
        mContentView!!.findViewById<View>(R.id.appint_wechat).setOnClickListener {
            if (wxAPI.isWXAppInstalled) {
                RxPermissions(activity!!).request(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).subscribe { granted: Boolean? ->
                    if (granted!!) {
                        val bitmaps = ImageSaveUtlis.viewShot(framelayout)
                        val filePath = ImageSaveUtlis.saveImageToGalleryNew(
                            activity,
                            bitmaps,
                            false
                        )
                        if (!File(filePath.orEmpty()).exists()) {
                            activity?.let { showShortToast(it, it.getString(R.string.send_img_file_not_exist)) }
                            return@subscribe
                        }

                        val imgObj = WXImageObject()
                        imgObj.imagePath = filePath
                        val msg = WXMediaMessage(imgObj)
                        val source = BitmapFactory.decodeFile(filePath)
                        val thumbBmp = Bitmap.createScaledBitmap(source, 150, 150, true)
                        source.recycle()
                        msg.thumbData = Util.bmpToByteArray(thumbBmp, true)
                        val req = SendMessageToWX.Req()
                        req.transaction = buildTransaction("img")
                        req.message = msg
                        req.scene =
                            SendMessageToWX.Req.WXSceneSession
                        wxAPI.sendReq(req)
                    } else {
                        activity?.let { showShortToast(it, "获取存储权限失败，请前往设置打开存储权限") }
                    }
                }
            } else {
                activity?.let { showShortToast(it, "你还没有安装微信") }
            }
        }


    }
}
