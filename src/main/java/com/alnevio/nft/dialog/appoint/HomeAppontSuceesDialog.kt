/*
 * Shows a dialog after a booking succeeds. It fills a card with the item's cover, issuer, series
 * name and serial number, and with a QR code built from a download link plus the item's seriesId.
 * The secondary constructor must set item, serierIdData and childManager before initView runs,
 * because every view step reads them. The cancel button hands over to HomeAppointOneDialog through
 * childManager. The save button and both share buttons request storage permissions, then
 * screenshot the same card view. The share buttons also save that image to the gallery and send it
 * to WeChat as an image message with a thumbnail.
 */
package com.alnevio.nft.dialog.appoint

import android.Manifest
import android.content.Context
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

class HomeAppontSuceesDialog() : AppBaseDialogFragment() {
    lateinit var item: HomeHotData
    lateinit var serierIdData: SerierIdData
    /**
     * Fragment manager used only by the cancel action to show the follow-up dialog.
     */
    lateinit var childManager: FragmentManager

    /**
     * Used when opening the dialog from code; the no-argument constructor leaves all three fields
     * unset, and initView checks for that before using them.
     */
    constructor(item: HomeHotData, serierIdData: SerierIdData, childManager: FragmentManager) : this() {
        this.item = item
        this.serierIdData = serierIdData
        this.childManager = childManager
    }

    /**
     * Set from initView; the later lookups use !! on it, so it must be assigned before any of them
     * run.
     */
    var mContentView: View? = null

    override fun initParams() {
        setAnimStyle(R.style.UpAppTheme_Dialog)
    }

    /**
     * Created in initView and read by both share handlers, so those handlers only exist once
     * initView has got past the isInitialized check.
     */
    lateinit var wxAPI: IWXAPI;

    override fun initView(contentView: View) {
        setShowBottomEnable(false)
        setShowAtLeftEnable(false)
        // Touching outside does not close the dialog, so the user leaves through cancel or one of
        // the action paths.
        setCancelOnTouchOutSide(false)
        mContentView = contentView
        // A copy re-created after a rotation has none of the above: it closes.
        if (!this::item.isInitialized) { dismiss(); return }

        // The third argument turns on the SDK's signature check for this app id.
        wxAPI = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", true)

        mContentView!!.findViewById<CardView>(R.id.appoint_cancel).setOnClickListener {
            // The follow-up dialog is shown with the same item and series data before this one
            // dismisses itself.
            HomeAppointOneDialog(item, serierIdData, activity as Context).show(childManager)
            dismiss()
        }
        val coverView = mContentView!!.findViewById<RCImageView>(R.id.item_cover)

        coverView.loadImage(item.coverUrl)

        mContentView!!.findViewById<TextView>(R.id.tv_brandName)
            .setText("发行方: " + item.brandName)
        val logo =
            BitmapFactory.decodeResource(contentView.resources, R.mipmap.app_center_logo) //这里设置二维码Logo
        // Builds a 400 by 400 pixel QR code with the logo bitmap passed in. The link ends with
        // item.seriesId, so every series gets its own code.
        val bitmap = EncodingHandler.createQRCodeNull(
            "https://download.example/appDownLoad/index.html?seriesId=" + item.seriesId,
            400,
            400,
            logo
        )
        Log.e(
            "createQRCode",
            "https://download.example/appDownLoad/index.html?seriesId=" + item.seriesId
        )
        val imageView = contentView.findViewById<ImageView>(R.id.appointerweima)
        imageView.setImageBitmap(bitmap!!)

        // This card view is what all three actions screenshot, so the saved or shared image shows
        // whichever background and title the branch below chose.
        val appint_01_save = mContentView!!.findViewById<View>(R.id.appint01save)
        val tv_title = mContentView!!.findViewById<TextView>(R.id.home_success_type)
        val tv_num: TextView = mContentView!!.findViewById(R.id.tv_serialNum)
        val tv_theme: TextView = mContentView!!.findViewById(R.id.tag_title)
        tv_theme.setText(serierIdData.seriesName)
        tv_num.setText("NO." + serierIdData.serialNum.toString())
        // Only the exact string "1" selects the advanced-user background and text; any other value
        // gets the standard ones.
        if (item.advancedUser.equals("1")) {
            // 优先用户
            appint_01_save.setBackgroundResource(R.mipmap.appoint_success_gaoji)
            tv_title.setText("我是未来数藏的创世用户\n获取了作品的最优先购买权!");
        } else {
            // 普通用户
            appint_01_save.setBackgroundResource(R.mipmap.top_home_appoint)
            tv_title.setText("我刚刚预约了作品的优先购买权 \n你也来试试吧!")
        }
        // Shares to WeChat Moments. The order is: check that WeChat is installed, then ask for
        // permissions, then save the image, then send. The image is saved first because
        // WXImageObject gets a file path rather than bitmap data.
        mContentView!!.findViewById<View>(R.id.appint_wechat_fr).setOnClickListener {
            //1.检测是否安装微信
            if (wxAPI.isWXAppInstalled) {
                // RxPermissions emits true only when every listed permission is granted.
                RxPermissions(activity!!).request(
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).subscribe { granted ->
                    if (granted == true) {
                        val bitmap: Bitmap = ImageSaveUtlis.viewShot(appint_01_save);//获取要分享的图片

                        //2.保存位图到相册
                        val path = ImageSaveUtlis.saveImageToGalleryNew(activity, bitmap, false)
                        // A null path or a file that was not written ends in the toast branch
                        // instead of sending.
                        val file = File(path.orEmpty());
                        if (!file.exists()) {
                            // If the activity is already gone, no tip is shown and the handler
                            // just returns.
                            val tip = activity?.getString(R.string.send_img_file_not_exist) ?: return@subscribe
                            activity?.showShortToast(tip)
                            return@subscribe
                        }

                        //3.初始化WXImageObject和WXMediaMessage对象
                        val imgObj = WXImageObject();
                        imgObj.setImagePath(path);

                        //4.设置缩略图
                        val msg = WXMediaMessage();
                        msg.mediaObject = imgObj;
                        // The thumbnail is read back from the saved file and scaled to exactly 150
                        // by 150, ignoring the aspect ratio. The full-size bitmap is recycled
                        // straight away because only the thumbnail is kept.
                        val bmp = BitmapFactory.decodeFile(path);
                        val thumbBmp =
                            Bitmap.createScaledBitmap(bmp, 150, 150, true);
                        bmp.recycle();
                        msg.thumbData = Util.bmpToByteArray(thumbBmp, true);

                        //5.构造Req
                        val req = SendMessageToWX.Req();
                        req.transaction = buildTransaction("img");
                        req.message = msg;
                        // Timeline scene posts to Moments. This is the only thing that differs
                        // from the handler on appint_wechat, which uses WXSceneSession.
                        req.scene = SendMessageToWX.Req.WXSceneTimeline;

                        //6.调用api接口发送数据到微信
                        wxAPI.sendReq(req);
                    } else {
                        // This branch is reached when any one of the two storage permissions is
                        // refused.
                        activity?.showShortToast("获取存储权限失败，请前往设置打开存储权限")
                    }
                }
            } else {
                activity?.showShortToast("你还没有安装微信")
            }
        }
        // Saves the card without sharing. It asks for the same two permissions and uses the same
        // screenshot as the share paths.
        mContentView!!.findViewById<View>(R.id.appint_save01).setOnClickListener {
            RxPermissions(activity!!).request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
                .subscribe { granted ->
                    if (granted == true) {

                        val bitmap: Bitmap = ImageSaveUtlis.viewShot(appint_01_save);
                        // This uses saveImageToGallery, not the saveImageToGalleryNew call that
                        // the share paths use. The string it returns is shown as a toast as it
                        // stands, whatever the outcome.
                        val errorMsg = ImageSaveUtlis.saveImageToGallery(activity, bitmap);
                        activity?.showShortToast(errorMsg)
                    } else {
                        activity?.showShortToast("获取存储权限失败，请前往设置打开存储权限")
                    }
                }

        }

        // Shares to a WeChat chat. The steps are the same as the Moments handler, except for the
        // scene set before sending.
        mContentView!!.findViewById<View>(R.id.appint_wechat).setOnClickListener {
            //检测是否安装微信
            if (wxAPI.isWXAppInstalled) {

                RxPermissions(activity!!).request(
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).subscribe { granted ->
                    if (granted == true) {
                        val bitmap: Bitmap = ImageSaveUtlis.viewShot(appint_01_save);//获取要分享的图片

                        //2.保存位图到相册
                        val path = ImageSaveUtlis.saveImageToGalleryNew(activity, bitmap, false)
                        val file = File(path.orEmpty());
                        if (!file.exists()) {
                            val tip = activity?.getString(R.string.send_img_file_not_exist) ?: return@subscribe
                            activity?.showShortToast(tip)
                            return@subscribe
                        }
                        // 微信提供了分享图片的相关接口，WXImageObject、WXMediaMessage 以及SendMessageToWX

                        //3.初始化WXImageObject和WXMediaMessage对象
                        val imgObj = WXImageObject()
                        imgObj.setImagePath(path)

                        //4.设置缩略图
                        val msg = WXMediaMessage()
                        msg.mediaObject = imgObj
                        val bmp = BitmapFactory.decodeFile(path)
                        val thumbBmp =
                            Bitmap.createScaledBitmap(bmp, 150, 150, true)
                        bmp.recycle()
                        msg.thumbData = Util.bmpToByteArray(thumbBmp, true)

                        //5.构造Req
                        val req = SendMessageToWX.Req()
                        req.transaction = buildTransaction("img")
                        req.message = msg
                        // Session scene lets the user pick a chat to send the image to, instead of
                        // posting to Moments.
                        req.scene = SendMessageToWX.Req.WXSceneSession

                        //6.调用api接口发送数据到微信
                        wxAPI.sendReq(req)
                    } else {
                        activity?.showShortToast("获取存储权限失败，请前往设置打开存储权限")
                    }
                }

            } else {
                // Without WeChat installed, neither permissions nor saving are attempted.
                activity?.showShortToast("你还没有安装微信")
            }
        }
    }


    /**
     * Layout inflated by the base dialog; its view is the contentView that initView receives.
     */
    override fun getLayoutId(): Int {
        return R.layout.appointment_home_success_view
    }


}
