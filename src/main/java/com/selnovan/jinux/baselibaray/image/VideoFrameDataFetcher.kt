/*
 * Glide fetcher that produces one video frame as a Bitmap. loadData calls
 * GlideImageLoader.loadVideoScreenshot with the VideoFrame's uri, timeUs, width and height, and
 * hands the result straight to the callback.
 */
package com.selnovan.jinux.baselibaray.image

import android.graphics.Bitmap
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher

class VideoFrameDataFetcher(private val model: VideoFrame) : DataFetcher<Bitmap> {
    override fun getDataSource(): DataSource {
        return DataSource.LOCAL
    }

    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in Bitmap>) {
        callback.onDataReady(GlideImageLoader.loadVideoScreenshot(model.uri, model.timeUs, model.width, model.height))
    }

    /**
     * Nothing is held or cancellable, because the frame is fetched synchronously inside loadData.
     */
    override fun cleanup() {
    }

    override fun cancel() {
    }

    override fun getDataClass(): Class<Bitmap> {
        return Bitmap::class.java
    }
}
