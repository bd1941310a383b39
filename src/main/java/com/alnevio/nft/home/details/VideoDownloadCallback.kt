/*
 * An OkGo file callback that downloads a video to destFileDir/destFileName. On success it passes
 * the file's path to the detail screen to add to the system album, and shows a success toast.
 */
package com.alnevio.nft.home.details

import android.util.Log
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.alnevio.nft.utlis.showShortToast
import java.io.File

internal class VideoDownloadCallback(private val aty: NftDetalisAty, destFileDir: String, destFileName: String) :
    FileCallback(destFileDir, destFileName) {

    override fun onStart(request: Request<File, out Request<Any, Request<*, *>>>?) {
        super.onStart(request)
    }

    override fun onSuccess(response: Response<File>?) {
        // The body is the downloaded File; a null response or body throws at the non-null
        // assertions.
        val file = response?.body()
        Log.e("", file!!.absolutePath)
        aty.saveVideoToSystemAlbum(response!!.body().absolutePath, aty)
        aty.application.showShortToast("保存成功")
    }

    /**
     * Failures are only logged, with no toast for the user.
     */
    override fun onError(response: Response<File>) {
        Log.e("nft", "onError")
    }

    override fun downloadProgress(progress: Progress) {
        Log.e("nft", progress.toString())
    }

}
