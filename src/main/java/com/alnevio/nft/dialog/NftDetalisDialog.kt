/*
 * Shows an NFT detail card with its title, cover image, issuer line and a QR code, and lets the
 * user save the card or share it to WeChat. Both the save path and the first WeChat path capture
 * the same view with ImageSaveUtlis.viewShot after storage permissions are granted through
 * RxPermissions. The first WeChat path writes the capture to the gallery, builds an image message
 * with a 150×150 thumbnail and sends it to Moments. The second WeChat button builds nothing itself
 * and calls the OnShareListener. That listener must be set through setOnMasterPictureListener
 * before the dialog is shown, because initView closes the dialog when it is missing.
 */
package com.alnevio.nft.dialog

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.selnovan.jinux.baselibaray.image.loadImage
import com.garlenia.choose.type.base.app.AppBaseDialogFragment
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
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; a copy
 * created that way shows empty title, cover and issuer text.
 */
class NftDetalisDialog(val titleStr:String = "",val coverbg:String = "", val weilaiStr:String = "") : AppBaseDialogFragment() {
    var mContentView: View? = null
    /**
     * Assigned in initView; the click handlers read it, so they only work once initView has run.
     */
    lateinit var wxAPI: IWXAPI

    override fun getLayoutId(): Int {
        return R.layout.home_nft_detalis_dialog
    }

    override fun initParams() {
        setAnimStyle(R.style.UpAppTheme_Dialog)
    }

    override fun initView(contentView: View) {
        // Re-created after a rotation or process death: the listener is gone, so it closes.
        if (!this::listener.isInitialized) { dismiss(); return }
        setShowBottomEnable(false)
        setShowAtLeftEnable(true)
        setCancelOnTouchOutSide(false)
        mContentView = contentView

        wxAPI = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", true)


        mContentView!!.findViewById<View>(R.id.cancel_view).setOnClickListener {
            dismiss()
        }

        mContentView!!.findViewById<TextView>(R.id.nft_title).text = titleStr
        val coverImage : RCImageView = mContentView!!.findViewById(R.id.item_cover)
        coverImage.loadImage(coverbg)
        val tvWeilai : TextView = mContentView!!.findViewById(R.id.tv_weilai)
        val tvText = "发行方: " + weilaiStr
        tvWeilai.text = tvText

        val url = "https://api.nft.example/appDownLoad/index.html"
        // The QR code always encodes the fixed download page at 400×400 pixels, with the app logo
        // passed in for the center.
        val qrBitmap = EncodingHandler.createQRCodeNull(
            url,
            400,
            400,
            BitmapFactory.decodeResource(contentView.resources, R.mipmap.app_center_logo)
        )
        val erweimaView = contentView.findViewById<ImageView>(R.id.appointerweima)
        erweimaView.setImageBitmap(qrBitmap!!)

        // Both save paths capture this view, so the saved or shared image covers only its area,
        // not the whole dialog.
        val view = mContentView!!.findViewById<View>(R.id.appint01save)

        mContentView!!.findViewById<View>(R.id.appint_wechat_fr).setOnClickListener {
            // False when WeChat is not installed. Storage permission is requested only after that.
            if (wxAPI.isWXAppInstalled) {

                // Permission is requested on every tap; the share runs only when both storage
                // permissions are granted in that request.
                val rxPermissions = RxPermissions(activity!!)
                rxPermissions.request(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).subscribe({ granted ->
                    if (granted) {
                        val shareImg = ImageSaveUtlis.viewShot(view)
                        val imgPath = ImageSaveUtlis.saveImageToGalleryNew(activity, shareImg, false)
                        // Stops with a toast when the saved file is not on disk, so no share
                        // request is built for an image that WeChat could not read.
                        if (!File(imgPath.orEmpty()).exists()) {
                            activity?.run { showShortToast(getString(R.string.send_img_file_not_exist)) }
                            return@subscribe
                        }
                        // 初始化一个WXImageObject对象
                        val imgObj = WXImageObject()
                        // 设置文件路径
                        imgObj.imagePath = imgPath
                        // 初始化一个WXMediaMessage对象
                        val msg = WXMediaMessage()
                        msg.mediaObject = imgObj
                        // The full image is decoded only to make the thumbnail; it is scaled to
                        // 150×150 without keeping the aspect ratio and recycled right away to free
                        // its memory.
                        val bmp = BitmapFactory.decodeFile(imgPath)
                        val thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true)
                        bmp.recycle()
                        msg.thumbData = Util.bmpToByteArray(thumbBmp, true) // 设置缩略图

                        // 构造一个Req
                        val req = SendMessageToWX.Req()
                        req.transaction = buildTransaction("img") //transaction字段用于唯一标识一个请求
                        req.message = msg
                        // Timeline sends the image to Moments instead of a chat.
                        req.scene = SendMessageToWX.Req.WXSceneTimeline
                        // 调用api接口，发送数据到微信
                        wxAPI.sendReq(req)
                    } else {
                        activity?.run { showShortToast("获取存储权限失败，请前往设置打开存储权限") }
                    }
                })

            } else {
                activity?.run { showShortToast("你还没有安装微信") }
            }
        }



        // The save button writes to the gallery only and does not touch WeChat.
        mContentView!!.findViewById<View>(R.id.appint_save01).setOnClickListener {
            val rxPermissions = RxPermissions(activity!!)
            rxPermissions.request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).subscribe({ granted ->
                if (granted) {
                    val shareImg = ImageSaveUtlis.viewShot(view)
                    // The value returned by saveImageToGallery is passed straight to
                    // showShortToast and shown as the result message.
                    val success = ImageSaveUtlis.saveImageToGallery(activity, shareImg)
                    activity?.run { showShortToast(success) }
                } else {
                    activity?.run { showShortToast("获取存储权限失败，请前往设置打开存储权限") }
                }
            })
        }




        // Unlike the first WeChat button, this one leaves the whole share to the listener and
        // checks only that WeChat is installed.
        mContentView!!.findViewById<View>(R.id.appint_wechat).setOnClickListener {
            if (wxAPI.isWXAppInstalled) {
                listener.onShareWechat()
            } else {
                activity?.run { showShortToast("你还没有安装微信") }
            }

        }



    }

    /**
     * Callback for the second WeChat button. It runs only when WeChat is installed.
     */
    interface OnShareListener {
        /**
         * 功能说明：微信分享
         */
        fun onShareWechat()
    }


    /**
     * Reading it before it is set would throw, which is why initView checks isInitialized and
     * dismisses first.
     */
    private lateinit var listener: OnShareListener
    /**
     * Must be called before the dialog is shown; a listener set after that replaces the old one
     * only for later taps.
     */
    fun setOnMasterPictureListener(listener: OnShareListener) {
        this.listener = listener
    }

}
