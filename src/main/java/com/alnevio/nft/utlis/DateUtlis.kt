package com.alnevio.nft.utlis

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Dates as the server sends them ("yyyy-MM-dd HH:mm:ss", local time) and as the screens show them.
 * Times are epoch milliseconds; distances are whole seconds.
 */
object DateUtlis {
    const val yyyy_MM_ddHHmmss = "yyyy-MM-dd HH:mm:ss"
    const val yyyy_MM_dd = "yyyy-MM-dd"
    const val MMddHHmm = "MM月dd日 HH:mm"
    const val yyyyAMMdd = "yyyy年MM月dd日"
    const val yyyyAMMddHHmm = "yyyy年MM月dd日 HH:mm"
    const val yyyyAMM_ddHHmmss = "yyyy年MM月dd日 HH:mm:ss"

    fun formatDate(pattern: String, time: Long): String =
        SimpleDateFormat(pattern, Locale.CHINA).format(time)

    /** 0 when the text is null or doesn't match the pattern. */
    fun parseToLong(date: String?, pattern: String): Long {
        if (date.isNullOrEmpty()) return 0
        return try {
            SimpleDateFormat(pattern, Locale.CHINA).parse(date)!!.time
        } catch (e: ParseException) {
            0
        }
    }

    fun getDateTimeLong(date: String): Long = parseToLong(date, yyyy_MM_ddHHmmss)

    /** Seconds from [from] to [to] (negative once [to] is past). */
    fun getDistanceTimeLongTime(from: String, to: String): Long =
        (getDateTimeLong(to) - getDateTimeLong(from)) / 1000

    /** True while [now] is still before [begin]: the sale has not started. */
    fun isEffectivTwoeDate(begin: String, now: String): Boolean =
        getDateTimeLong(now) < getDateTimeLong(begin)

    /** True while [now] lies in the sale window from [begin] to [end]. */
    fun judgeIsSetBiddingServerTimeSS(begin: String, end: String, now: String): Boolean {
        val time = getDateTimeLong(now)
        return time >= getDateTimeLong(begin) && time <= getDateTimeLong(end)
    }

    /** The moment seven days from now, as shown to the user. */
    fun getSenvenDayTime(): String =
        formatDate(yyyyAMMddHHmm, System.currentTimeMillis() + 7 * 24 * 60 * 60 * 1000L)
}
