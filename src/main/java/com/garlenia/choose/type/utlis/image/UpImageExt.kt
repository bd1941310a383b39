/*
 * Passes image loading to the base library's Glide helpers under this package's names.
 * loadImageInto is the form Java code calls, and circle images are cropped here with Glide's
 * circleCrop.
 */
package com.garlenia.choose.type.utlis.image

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.selnovan.jinux.baselibaray.image.loadImage as baseLoadImage
import com.selnovan.jinux.baselibaray.image.loadRoundImage as baseLoadRoundImage

fun ImageView.loadImage(url: String?) = baseLoadImage(url)

@JvmName("loadImageInto")
fun loadImage(imageView: ImageView, url: String?) = imageView.baseLoadImage(url)

fun ImageView.loadRoundImage(url: String?) = baseLoadRoundImage(url)

fun ImageView.loadCircleImage(url: String?) {
    Glide.with(context).load(url).circleCrop().into(this)
}
