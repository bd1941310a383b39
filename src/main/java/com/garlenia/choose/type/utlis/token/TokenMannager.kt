/*
 * Reads the bundled live.json asset into one trimmed string and drops the line breaks between
 * lines.
 */
package com.garlenia.choose.type.utlis.token

import android.content.Context
import java.io.BufferedReader
import java.io.InputStreamReader

/**
 * @description:用于读取Token资源文件
 */
object TokenMannager {
    fun getTokenJson(mContext: Context): String {
        val sb = StringBuilder()
        try {
            val inputStream = mContext.resources.assets.open("live.json")
            val isr = InputStreamReader(inputStream)
            val br = BufferedReader(isr)
            while (true) {
                val line = br.readLine() ?: break
                sb.append(line)
            }
            br.close()
            isr.close()
            inputStream.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return sb.toString().trim()
    }
}
