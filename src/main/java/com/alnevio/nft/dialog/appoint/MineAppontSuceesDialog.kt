/*
 * Shows a confirmation dialog after an appointment. It displays the item's cover, issuer, series
 * name and serial number, plus a QR code built from the series id. initView binds these views and
 * picks one of two backgrounds from the advancedUser flag. It also wires up a cancel card and
 * three image buttons. The save button and both share buttons capture the same layout view as a
 * bitmap, but only after RxPermissions reports the storage permissions as granted. Save writes the
 * bitmap to the gallery. Both share buttons send it through the WeChat API, one to the timeline
 * and one to a chat session. The three lateinit fields must be filled through the secondary
 * constructor before initView reads them.
 */
package com.alnevio.nft.dialog.appoint

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentManager

import com.selnovan.jinux.baselibaray.image.loadImage
import com.garlenia.choose.type.base.app.AppBaseDialogFragment
import com.garlenia.choose.type.common.HomeHotData
import com.garlenia.choose.type.common.SerierIdData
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
 * The no-argument constructor is what the framework calls to re-create the fragment, and it leaves
 * item, serierIdData and childManager unset.
 */
class MineAppontSuceesDialog() : AppBaseDialogFragment() {
    lateinit var item: HomeHotData
    lateinit var serierIdData: SerierIdData
    /**
     * Fragment manager used by the cancel button to show HomeAppointOneDialog.
     */
    lateinit var childManager: FragmentManager

    constructor(item: HomeHotData, serierIdData: SerierIdData, childManager: FragmentManager) : this() {
        this.item = item
        this.serierIdData = serierIdData
        this.childManager = childManager
    }

    /**
     * Root view kept from initView; the click setup later in initView reads it back, after it has
     * been assigned.
     */
    var mContentView: View? = null
    /**
     * Created in initView. Every WeChat button asks it whether the app is installed and sends its
     * request through it.
     */
    lateinit var wxAPI: IWXAPI

    override fun initParams() {
        setAnimStyle(R.style.UpAppTheme_Dialog)
    }
    override fun initView(contentView: View) {
        setShowBottomEnable(false)
        setShowAtLeftEnable(false)
        setCancelOnTouchOutSide(false)

        mContentView = contentView
        // A copy re-created after a rotation has none of the above: it closes.
        if (!this::item.isInitialized) { dismiss(); return }
        wxAPI = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", true)

        // Cancel reopens HomeAppointOneDialog with the same item and series data, then closes this
        // dialog. activity!! requires the dialog to still be attached when tapped.
        contentView.findViewById<CardView>(R.id.appoint_cancel).setOnClickListener {
            HomeAppointOneDialog(item,serierIdData,activity!!).show(childManager)
            dismiss()
        }

        contentView.findViewById<RCImageView>(R.id.item_cover).loadImage(item.coverUrl)
        contentView.findViewById<TextView>(R.id.tv_brandName).text = "发行方: ${item.brandName}"

        // The app logo is handed to the QR encoder together with a 400 by 400 size. The encoded
        // text is the download address with this item's seriesId appended, and the same string is
        // logged on the next line.
        val logo = BitmapFactory.decodeResource(contentView.resources, R.mipmap.app_center_logo)
        val code =EncodingHandler.createQRCodeNull("https://api.nft.example/appDownLoad/index.html?seriesId=${item.seriesId}",400,400,logo)
        Log.e("createQRCode","https://api.nft.example/appDownLoad/index.html?seriesId=${item.seriesId}")
        contentView.findViewById<ImageView>(R.id.appointerweima).setImageBitmap(code!!)
        // This view is the region captured into the saved or shared picture, so its background,
        // the QR code and the texts set here all end up in the image.
        val contentLlayout = contentView.findViewById<View>(R.id.appint01save)


        val tvSerialNo = contentView.findViewById<TextView>(R.id.tv_serialNum)
        contentView.findViewById<TextView>(R.id.tag_title).text= serierIdData.seriesName
        // For example, a serialNum of 12 is shown as NO.12.
        tvSerialNo.text = "NO."+serierIdData.serialNum
        // Only the exact string "1" selects the advanced background; any other value falls back to
        // the regular one.
        if(item.advancedUser=="1"){
            contentLlayout.setBackgroundResource(R.mipmap.appoint_success_gaoji)
        }else{
            contentLlayout.setBackgroundResource(R.mipmap.top_home_appoint)
        }
        // 分享到微信朋友圈
        mContentView!!.findViewById<View>(R.id.appint_wechat_fr).setOnClickListener {
            // A false result goes to the not-installed toast.
            if (wxAPI.isWXAppInstalled) {
                // A new RxPermissions is built for each tap from the host activity. Its request
                // emits true only when both storage permissions are granted.
                val rxPermissions = activity?.let { RxPermissions(it) }
                rxPermissions!!.request(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                    .subscribe { isAgree ->

                        if (isAgree) {
                            // The screenshot is taken at tap time, so it reflects whatever the
                            // layout shows at that moment.
                            val headerBitmap = ImageSaveUtlis.viewShot(contentLlayout)

                            //保存截图到本地
                            val path =
                                ImageSaveUtlis.saveImageToGalleryNew(activity, headerBitmap, false)

                            //如果截屏文件不存在 return
                            var file = File(path.orEmpty())
                            // path.orEmpty() lets a null result from the save call reach this
                            // exists check instead of being passed to File directly.
                            if (!file.exists()) {
                                activity?.let { it.showShortToast(it.getString(R.string.send_img_file_not_exist)) }
                                return@subscribe
                            }
                            //收集分享数据
                            val imgObj = WXImageObject()
                            // WeChat receives the file path of the saved screenshot, not the
                            // bitmap itself.
                            imgObj.setImagePath(path)
                            val msg = WXMediaMessage()
                            msg.mediaObject = imgObj

                            //设置缩略图
                            var bmp = BitmapFactory.decodeFile(path)
                            // The preview thumbnail is a 150 by 150 copy scaled from the saved
                            // file. The full-size bitmap is recycled right after scaling, since
                            // only the thumbnail is used below.
                            val thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true)
                            bmp.recycle()
                            msg.thumbData = Util.bmpToByteArray(thumbBmp, true)

                            //构建发送请求
                            val req = SendMessageToWX.Req()
                            // Tags the request with a transaction string built from the "img"
                            // prefix.
                            req.transaction = buildTransaction("img")
                            req.message = msg
                            // WXSceneTimeline posts the image to the user's timeline; the invite
                            // button below uses WXSceneSession for a chat instead.
                            req.scene = SendMessageToWX.Req.WXSceneTimeline
                            wxAPI.sendReq(req)
                        } else {
                            // Reached when either storage permission is refused; nothing is
                            // captured or saved.
                            activity?.let { it.showShortToast("获取存储权限失败，请前往设置打开存储权限") }

                        }
                    }


            } else {
                activity?.let { it.showShortToast("你还没有安装微信") }
            }

        }

        // Unlike the share buttons, saving does not check for WeChat. It uses saveImageToGallery
        // rather than the New variant and shows the returned path as a toast without checking the
        // file.
        mContentView!!.findViewById<View>(R.id.appint_save01).setOnClickListener {
            val rxPermissions = activity?.let { RxPermissions(it) }
            rxPermissions!!.request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
                .subscribe { isAgree ->

                    if (isAgree) {
                        val headerBitmap = ImageSaveUtlis.viewShot(contentLlayout)

                        //保存截图到本地
                        val path =
                            ImageSaveUtlis.saveImageToGallery(activity, headerBitmap)
                        activity?.let { it.showShortToast(path) }
                    } else {
                        activity?.let { it.showShortToast("获取存储权限失败，请前往设置打开存储权限") }

                    }
                }

        }
        // 邀请微信好友
        mContentView!!.findViewById<View>(R.id.appint_wechat).setOnClickListener {
            // Same flow as the timeline button: install check, permissions, screenshot, file
            // check, thumbnail. Only the scene at the end differs.
            if (wxAPI.isWXAppInstalled) {
                val rxPermissions = activity?.let { RxPermissions(it) }
                rxPermissions!!.request(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                    .subscribe { isAgree ->

                        if (isAgree) {
                            val headerBitmap = ImageSaveUtlis.viewShot(contentLlayout)

                            //保存截图到本地
                            val path =
                                ImageSaveUtlis.saveImageToGalleryNew(activity, headerBitmap, false)

                            //如果截屏文件不存在 return
                            var file = File(path.orEmpty())
                            if (!file.exists()) {
                                activity?.let { it.showShortToast(it.getString(R.string.send_img_file_not_exist)) }
                                return@subscribe
                            }
                            //收集分享数据
                            val imgObj = WXImageObject()
                            imgObj.setImagePath(path)
                            val msg = WXMediaMessage()
                            msg.mediaObject = imgObj

                            //设置缩略图
                            var bmp = BitmapFactory.decodeFile(path)
                            val thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true)
                            bmp.recycle()
                            msg.thumbData = Util.bmpToByteArray(thumbBmp, true)

                            //构建发送请求
                            val req = SendMessageToWX.Req()
                            req.transaction = buildTransaction("img")
                            req.message = msg
                            // WXSceneSession sends the image to a single chat chosen by the user
                            // in WeChat.
                            req.scene = SendMessageToWX.Req.WXSceneSession
                            wxAPI.sendReq(req)
                        } else {
                            activity?.let { it.showShortToast("获取存储权限失败，请前往设置打开存储权限") }

                        }
                    }


            } else {
                // Shown when WeChat is not installed; no permission is requested in that case.
                activity?.let { it.showShortToast("你还没有安装微信") }
            }
        }

    }


    /**
     * Layout inflated by the base dialog and then passed to initView as contentView.
     */
    override fun getLayoutId(): Int {
        return R.layout.appointment_success_tag_view
    }


}
