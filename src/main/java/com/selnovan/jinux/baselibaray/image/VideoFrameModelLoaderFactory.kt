/*
 * Glide factory that pairs VideoFrame models with Bitmap output. build returns a new
 * VideoFrameModelLoader each time without using the MultiModelLoaderFactory, and teardown has
 * nothing to release.
 */
package com.selnovan.jinux.baselibaray.image

import android.graphics.Bitmap
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory

class VideoFrameModelLoaderFactory : ModelLoaderFactory<VideoFrame, Bitmap> {
    override fun teardown() {
    }

    override fun build(unused: MultiModelLoaderFactory): ModelLoader<VideoFrame, Bitmap> {
        return VideoFrameModelLoader()
    }
}
