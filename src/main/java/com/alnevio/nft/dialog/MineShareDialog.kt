/*
 * Shows a share card with a QR code for a fixed download address, and lets the user save a
 * snapshot of that card to the gallery or send it to WeChat. initView draws the QR code, creates
 * the WeChat API object and wires the four buttons; every button except cancel first asks for
 * storage permission and captures the viewsave layout as a bitmap when the user taps it. The two
 * WeChat buttons share one pipeline: save the snapshot, build an image message from its file path
 * plus a 150x150 thumbnail, and send it to a chat or to the timeline.
 */
@file:JvmName("MineShareDialogKt")

package com.alnevio.nft.dialog

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import com.garlenia.choose.type.base.app.AppBaseDialogFragment
import com.alnevio.nft.R
import com.alnevio.nft.home.details.Util
import com.alnevio.nft.utlis.showShortToast
import com.alnevio.nft.utlis.image.EncodingHandler
import com.alnevio.nft.utlis.save.ImageSaveUtlis
import com.tbruyelle.rxpermissions3.RxPermissions
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Only the lazily resolved activity below is used, so the dialog works the same whatever is passed
 * here.
 */
class MineShareDialog(@Suppress("UNUSED_PARAMETER") host: AppCompatActivity? = null) : AppBaseDialogFragment() {

    // The host, so a copy re-created after a rotation has it too.
    val activity by lazy { requireActivity() as AppCompatActivity }

    /**
     * Assigned in initView and read with !! by the click listeners, so it must be set before any
     * listener can run.
     */
    var mContentView: View? = null

    /**
     * Created in initView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var wxAPI: IWXAPI

    override fun initParams() {
        setAnimStyle(R.style.UpAppTheme_Dialog)
    }

    override fun initView(contentView: View) {
        setShowBottomEnable(false)
        setShowAtLeftEnable(true)
        // The true argument asks the SDK to check the app signature when talking to WeChat.
        wxAPI = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", true)
        mContentView = contentView
        val qr = "https://api.share.example/appDownLoad/index.html"
        // Encodes the address as a 400x400 bitmap.
        val qrCode = EncodingHandler.createQRCodeNull(qr, 400, 400, null)
        // The !! throws if the encoder returned null, so the dialog fails to open rather than
        // showing an empty code.
        contentView.findViewById<ImageView>(R.id.sharedd).setImageBitmap(qrCode!!)

        contentView.findViewById<CardView>(R.id.imagecancel).setOnClickListener {
            dismiss()
        }
        // RxPermissions emits true only when both permissions are granted, so a partial grant
        // takes the failure branch.
        mContentView!!.findViewById<ImageView>(R.id.sharedownload).setOnClickListener {
            //存储权限
            RxPermissions(activity).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe { it: Boolean ->
                    if (it) {
                        // The snapshot is taken at tap time, so it shows the card exactly as
                        // currently laid out, QR code included.
                        val bitmap = ImageSaveUtlis.viewShot(contentView.findViewById<RelativeLayout>(R.id.viewsave))
                        ImageSaveUtlis.saveImageToGalleryNew(activity, bitmap, true)
                        // The success toast is shown without looking at what the save returned.
                        activity.showShortToast("保存成功")

                    } else {
                        activity.showShortToast("获取存储权限失败，请前往设置打开存储权限")
                    }
                }
        }

        mContentView!!.findViewById<CardView>(R.id.wechat_view).setOnClickListener {
            // A false result is reported as WeChat not being installed.
            if (wxAPI.isWXAppInstalled) {
                //存储权限
                RxPermissions(activity).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe { it: Boolean ->
                        if (it) {
                            val bitmap = ImageSaveUtlis.viewShot(contentView.findViewById<RelativeLayout>(R.id.viewsave))
                            // With false the helper's returned path is what the rest of this block
                            // depends on; it may be null.
                            val imgPath = ImageSaveUtlis.saveImageToGalleryNew(activity, bitmap,
                                false)
                            // orEmpty keeps a null path out of the File constructor, and the
                            // exists check then stops the send with a toast naming the path.
                            val file = File(imgPath.orEmpty())
                            if (!file.exists()) {
                                val tip = activity.getString(R.string.send_img_file_not_exist)
                                Toast.makeText(activity, "$tip path = $imgPath", Toast.LENGTH_LONG).show()
                                // Leaves only this subscriber lambda, not initView, so no message
                                // is built.
                                return@subscribe
                            }
                            val imgObj = WXImageObject()
                            // WeChat loads the full image from this path, so the saved file must
                            // stay in place until the send is handled.
                            imgObj.setImagePath(imgPath)
                            val msg = WXMediaMessage()
                            msg.mediaObject = imgObj
                            // The full-size decode is used only to produce the thumbnail and is
                            // released right after scaling.
                            val bmp = BitmapFactory.decodeFile(imgPath)
                            // Scales to exactly 150x150 whatever the source shape, so non-square
                            // snapshots are stretched.
                            val thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true)
                            bmp.recycle()
                            msg.thumbData = Util.bmpToByteArray(thumbBmp, true)
                            val req = SendMessageToWX.Req()
                            // Gives, for example, "img1234" when the clock reads 1234 ms.
                            req.transaction = buildTransaction("img")
                            req.message = msg
                            // WXSceneSession sends to a single chat.
                            req.scene = SendMessageToWX.Req.WXSceneSession
                            wxAPI.sendReq(req)
                        } else {
                            activity.showShortToast("获取存储权限失败，请前往设置打开存储权限")
                        }
                    }
            } else {
                activity.showShortToast("你还没有安装微信")
            }
        }

        // Same pipeline as the chat button; only the scene differs.
        mContentView!!.findViewById<CardView>(R.id.wechat_friend).setOnClickListener {
            if (wxAPI.isWXAppInstalled) {
                //存储权限
                RxPermissions(activity).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe { it: Boolean ->
                        if (it) {
                            val bitmap = ImageSaveUtlis.viewShot(contentView.findViewById<RelativeLayout>(R.id.viewsave))
                            val imgPath = ImageSaveUtlis.saveImageToGalleryNew(activity, bitmap,
                                false)
                            val file = File(imgPath.orEmpty())
                            if (!file.exists()) {
                                val tip = activity.getString(R.string.send_img_file_not_exist)
                                Toast.makeText(activity, "$tip path = $imgPath", Toast.LENGTH_LONG).show()
                                return@subscribe
                            }
                            val imgObj = WXImageObject()
                            imgObj.setImagePath(imgPath)
                            val msg = WXMediaMessage()
                            msg.mediaObject = imgObj
                            val bmp = BitmapFactory.decodeFile(imgPath)
                            val thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true)
                            bmp.recycle()
                            msg.thumbData = Util.bmpToByteArray(thumbBmp, true)
                            val req = SendMessageToWX.Req()
                            req.transaction = buildTransaction("img")
                            req.message = msg
                            // WXSceneTimeline posts to the user's timeline instead of a chat.
                            req.scene = SendMessageToWX.Req.WXSceneTimeline
                            wxAPI.sendReq(req)
                        } else {
                            activity.showShortToast("获取存储权限失败，请前往设置打开存储权限")
                        }
                    }
            } else {
                activity.showShortToast("你还没有安装微信")
            }
        }

    }

    /**
     * A null type yields just the millisecond count; two calls in the same millisecond return the
     * same string.
     */
    fun buildTransaction(type: String?): String {
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

    override fun getLayoutId(): Int = R.layout.dialog_mine_share
}

/**
 * Encodes as PNG; PNG is lossless, so the quality value 50 has no effect on the output.
 */
fun bmpToByteArray(bmp: Bitmap,  needRecycle: Boolean): ByteArray {
    val output = ByteArrayOutputStream()
    bmp.compress(Bitmap.CompressFormat.PNG, 50, output)
    // When true the input bitmap is recycled, so the caller must not draw or reuse it afterwards.
    if (needRecycle) {
        bmp.recycle()
    }
    val result = output.toByteArray()
    try {
        output.close()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return result
}
