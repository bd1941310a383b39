/*
 * A Glide target that writes a loaded bitmap to the gallery via ImageSaveUtlis, using the detail
 * screen's activity, and then toasts that the save succeeded.
 */
package com.alnevio.nft.home.details

import android.graphics.Bitmap
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.alnevio.nft.utlis.save.ImageSaveUtlis
import com.alnevio.nft.utlis.showShortToast

internal class BitmapSaveTarget(private val aty: NftDetalisAty) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        ImageSaveUtlis.saveImageToGallery(aty.mActivity, resource)
        aty.application.showShortToast("保存成功")
    }
}
