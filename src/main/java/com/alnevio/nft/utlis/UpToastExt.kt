/*
 * Shows short toast messages, except that any message containing "HTTP 401" is never shown and
 * instead queues a task that deletes the stored token and user and opens the login screen. Empty
 * text does nothing. A separate helper drops the leading zero from month numbers written with 月.
 */
package com.alnevio.nft.utlis

import android.content.Context
import android.widget.Toast
import com.garlenia.choose.type.base.UpThreadPools
import com.garlenia.choose.type.utlis.token.save.BaseKeyStore
import com.alnevio.nft.router.ARouter


fun Context.showShortToast(text: String) {
    if (text.isNotEmpty()) {
        if (text.contains("HTTP 401")) {
            // Unauthorized: drop the stored session and send the user to login
            UpThreadPools.postOnQueue(100) {
                BaseKeyStore.deleteToken()
                BaseKeyStore.deleteUser()
                ARouter.openLoginAty(applicationContext)
            }
        } else Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }
}

/**
 * The text is resolved before the check, so a 401 message held in a string resource also triggers
 * the logout.
 */
fun Context.showShortToast(resId: Int) {
    showShortToast(resources.getString(resId))
}

@JvmName("showShortToastOn")
fun showShortToast(context: Context, text: String) = context.showShortToast(text)

/**
 * The result depends only on the argument. For example, "05月" becomes "5月", while "10月" to "12月"
 * stay unchanged because no pattern matches them.
 */
fun String.getJisuanDao(formatDataLong:String):String{

    return formatDataLong
                .replace("01月","1月")
                .replace("02月","2月")
                .replace("03月","3月")
                .replace("04月","4月")
                .replace("05月","5月")
                .replace("06月","6月")
                .replace("07月","7月")
                .replace("08月","8月")
                .replace("09月","9月")
}

@JvmName("getJisuanDaoOf")
fun getJisuanDao(receiver: String, formatDataLong: String): String = receiver.getJisuanDao(formatDataLong)
