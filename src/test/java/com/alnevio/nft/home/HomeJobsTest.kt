/*
 * Robolectric tests that drive MainActivity's Home tab, and the screens and dialogs it opens,
 * against TestBackend's server. openHome is the usual start: it starts the server, marks the
 * protocol as agreed, and waits for the first page of series. Answers and timers arrive only while
 * the main looper runs, so every step runs it through waitUntil or idle. The tests that stop the
 * server restart it in finally, so later tests find it running.
 */
package com.alnevio.nft.home

import android.Manifest
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.alnevio.nft.MainActivity
import com.alnevio.nft.R
import com.alnevio.nft.TestBackend
import com.alnevio.nft.dialog.NftDetalisDialog
import com.alnevio.nft.dialog.agree.ProtocolDialog
import com.alnevio.nft.dialog.agree.ProtocolNextDialog
import com.alnevio.nft.dialog.appoint.HomeAppointDialog
import com.alnevio.nft.dialog.appoint.HomeAppointOneDialog
import com.alnevio.nft.dialog.appoint.HomeAppontSuceesDialog
import com.alnevio.nft.home.authenty.PerfectInformationAty
import com.alnevio.nft.home.details.HomeHotDetalisAty
import com.alnevio.nft.home.details.NftDetalisAty
import com.alnevio.nft.home.login.PhoneLoginAty
import com.alnevio.nft.logIn
import com.alnevio.nft.mine.MineSetingAppointmentAty
import com.alnevio.nft.mine.MineTabJobsTest
import com.alnevio.nft.utlis.banner.MyAdGallery
import com.alnevio.nft.visibleTexts
import com.alnevio.nft.waitUntil
import com.garlenia.choose.type.base.ApiServer
import com.garlenia.choose.type.base.app.AppBaseDialogFragment
import com.garlenia.choose.type.utlis.token.save.BaseKeyStore
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** The Home tab's jobs, from MainActivity's Home tab against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeJobsTest {

    private fun openHome(): Pair<MainActivity, HomeFragment> {
        TestBackend.server
        // Saved as agreed before the activity starts, so the protocol prompt that
        // protocolAndReserveDialogsSurviveRotation meets does not open over the tab.
        BaseKeyStore.saveProtocol(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // The adapter fills only once the first page's answer has been delivered on the main
        // looper, which waitUntil keeps running.
        waitUntil { home.mAdapter.data.isNotEmpty() }
        return main to home
    }

    /**
     * Moves the main looper's clock forward by ms and runs the tasks due in that time, delayed
     * ones included. The countdowns move only this way.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun <V : View> View.find(id: Int): V = findViewById(id)

    /**
     * Scrolls to the card and waits for layout, since findViewHolderForAdapterPosition returns
     * null for a position that has not been laid out.
     */
    private fun card(home: HomeFragment, position: Int): View {
        val list = home.requireView().find<RecyclerView>(R.id.view_recycle)
        list.scrollToPosition(position)
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Waits until the fragment manager holds a D that has created its view, then returns the first
     * D.
     */
    private inline fun <reified D : AppBaseDialogFragment> dialog(fm: FragmentManager): D {
        waitUntil { fm.fragments.any { it is D && it.view != null } }
        return fm.fragments.filterIsInstance<D>().first()
    }

    /**
     * Granted before the steps that save the card image to storage.
     */
    private fun grantStorage() = shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    @Test
    fun feedListsPageWithBannersBlursCurrentCardCountsDownRefreshesAndLoadsMore() {
        // Starts from a loaded first page.
        val (_, home) = openHome()
        // The fragment's root, searched by id for the list, header, point row and background
        // below.
        val root = home.requireView()
        // The order the backend lists its series in.
        assertEquals(listOf("星河系列", "新人礼", "极光系列"), home.mAdapter.data.map { it.seriesName })
        // The header child appears only after the banner answer, hence the wait.
        assertTrue(waitUntil { root.find<LinearLayout>(R.id.addhead).childCount == 1 })
        assertEquals(2, root.find<LinearLayout>(R.id.llPointLayout).childCount)
        // The background image arrives through Glide on a later frame, hence the wait.
        assertTrue(waitUntil { root.find<ImageView>(R.id.bg_imageview).drawable != null })
        // prices come in fen and show in yuan; a free series shows 免费
        assertEquals(listOf("9.90-19.90", "免费"), (0..1).map { card(home, it).find<TextView>(R.id.tv_jianju).text.toString() })

        // the reservable series counts down to its start, one second a tick
        val aurora = home.mAdapter.data[2]
        // Card 2 is the series still before its start.
        val daoji = card(home, 2).find<TextView>(R.id.tv_daoji)
        assertTrue(daoji.text.toString(), daoji.text.endsWith("后开售"))
        // Read before idling, so the difference counts the ticks that ran during those 3000 ms of
        // looper time.
        val left = aurora.countDownEndTime
        idle(3_000)
        assertEquals(left - 3, aurora.countDownEndTime)

        // what the pull gestures call: the fragment's listener on its SmartRefreshLayout
        val refresh = root.find<SmartRefreshLayout>(R.id.smartRefreshLayout)
        // Read by reflection from a private field of SmartRefreshLayout. The name must match the
        // library's field, or getDeclaredField throws NoSuchFieldException.
        val pull = SmartRefreshLayout::class.java.getDeclaredField("mLoadMoreListener")
            .apply { isAccessible = true }.get(refresh) as OnRefreshLoadMoreListener
        pull.onLoadMore(refresh)
        // A condition that never holds makes waitUntil simply run the looper for a full second,
        // time for the page-2 answer to arrive. The page counter then reads 2, while the list
        // still holds the same 3 series.
        waitUntil(1_000) { false }
        assertEquals(2, home.getPage())
        assertEquals(3, home.mAdapter.data.size)

        val before = home.mAdapter.data[0]
        pull.onRefresh(refresh)
        idle(1_000)
        // Refresh replaces the list, so the first row must be a new object, not just equal data.
        // The page counter returns to 1.
        assertTrue(waitUntil { home.mAdapter.data.firstOrNull().let { it != null && it !== before } })
        assertEquals(1, home.getPage())
        assertEquals(3, home.mAdapter.data.size)
    }

    @Test
    fun swipeSettlesOnOneCardWhoseCoverIsTheBackground() {
        val (_, home) = openHome()
        val list = home.requireView().find<RecyclerView>(R.id.view_recycle)
        val background = home.requireView().find<ImageView>(R.id.bg_imageview)
        val lm = list.layoutManager!!
        // A card counts as centred when its midpoint is within 1px of the list's midpoint. In a
        // 1000px list, a card spanning 460 to 540 has midpoint 500 and counts.
        val centred = { v: View -> Math.abs((lm.getDecoratedTop(v) + lm.getDecoratedBottom(v)) / 2 - list.height / 2) <= 1 }
        val rested = (1..3).map {
            list.smoothScrollBy(0, list.getChildAt(0).height * 2 / 3) // a swipe let go two thirds of a card on
            // Each wait step idles one 16ms frame so the smooth scroll and the settling run. The
            // wait ends only when scrolling has stopped and some child sits centred.
            assertTrue(waitUntil { idle(16); list.scrollState == RecyclerView.SCROLL_STATE_IDLE && (0 until list.childCount).any { centred(list.getChildAt(it)) } })
            // single fails when no child or more than one child is centred, so exactly one card
            // must rest in the middle.
            val at = list.getChildAdapterPosition((0 until list.childCount).map { list.getChildAt(it) }.single(centred))
            val cover = home.mAdapter.data[at].coverUrl
            // Glide keeps its request on the view's tag, and the request's text names its model,
            // which must be this card's cover URL.
            assertTrue(background.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag).toString().contains("[model=$cover,"))
            at
        }
        // from the top the first swipe falls back onto the first card, each later one goes on to the next
        assertEquals(listOf(0, 1, 2), rested)
    }

    @Test
    fun bannerTapOpensBannerScreenWithItsImages() {
        val (main, home) = openHome()
        val gallery = home.requireView().find<MyAdGallery>(R.id.view_banner)
        // Waits for the banner pages. The tap then goes to the page whose left edge equals the
        // gallery's scroll offset, the page in view.
        waitUntil { gallery.childCount > 0 }
        (0 until gallery.childCount).map { gallery.getChildAt(it) }.first { it.left == gallery.scrollX }.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(HomeBannerAty::class.java.name, intent.component!!.className)
        // Robolectric records the started intent without launching it, so the banner screen is
        // built from that intent here.
        val banner = Robolectric.buildActivity(HomeBannerAty::class.java, intent).setup().get()
        val images = banner.findViewById<LinearLayout>(R.id.home_addall)
        assertEquals(1, images.childCount)
        assertTrue(waitUntil { images.getChildAt(0).find<ImageView>(R.id.item_image).drawable != null })
    }

    private fun openSeries(): HomeHotDetalisAty {
        val (main, home) = openHome()
        // Tapping the first card, 星河系列, must start the detail screen, which is then built from the
        // recorded intent.
        card(home, 0).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(HomeHotDetalisAty::class.java.name, intent.component!!.className)
        val detail = Robolectric.buildActivity(HomeHotDetalisAty::class.java, intent).setup().visible().get()
        // mCurrentItem stays null until the series detail has loaded.
        assertTrue(waitUntil { detail.mCurrentItem != null })
        return detail
    }

    @Test
    fun seriesCardOpensDetailWithNftsCountdownScrollToTopAndNftTap() {
        val detail = openSeries()
        val root = detail.window.decorView
        // One second of looper time passes before the texts and the countdown label are read.
        idle(1_000)
        assertTrue(visibleTexts(root).containsAll(listOf("星河系列", "星河·晨", "星河·暮")))
        assertTrue(detail.findViewById<TextView>(R.id.tv_daojishi).text.startsWith("距活动结束:"))
        assertEquals(1, detail.findViewById<LinearLayout>(R.id.home_addall).childCount)

        val scroll = detail.findViewById<NestedScrollView>(R.id.nestedScrollView)
        val up = detail.findViewById<ImageView>(R.id.upImage)
        // The scroll-to-top button starts hidden; scrolling 200px down must show it.
        assertEquals(View.GONE, up.visibility)
        scroll.scrollTo(0, 200)
        idle(100)
        assertTrue(scroll.scrollY > 0)
        assertEquals(View.VISIBLE, up.visibility)
        up.performClick()
        // the smooth scroll advances as frames are drawn
        assertTrue(waitUntil { idle(16); scroll.computeScroll(); scroll.scrollY == 0 })

        // firstOf searches depth first, so this is the first RecyclerView in the tree. Tapping its
        // first row opens NftDetalisAty.
        val grid = root.firstOf(RecyclerView::class.java)!!
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The start is awaited because it happens after the tap, not during it.
        assertTrue(waitUntil { shadowOf(detail).peekNextStartedActivity() != null })
        val next = shadowOf(detail).nextStartedActivity
        assertEquals(NftDetalisAty::class.java.name, next.component!!.className)
        // The extras carry the first NFT's id, its name and an appointment value of 0. The server
        // time is only checked for presence.
        assertEquals("n2001", next.getStringExtra("data"))
        assertEquals("星河·晨", next.getStringExtra("titleTxt"))
        assertEquals(0, next.getIntExtra("appointment", -1))
        assertNotNull(next.getStringExtra("serverCurTime"))
    }

    @Test
    fun shareShowsCardWithQrSavesItAndHandsSharesToWeChat() {
        grantStorage()
        val detail = openSeries()
        // The share control is found by its visible text, so the lookup needs no id.
        val share = ArrayList<View>().also { detail.window.decorView.findViewsWithText(it, "分享", View.FIND_VIEWS_WITH_TEXT) }
        share.first().performClick()
        val dialog = dialog<NftDetalisDialog>(detail.supportFragmentManager)
        val view = dialog.requireView()
        assertEquals("星河系列", view.find<TextView>(R.id.nft_title).text.toString())
        assertEquals("发行方: 未来数藏", view.find<TextView>(R.id.tv_weilai).text.toString())
        // Checked without waiting, so the QR image must already be set once the dialog's view
        // exists.
        assertNotNull(view.find<ImageView>(R.id.appointerweima).drawable)

        view.find<View>(R.id.appint_save01).performClick()
        idle(100)
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        // WeChat isn't installed here: both shares stop at the SDK's check, with its message
        for (button in listOf(R.id.appint_wechat_fr, R.id.appint_wechat)) {
            // Reset so the check sees the toast from this button, not the one from the previous
            // button.
            ShadowToast.reset()
            view.find<View>(button).performClick()
            idle(100)
            assertEquals("你还没有安装微信", ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun reserveAsksLoginThenVerificationThenBooksAndLeadsToAppointments() {
        val (main, home) = openHome()
        // Card 2, 极光系列, is the reservable series. The lambda repeats the same tap after each
        // change of state.
        val reserve = { card(home, 2).find<View>(R.id.appoint_02).performClick() }
        reserve()
        // No user is saved yet, so the tap must ask for login instead of booking.
        val login = shadowOf(main).nextStartedActivityForResult
        assertEquals(PhoneLoginAty::class.java.name, login.intent.component!!.className)
        assertEquals(271, login.requestCode)

        // logIn saves the user and token as the login screen does. The next tap then finds a user
        // who is logged in but not verified.
        val user = logIn()
        reserve()
        val verify = shadowOf(main).nextStartedActivityForResult
        assertEquals(PerfectInformationAty::class.java.name, verify.intent.component!!.className)
        assertEquals(273, verify.requestCode)

        var verified = false
        // Registers the identity with the backend directly and then marks the saved user as
        // verified, instead of driving the verification screen.
        ApiServer.getPlatformData("1", "110101199003078515", user.user.loginName, "张三", { verified = true })
        waitUntil { verified }
        BaseKeyStore.saveUser(user.also { it.user.userDetails.auth = true })
        reserve()
        val ask = dialog<HomeAppointDialog>(home.childFragmentManager)
        // The box's effect is checked below through isShowDialogDD.
        ask.requireView().find<View>(R.id.appint_choose).performClick() // don't ask again
        ask.requireView().find<View>(R.id.appoint_ok_vv).performClick()
        val done = dialog<HomeAppontSuceesDialog>(home.childFragmentManager).requireView()
        // The success card names the booked series and shows the serial number it received.
        assertEquals("极光系列", done.find<TextView>(R.id.tag_title).text.toString())
        assertEquals("NO.1", done.find<TextView>(R.id.tv_serialNum).text.toString())
        assertTrue(BaseKeyStore.isShowDialogDD())
        // The booked row is updated in the adapter's own data.
        assertEquals("1", home.mAdapter.data[2].appointment)

        grantStorage()
        // Storage is granted just before this save, since nothing earlier in the test needed it.
        done.find<View>(R.id.appint_save01).performClick()
        idle(100)
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        done.find<View>(R.id.appint_wechat).performClick() // the poster's share stops at WeChat's absence
        idle(100)
        assertTrue(ShadowToast.showedToast("你还没有安装微信"))
        // Closing the success card leads to a follow-up dialog whose button opens the appointment
        // list.
        done.find<View>(R.id.appoint_cancel).performClick()
        dialog<HomeAppointOneDialog>(home.childFragmentManager).requireView().find<View>(R.id.know_success).performClick()
        assertEquals(MineSetingAppointmentAty::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun unreachableBackendShowsErrorViewAndRetryReloads() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // The current network state is kept so finally can put it back.
        val online = cm.activeNetworkInfo
        val net = shadowOf(cm)
        TestBackend.server.stop()
        // Tracks whether the server is still down, so finally restarts it only if the try block
        // did not.
        var stopped = true
        // With no active network the app counts as offline, while the server being down makes the
        // first load fail.
        net.setActiveNetworkInfo(null)
        lateinit var home: HomeFragment
        lateinit var error: View
        try {
            BaseKeyStore.saveProtocol(true)
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
            home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
            error = home.requireView().find(R.id.network)
            assertTrue(waitUntil { error.visibility == View.VISIBLE })
            // The server is restarted before the retry, so a retry that loaded nothing can only
            // come from the offline state.
            TestBackend.restart().also { stopped = false } // the backend answers again, the phone is still offline
            error.find<View>(R.id.tvNetworkError).performClick() // so the retry sends nothing
            // A full second with no data shows that the retry loaded nothing while offline.
            assertFalse(waitUntil(1_000) { home.mAdapter.data.isNotEmpty() })
        } finally {
            net.setActiveNetworkInfo(online)
            if (stopped) TestBackend.restart()
        }
        // finally has restored the network and the server, so the same retry now loads the three
        // series and hides the error view.
        error.find<View>(R.id.tvNetworkError).performClick()
        assertTrue(waitUntil { home.mAdapter.data.size == 3 })
        assertEquals(View.GONE, error.visibility)
    }

    @Test
    fun shareWithWeChatSendsWithoutLaunchingItReportsAnUnsavedImageAndSurvivesRotation() {
        grantStorage()
        val detail = openSeries()
        // Borrows another test class's helper to make WeChat appear installed for this activity.
        MineTabJobsTest().installWeChat(detail)
        val share = ArrayList<View>().also { detail.window.decorView.findViewsWithText(it, "分享", View.FIND_VIEWS_WITH_TEXT) }
        share.first().performClick()
        val view = dialog<NftDetalisDialog>(detail.supportFragmentManager).requireView()
        // Takes every recorded start, so each call sees only the activities started since the
        // previous call.
        fun started() = generateSequence { shadowOf(detail).nextStartedActivity }.map { it.component?.className }.toList()
        view.find<View>(R.id.appint_wechat_fr).performClick()
        idle(100)
        // The first share button must hand over only through WeChat's SDK entry activity.
        assertEquals(listOf("com.tencent.mm.plugin.base.stub.WXEntryActivity"), started())
        view.find<View>(R.id.appint_wechat).performClick()
        idle(100)
        // The second button must not open WeChat's main screen.
        assertFalse(started().contains("com.tencent.mm.ui.LauncherUI"))
        // a file stands where the image folder goes, so the image can't be saved: the share stops with a message
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "saveImg")
        // A plain file with the folder's name makes creating the folder fail.
        folder.deleteRecursively()
        folder.writeText("")
        view.find<View>(R.id.appint_wechat_fr).performClick()
        idle(100)
        // Removed right after the click, so later tests can create the folder again.
        folder.delete()
        assertEquals(detail.getString(R.string.send_img_file_not_exist), ShadowToast.getTextOfLatestToast())
        detail.recreate() // the card's listener is gone: the restored card closes
        idle(100)
    }

    @Test
    fun protocolAndReserveDialogsSurviveRotation() {
        // A phone number of its own gives this test its own user. No protocol choice is saved, so
        // the prompt shows at start.
        val user = logIn("13800000021")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible()
        main.recreate() // the protocol prompt is showing: it comes back once, over one Home tab
        idle(100)
        // Exactly one prompt and one Home fragment after recreation: the restored ones must not be
        // joined by new copies.
        assertEquals(1, main.get().supportFragmentManager.fragments.filterIsInstance<ProtocolDialog>().size)
        assertEquals(1, main.get().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().size)
        main.get().supportFragmentManager.fragments.filterIsInstance<ProtocolDialog>().single()
            .requireView().find<View>(R.id.tvDisagree).performClick()
        // Gives the disagree tap time to show the second ask before recreating.
        idle(100)
        main.recreate() // the restored second ask has lost its listener: it closes and the prompt comes back
        idle(100)
        assertTrue(main.get().supportFragmentManager.fragments.none { it is ProtocolNextDialog })
        main.get().supportFragmentManager.fragments.filterIsInstance<ProtocolDialog>().single()
            .requireView().find<View>(R.id.tvAgree).performClick()
        assertTrue(BaseKeyStore.isAgreeProtocol())

        var verified = false
        ApiServer.getPlatformData("1", "110101199003078515", user.user.loginName, "张三", { verified = true })
        waitUntil { verified }
        BaseKeyStore.saveUser(user.also { it.user.userDetails.auth = true })
        // After recreations the last HomeFragment is the one in use. dialogs() searches the child
        // managers of every Home fragment, so a dialog left on an old one still counts.
        fun home() = main.get().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().last()
        fun dialogs() = main.get().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().flatMap { it.childFragmentManager.fragments }
        // Waits for the three series before tapping a card.
        waitUntil { home().mAdapter.data.size == 3 }
        card(home(), 2).find<View>(R.id.appoint_02).performClick()
        dialog<HomeAppointDialog>(home().childFragmentManager)
        main.recreate() // the restored ask has lost its row and closes
        assertTrue(waitUntil { dialogs().none { it is HomeAppointDialog } })
        waitUntil { home().mAdapter.data.size == 3 }
        card(home(), 2).find<View>(R.id.appoint_02).performClick()
        dialog<HomeAppointDialog>(home().childFragmentManager).requireView().find<View>(R.id.appoint_ok_vv).performClick()
        dialog<HomeAppontSuceesDialog>(home().childFragmentManager)
        main.recreate() // so does the restored success card
        assertTrue(waitUntil { dialogs().none { it is HomeAppontSuceesDialog } })
        // Built directly, with the third row and a null second argument, so its restore is checked
        // on its own.
        HomeAppointOneDialog(home().mAdapter.data[2], null, main.get()).show(home().childFragmentManager)
        idle(100)
        main.recreate() // the restored follow-up still opens the appointment list
        assertTrue(waitUntil { dialogs().any { it is HomeAppointOneDialog && it.view != null } })
        dialogs().filterIsInstance<HomeAppointOneDialog>().first().requireView().find<View>(R.id.know_success).performClick()
        assertEquals(MineSetingAppointmentAty::class.java.name, shadowOf(main.get()).nextStartedActivity.component!!.className)
    }

    /**
     * Returns the listener read from the named private field together with its layout, so a test
     * can call onRefresh or onLoadMore directly.
     */
    private fun pull(home: HomeFragment, field: String) = home.requireView().find<SmartRefreshLayout>(R.id.smartRefreshLayout).let { layout ->
        (SmartRefreshLayout::class.java.getDeclaredField(field).apply { isAccessible = true }.get(layout) as OnRefreshLoadMoreListener) to layout
    }

    @Test
    @Config(qualifiers = "h2100dp") // a tall screen: an empty page ends the list with a footer
    fun refreshAnsweredWithNoSeriesTakesTheCardsAway() {
        val (_, home) = openHome()
        val list = home.requireView().find<RecyclerView>(R.id.view_recycle)
        // Makes sure a card is laid out before the data is taken away.
        card(home, 0)
        // the backend now lists no series at all
        (TestBackend.server.javaClass.getDeclaredField("series").apply { isAccessible = true }.get(TestBackend.server) as MutableMap<*, *>).clear()
        // The cleared map stays cleared on this server, so finally stops it and starts a new one
        // on the same port.
        try {
            val (listener, layout) = pull(home, "mRefreshListener")
            listener.onRefresh(layout)
            idle(1_000)
            assertTrue(waitUntil { home.mAdapter.data.isEmpty() })
            // An adapter count of 1 is the footer alone, laid out as the only child.
            assertTrue(waitUntil { idle(16); list.adapter!!.itemCount == 1 && list.childCount == 1 })
        } finally {
            TestBackend.server.stop()
            TestBackend.restart()
        }
    }

    @Test
    fun failedLoadMoreAsksForTheSamePageAgain() {
        val (_, home) = openHome()
        val (listener, layout) = pull(home, "mLoadMoreListener")
        // Stopped after the first page has loaded, so only the load-more request fails.
        TestBackend.server.stop()
        try {
            listener.onLoadMore(layout)
            waitUntil(2_000) { false }
        } finally {
            TestBackend.restart()
        }
        // The failed request left the page at 1. The next load-more then reaches page 2.
        assertEquals(1, home.getPage())
        listener.onLoadMore(layout)
        waitUntil(1_000) { false }
        assertEquals(2, home.getPage())
    }

    @Test
    fun seriesDetailPricesEachNftByItsFee() {
        val detail = openSeries()
        idle(500)
        // Fees are in hundredths, so fees of 990 and 1990 give these two labels.
        assertTrue(visibleTexts(detail.window.decorView).containsAll(listOf("¥ 9.90", "¥ 19.90")))
    }

    @Test
    fun shareBeforeTheSeriesHasLoadedDoesNothing() {
        // With the server down the series never loads, so the share tap has no series to show.
        TestBackend.server.stop()
        try {
            // The detail screen is started directly, with a series id in the data extra.
            val intent = Intent(RuntimeEnvironment.getApplication(), HomeHotDetalisAty::class.java).putExtra("data", "s1001")
            val detail = Robolectric.buildActivity(HomeHotDetalisAty::class.java, intent).setup().visible().get()
            val share = ArrayList<View>().also { detail.window.decorView.findViewsWithText(it, "分享", View.FIND_VIEWS_WITH_TEXT) }
            share.first().performClick()
            idle(100)
            assertTrue(detail.supportFragmentManager.fragments.none { it is NftDetalisDialog })
        } finally {
            TestBackend.restart()
        }
    }

    @Test
    fun unlockReloadsTheSeriesShown() {
        val detail = openSeries()
        val before = detail.model.pageState.value
        // A user-present broadcast, sent when the device is unlocked, must make the screen load
        // again; a new pageState value shows that it did.
        detail.sendBroadcast(Intent(Intent.ACTION_USER_PRESENT))
        assertTrue(waitUntil { detail.model.pageState.value !== before })
    }
}

/**
 * Depth-first search for the first view of the given class, checking the view itself first.
 */
private fun <V : View> View.firstOf(type: Class<V>): V? = if (type.isInstance(this)) type.cast(this)
    else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).firstOf(type) } }
