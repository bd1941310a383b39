/*
 * Hands PictureSelector's image requests to Glide. Folder covers and grid cells load
 * centre-cropped, and a plain load goes straight into its view. The preview load decodes a bitmap
 * first, so its width and height can choose between the ordinary ImageView and the subsampling
 * long-image view. createGlideEngine returns this same object.
 */
package com.garlenia.choose.type

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ImageViewTarget
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.tools.MediaUtils
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.ImageViewState
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * PictureSelector's image engine, loading through Glide.
 */
object UpGlideEngine : ImageEngine {

    /**
     * Every caller gets the one shared object, which holds no fields of its own.
     */
    fun createGlideEngine(): UpGlideEngine = this

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * Preview: a long image goes to the scrolling longImageView, any other to imageView.
     */
    override fun loadImage(
        context: Context, url: String, imageView: ImageView,
        longImageView: SubsamplingScaleImageView?, callback: OnImageCompleteCallback?
    ) {
        // Decoded as a Bitmap so its pixel size is known before either view receives it.
        Glide.with(context).asBitmap().load(url).into(object : ImageViewTarget<Bitmap>(imageView) {
            override fun onLoadStarted(placeholder: android.graphics.drawable.Drawable?) {
                super.onLoadStarted(placeholder)
                // The callback, when given, shows its loading indicator until a bitmap or a
                // failure arrives.
                callback?.onShowLoading()
            }

            override fun onLoadFailed(errorDrawable: android.graphics.drawable.Drawable?) {
                super.onLoadFailed(errorDrawable)
                callback?.onHideLoading()
            }

            override fun setResource(resource: Bitmap?) {
                callback?.onHideLoading()
                // A null resource only hides the loading indicator.
                if (resource == null) return
                // Without a longImageView, every image counts as short and goes to imageView.
                val isLong = longImageView != null && MediaUtils.isLongImg(resource.width, resource.height)
                // Exactly one of the two views is left visible.
                longImageView?.visibility = if (isLong) View.VISIBLE else View.GONE
                imageView.visibility = if (isLong) View.GONE else View.VISIBLE
                if (isLong) {
                    longImageView!!.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
                    // The view state places the image at point (0, 0) with no rotation.
                    longImageView.setImage(ImageSource.bitmap(resource), ImageViewState(0f, PointF(0f, 0f), SubsamplingScaleImageView.ORIENTATION_0))
                } else {
                    imageView.setImageBitmap(resource)
                }
            }
        })
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).asBitmap().load(url).centerCrop().into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).centerCrop().into(imageView)
    }
}
