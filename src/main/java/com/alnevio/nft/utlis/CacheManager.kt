package com.alnevio.nft.utlis

import android.content.Context
import android.os.Environment

import java.io.File

object CacheManager {
    // 定义GB的计算常量
    const val GB = 1024 * 1024 * 1024;
    // 定义MB的计算常量
    const val MB = 1024 * 1024;
    // 定义KB的计算常量
    const val KB = 1024;

    /**
     * 获取缓存大小
     * @param context
     * @return
     */
    fun getTotalCacheSize(context: Context): String {



        // Any failure, such as a null external cache dir, turns the whole total into "0M".
        return try {
            var totalCacheSize: Long = 0

            // 获取内部缓存大小
            val internalCacheDirPath = context.cacheDir
            totalCacheSize += getFolderSize(internalCacheDirPath)

            // 获取外部缓存大小
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                val externalCacheDirPath = context.externalCacheDir
                totalCacheSize += getFolderSize(externalCacheDirPath!!)
            }
            // The saveImg folder under DCIM and the video folder under Downloads are counted as
            // cache here, and clearCache empties them too.
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                val saveImgFolder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "saveImg")
                totalCacheSize += getFolderSize(saveImgFolder)
            }

            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                val videoFolder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "video")
                totalCacheSize += getFolderSize(videoFolder)
            }

            byteToFitMemorySize(totalCacheSize)
        } catch (e: Exception) {
            "0M"
        }
    }

    /**
     * Below 1 GB, 0.05 is added before rounding to one decimal, so 2.46 MB gives "2.5MB"; 1.5 GB
     * gives "1.5G". Zero or negative sizes give "0M". The decimal mark follows the default locale.
     */
    fun byteToFitMemorySize(byteNum: Long): String {
        return when {
            byteNum <= 0 -> "0M"
            byteNum < KB -> String.format("%.1fB", byteNum + 0.05)
            byteNum < MB -> String.format("%.1fKB", byteNum.toDouble() / KB + 0.05)
            byteNum < GB -> String.format("%.1fMB", byteNum.toDouble() / MB + 0.05)
            else -> {
                var result = byteNum.toFloat() / GB
                String.format("%.1fG", result)
            }
        }
    }

    private fun getFolderSize(file: File): Long {
        var size: Long = 0
        // listFiles() returns null for a missing or unreadable folder, which counts as 0.
        file.listFiles()?.forEach { child ->
            size += if (child.isDirectory) {
                getFolderSize(child)
            } else {
                child.length()
            }
        }
        return size
    }

    /**
     * 清除所有缓存
     * @param context
     */
    fun clearCache(context: Context){
        // 删除内部缓存
        val internalCacheDirPath = context.cacheDir
        internalCacheDirPath.listFiles()!!.forEach { child ->
            child.deleteRecursively()
        }

        // 删除保存的图片和视频
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "saveImg")
        val videoFolder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "video")

        try {

            folder.listFiles()?.forEach { child ->
                child.deleteRecursively()
            }
            videoFolder.listFiles()?.forEach { child ->
                child.deleteRecursively()
            }
        }catch (e : java.lang.Exception){

        }

        // 删除外部缓存
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            val externalCacheDirPath = context.externalCacheDir
            // External cache is cleared only when storage is mounted and the directory and its
            // listing are non-null.
            externalCacheDirPath?.also { // 如果外部缓存目录不为空
                it.listFiles()?.forEach {
                    it.deleteRecursively()
                }
            }
        }
    }

}
