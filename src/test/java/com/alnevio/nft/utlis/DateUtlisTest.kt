/*
 * Checks DateUtlis against literal times in the yyyy-MM-dd HH:mm:ss form. Parsing and formatting
 * must round-trip, and differences come out in seconds. The two sale checks split time around a
 * one-day window into before, during and after. Every expected value comes from fixed strings, so
 * no test depends on the current clock.
 */
package com.alnevio.nft.utlis

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The time rules the sale states and countdowns rest on. */
class DateUtlisTest {
    private val begin = "2024-05-01 10:00:00"
    private val end = "2024-05-02 10:00:00"

    @Test
    fun formatsAndParsesServerTimes() {
        val time = DateUtlis.getDateTimeLong(begin)
        // Both parse paths must give the same millisecond value, and that value must format back
        // to the exact input string.
        assertEquals(time, DateUtlis.parseToLong(begin, DateUtlis.yyyy_MM_ddHHmmss))
        assertEquals(begin, DateUtlis.formatDate(DateUtlis.yyyy_MM_ddHHmmss, time))
        assertEquals("05月01日 10:00", DateUtlis.formatDate(DateUtlis.MMddHHmm, time))
        assertEquals("2024年05月01日", DateUtlis.formatDate(DateUtlis.yyyyAMMdd, time))
        // A null or unparsable string yields 0 instead of throwing.
        assertEquals(0L, DateUtlis.parseToLong(null, DateUtlis.yyyy_MM_ddHHmmss))
        assertEquals(0L, DateUtlis.parseToLong("soon", DateUtlis.yyyy_MM_ddHHmmss))
    }

    @Test
    fun distanceIsInSeconds() {
        // From 09:58:30 to 10:00:00 is 90 s. The result is the second argument minus the first, so
        // swapping them gives -90.
        assertEquals(90L, DateUtlis.getDistanceTimeLongTime("2024-05-01 09:58:30", begin))
        assertEquals(-90L, DateUtlis.getDistanceTimeLongTime(begin, "2024-05-01 09:58:30"))
    }

    @Test
    fun beginEndNowChecks() {
        val before = "2024-05-01 09:59:59"
        val during = "2024-05-01 12:00:00"
        val after = "2024-05-02 10:00:01"
        // not started yet
        assertTrue(DateUtlis.isEffectivTwoeDate(begin, before))
        assertFalse(DateUtlis.judgeIsSetBiddingServerTimeSS(begin, end, before))
        // on sale, from the begin time itself
        assertFalse(DateUtlis.isEffectivTwoeDate(begin, begin))
        assertTrue(DateUtlis.judgeIsSetBiddingServerTimeSS(begin, end, begin))
        assertTrue(DateUtlis.judgeIsSetBiddingServerTimeSS(begin, end, during))
        // over
        assertFalse(DateUtlis.isEffectivTwoeDate(begin, after))
        assertFalse(DateUtlis.judgeIsSetBiddingServerTimeSS(begin, end, after))
    }
}
