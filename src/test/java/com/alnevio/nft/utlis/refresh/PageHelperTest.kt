/*
 * Records each PageHelper listener callback as a string in calls, so each test compares the exact
 * sequence of events that a run of page results produces.
 */
package com.alnevio.nft.utlis.refresh

import org.junit.Assert.assertEquals
import org.junit.Test

/** How a paged answer reaches the list. */
class PageHelperTest {
    private val calls = mutableListOf<String>()
    private val helper = PageHelper(object : PageHelper.OnPageListener<String> {
        override fun onEmptyData() { calls += "empty" }
        override fun onLoadCompleted() { calls += "completed" }
        override fun onFirstPageData(data: List<String>, page: Int) { calls += "first$data@$page" }
        override fun onNextPageData(data: List<String>) { calls += "next$data" }
    })

    @Test
    fun firstThenNextThenLastPage() {
        helper.handleResult(listOf("a", "b"))
        helper.nextPage()
        // nextPage moves the page from 1 to 2 here.
        assertEquals(2, helper.currentPage)
        helper.handleResult(listOf("c"))
        helper.nextPage()
        // An empty result after the first page reports completion rather than emptiness.
        helper.handleResult(emptyList())
        assertEquals(listOf("first[a, b]@1", "next[c]", "completed"), calls)
    }

    @Test
    fun emptyFirstPageAndRefresh() {
        helper.nextPage()
        // resetPage undoes nextPage, so the results that follow are treated as page 1 again.
        helper.resetPage()
        assertEquals(1, helper.currentPage)
        helper.handleResult(emptyList())
        helper.handleResult(listOf("a"))
        assertEquals(listOf("empty", "first[a]@1"), calls)
    }
}
