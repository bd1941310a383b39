/*
 * Shows a profile screen where the user changes their avatar or opens the nickname editor. Every
 * time the screen resumes, it asks the server for the user's details and shows the nickname, or a
 * prefix plus the phone number's tail. At init it shows the avatar URL passed in the "data" extra
 * and wires up the back, nickname and avatar cards. Picking an image runs a crop, a preview, a
 * multipart upload and then a profile edit with the returned URL, while one loading dialog covers
 * both requests.
 */
package com.alnevio.nft.mine

import android.widget.TextView

import androidx.cardview.widget.CardView

import com.garlenia.choose.type.UpGlideEngine
import com.garlenia.choose.type.base.ApiServer
import com.garlenia.choose.type.base.BaseActivityX
import com.garlenia.choose.type.utlis.image.loadImage
import com.garlenia.choose.type.view.LoadingDialog
import com.garlenia.choose.type.view.TitleBar
import com.gcssloop.rclayout.widget.RCImageView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.alnevio.nft.BR
import com.alnevio.nft.R
import com.alnevio.nft.databinding.ActivityMyJcViewBinding
import com.alnevio.nft.router.ARouter
import com.alnevio.nft.utlis.showShortToast

import java.io.File

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class MineJcAty : BaseActivityX<ActivityMyJcViewBinding, MyJiChuViewModel>() {


    /**
     * Holds the cropped file path of the latest pick, set in onResult.
     */
    var coverPath = ""
    var coverMedia: LocalMedia? =null
    /**
     * Lazy, so the dialog is built on the first upload and bound to this activity.
     */
    private val loadingDialog by lazy {
        LoadingDialog(this)
    }

    /**
     * Runs on every resume, so a nickname saved in MineNickAty shows up on return.
     */
    override fun onResume() {
        super.onResume()
        getMineUserInfo()
    }

    fun getMineUserInfo(){
        ApiServer.getMineUserInfo({
            // A non-empty nickname wins over the phone number; if both are empty, the view keeps
            // its current text.
            if (it.user.userDetails.nickName.isNotEmpty()){
                findViewById<TextView>(R.id.tv_nickname).text = it.user.userDetails.nickName
            }else if (it.user.userDetails.mobile.isNotEmpty()){
                // show the last four digits of the phone number
                val phone= it.user.userDetails.mobile.substring(it.user.userDetails.mobile.length-4,it.user.userDetails.mobile.length)
                // For example, mobile "13800001234" has length 11, so substring(7, 11) gives
                // "1234", shown after the prefix.
                findViewById<TextView>(R.id.tv_nickname).text ="用户"+phone
            }

        }, {
            // Server errors show only as a toast with the error's message.
            showShortToast(application, it.msg.toString())
        })
    }

    override fun init() {
        // The `!!` needs the launcher to supply extras; a missing "data" key falls back to an
        // empty string, and then no image is loaded.
        val avatarUrl = intent.extras!!.getString("data", "")
        if (avatarUrl.isNotEmpty()){
            findViewById<RCImageView>(R.id.image_path).loadImage(avatarUrl)
        }


        findViewById<TitleBar>(R.id.titleBar).setOnLeftClick {
            finish()
        }
        findViewById<CardView>(R.id.viewNick).setOnClickListener {
            // Passes the URL received at launch, not one uploaded on this screen.
            ARouter.openMineNickNameAty(mActivity,avatarUrl)
        }
        findViewById<CardView>(R.id.imageCard).setOnClickListener {
            // Allows one image, offers the camera and forces a 1:1 crop with compression off; the
            // result arrives in the listener below.
            PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .isCompress(false)  //不压缩
                .isWeChatStyle(true)
                .isOriginalImageControl(true)
                .isCamera(true)
                .isEnableCrop(true)
                .withAspectRatio(1,1)
                .hideBottomControls(true)
                .imageEngine(UpGlideEngine.createGlideEngine())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: MutableList<LocalMedia>?) {
                        // With maxSelectNum 1, element 0 is the only pick, and cutPath is the
                        // cropped file because crop is enabled.
                        coverMedia = result!![0]
                        findViewById<RCImageView>(R.id.image_path).loadImage(coverMedia!!.cutPath)
                        coverPath = coverMedia!!.cutPath
                        // The upload starts as soon as the local preview is shown.
                        getUploadImage(coverMedia!!.cutPath)
                    }
                    // Cancelling leaves the preview and the fields unchanged.
                    override fun onCancel() {
                    }
                })
        }
    }

    fun getUploadImage(path:String?) {
        val file = File(path)
        val body = RequestBody.create("multipart/form-data".toMediaType(), file)
        // The file goes in a form part named "file" under its own file name, next to a text part
        // "type" set to "image".
        val multipartBody = MultipartBody.Part.createFormData("file", file.name, body)
        val type = MultipartBody.Part.createFormData("type", "image")

        // Every path out of the two chained requests dismisses this dialog.
        loadingDialog.show("上传中...")
        ApiServer.getUploadImage(
            type,multipartBody,{
                // save the uploaded image url as the new avatar
                ApiServer.getEditUserInfoData(
                    it.url,"",{
                        loadingDialog.dismiss()
                    },{
                        loadingDialog.dismiss()
                        showShortToast(application,it.msg!!)
                    }
                )
            },{
                loadingDialog.dismiss()
                showShortToast(application,it.msg!!)
            }
        )
    }


    override fun obtainViewModel(): MyJiChuViewModel = MyJiChuViewModel(application)

    override fun getLayoutId(): Int = R.layout.activity_my_jc_view


    override fun obtainViewModelId(): Int = BR.viewModel


}
