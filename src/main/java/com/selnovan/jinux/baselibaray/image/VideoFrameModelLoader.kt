package com.selnovan.jinux.baselibaray.image

import android.graphics.Bitmap
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.signature.ObjectKey

/**
 * Loads a VideoFrame as a Bitmap; the model itself is the cache key.
 */
class VideoFrameModelLoader : ModelLoader<VideoFrame, Bitmap> {
    override fun buildLoadData(model: VideoFrame, width: Int, height: Int, options: Options): ModelLoader.LoadData<Bitmap> {
        return ModelLoader.LoadData(ObjectKey(model), VideoFrameDataFetcher(model))
    }

    override fun handles(model: VideoFrame): Boolean = true
}
