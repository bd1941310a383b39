package com.alnevio.nft.utlis

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * 复制内容
 *
 * @param context  上下文内容
 * @param copyStr  要复制的内容
 * @return 出现异常时返回false 否则true
 */
fun copyContent(context: Context, copyStr: String): Boolean {
    // Returns false only when something here throws, such as the ClipboardManager cast, and true
    // otherwise.
    return try {
        //获取剪贴板管理器
        val cm = context
            .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // 创建普通字符型ClipData
        val mClipData = ClipData.newPlainText("label", copyStr)
        cm.setPrimaryClip(mClipData)
        true
    } catch (e: Exception) {
        false
    }
}
