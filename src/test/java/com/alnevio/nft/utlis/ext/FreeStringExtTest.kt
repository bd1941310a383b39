package com.alnevio.nft.utlis.ext

import org.junit.Assert.assertEquals
import org.junit.Test

/** Prices come in fen and are shown in yuan with two decimals. */
class FreeStringExtTest {
    @Test
    fun fenToYuan() {
        assertEquals("¥12.00", "¥".getFreeString(1200))
        assertEquals("¥12.05", getFreeString("¥", 1205))
        assertEquals("¥12.50", "¥".getFreeString(1250))
        assertEquals("0.05", getFreeStringHome("", 5))
        assertEquals("0.00", getFreeStringHome("", 0))
    }
}
