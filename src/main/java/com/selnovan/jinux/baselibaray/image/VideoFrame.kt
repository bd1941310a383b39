package com.selnovan.jinux.baselibaray.image

/**
 * Glide model for one frame of a video: the frame at timeUs (microseconds) of the video at uri
 * (a file path or URL), scaled to fit width x height.
 */
data class VideoFrame(val uri: String, val timeUs: Long, val width: Int, val height: Int)
