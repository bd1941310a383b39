/*
 * Sets up shared state when the application starts: it hands itself to Foundation, initialises
 * BaseKeyStore, then extends Glide.
 */
package com.alnevio.nft

import android.app.Application
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.garlenia.choose.type.base.Foundation
import com.garlenia.choose.type.utlis.token.save.BaseKeyStore
import com.selnovan.jinux.baselibaray.image.VideoFrame
import com.selnovan.jinux.baselibaray.image.VideoFrameModelLoaderFactory

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        Foundation.app = this
        BaseKeyStore.init(this)
        // append places the VideoFrame-to-Bitmap loader after Glide's built-in loaders, so Glide
        // can load VideoFrame models as bitmaps through VideoFrameModelLoaderFactory.
        Glide.get(this).registry.append(VideoFrame::class.java, Bitmap::class.java, VideoFrameModelLoaderFactory())
    }
}
