/*
 * Tests the Mine tab of MainActivity and the screens it opens: owned NFTs, sharing, orders,
 * samples and settings, all under Robolectric against TestBackend. Data is seeded first through
 * ApiServer calls and TestBackend.server.markPaid, then the tab is opened and polled with settle,
 * which also steps the main looper so animations and posted work can finish. Opened screens are
 * checked by popping the intent MainActivity started and, where needed, building that activity
 * from it. Backend state persists across the tests, so each test that logs in uses its own phone
 * number. The one test that stops the server restarts it in finally.
 */
package com.alnevio.nft.mine

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alnevio.nft.MainActivity
import com.alnevio.nft.R
import com.alnevio.nft.TestBackend
import com.alnevio.nft.dialog.MineShareDialog
import com.alnevio.nft.home.authenty.PerfectInformationAty
import com.alnevio.nft.home.details.NftDetalisAty
import com.alnevio.nft.home.login.PhoneLoginAty
import com.alnevio.nft.home.order.NftOrderDetaisAty
import com.alnevio.nft.logIn
import com.alnevio.nft.utlis.EventMessage
import com.alnevio.nft.visibleTexts
import com.alnevio.nft.waitUntil
import com.garlenia.choose.type.backend.markPaid
import com.garlenia.choose.type.base.ApiServer
import com.garlenia.choose.type.utlis.token.save.BaseKeyStore
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** The Mine tab's jobs against the backend stand-in: my NFTs, sharing the app, orders, samples. */
@RunWith(RobolectricTestRunner::class)
class MineTabJobsTest {

    /** waitUntil that also moves the main looper's clock on (the refresh layout animates). */
    private fun settle(ms: Long = 10_000, done: () -> Boolean) =
        waitUntil(ms) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); done() }

    /**
     * Brings the backend up and stores consent so no dialog covers the tab. visible() attaches the
     * window, so views get laid out and RecyclerView children exist to count. The tab is then
     * switched to Mine and given one second to load.
     */
    private fun mineTab(): MainActivity {
        TestBackend.server
        BaseKeyStore.saveProtocol(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        main.findViewById<View>(R.id.tab_mine).performClick()
        settle(1_000) { false }
        return main
    }

    /**
     * ApiServer answers through a callback, so this polls until tradeNo is set. The poll result is
     * ignored, and if no reply comes, tradeNo!! throws instead.
     */
    private fun order(nftId: String): String {
        var tradeNo: String? = null
        ApiServer.getCreateOrder(nftId, { tradeNo = it.tradeNo })
        waitUntil { tradeNo != null }
        return tradeNo!!
    }

    /**
     * Pops the next for-result intent and asserts its target class and request code. Each call
     * consumes one intent, so calls must follow the order the taps happen in.
     */
    private fun started(main: MainActivity, code: Int, cls: Class<*>) = shadowOf(main).nextStartedActivityForResult.also {
        assertEquals(cls.name, it.intent.component!!.className)
        assertEquals(code, it.requestCode)
    }.intent

    // each test logs in its own user: the backend stand-in lives on across the tests of this class
    @Test
    fun myNftsShowUserAndOwnedGridTapOpensOwnedDetail() {
        // One free claim of n2003 plus six paid n2001 orders gives this user seven owned items.
        logIn("13800000001")
        var claimed = false
        ApiServer.getNftSellFree("n2003", { claimed = true })
        waitUntil { claimed }
        repeat(6) { TestBackend.server.markPaid(order("n2001")) }
        val main = mineTab()
        val grid = main.findViewById<RecyclerView>(R.id.rvTask)
        // The first page stops at six of the seven items, and the seventh only arrives on
        // load-more.
        assertTrue(settle { grid.adapter!!.itemCount == 6 })
        main.findViewById<SmartRefreshLayout>(R.id.smartRefresh).autoLoadMore()
        assertTrue(settle { grid.adapter!!.itemCount == 7 })
        assertEquals(View.GONE, main.findViewById<View>(R.id.empty_view).visibility)
        assertEquals("用户0001", main.findViewById<TextView>(R.id.tv_name).text.toString())

        // With a user logged in, mine_auth opens the verification form with 273 instead of the
        // login screen.
        main.findViewById<View>(R.id.mine_auth).performClick()
        started(main, 273, PerfectInformationAty::class.java)

        // Scrolls back to the top and lets layout settle, so position 0 has a bound view holder to
        // tap.
        grid.scrollToPosition(0)
        settle(500) { false }
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = started(main, 274, NftDetalisAty::class.java)
        // The first grid item is the claimed n2003. Its detail gets "-1" as beginTime and carries
        // a "type" extra.
        assertEquals("n2003", detail.getStringExtra("data"))
        assertEquals("-1", detail.getStringExtra("beginTime"))
        assertTrue(detail.hasExtra("type"))
    }

    @Test
    fun noNftsShowsEmptyView() {
        logIn("13800000002")
        val main = mineTab()
        assertTrue(settle { main.findViewById<View>(R.id.empty_view).visibility == View.VISIBLE })
        assertEquals(0, main.findViewById<RecyclerView>(R.id.rvTask).childCount)
    }

    @Test
    fun loggedOutEveryJobAsksForLogin() {
        val main = mineTab()
        assertEquals("用户", main.findViewById<TextView>(R.id.tv_name).text.toString())
        for (id in listOf(R.id.mine_auth, R.id.sharemineimage, R.id.mineOrder, R.id.mineGift)) {
            main.findViewById<View>(id).performClick()
            started(main, 270, PhoneLoginAty::class.java)
        }
    }

    @Test
    fun sessionTheBackendRefusesIsDroppedAndLoginOpens() {
        // The stored token is swapped for one the backend refuses.
        logIn("13800000006")
        BaseKeyStore.saveToken("expired") // the backend answers HTTP 401
        val main = mineTab()
        // The app must clear both token and user. Login is started from the application context,
        // so it is read from the application's shadow, not the activity's.
        assertTrue(settle { BaseKeyStore.getToken().isEmpty() && BaseKeyStore.getUser() == null })
        assertEquals(PhoneLoginAty::class.java.name, shadowOf(main.application).nextStartedActivity.component!!.className)
    }

    @Test
    fun shareShowsQrCardSavesItAndNeedsWeChat() {
        // Storage permissions are granted up front so saving the card can write. The share dialog
        // is a child fragment of MineFragment, and its QR card bitmap must be 400 px wide.
        logIn("13800000003")
        val main = mineTab()
        shadowOf(main.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        main.findViewById<View>(R.id.sharemineimage).performClick()
        settle(1_000) { false }
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        val dialog = mine.childFragmentManager.fragments.filterIsInstance<MineShareDialog>().single()
        val card = dialog.requireView()
        assertEquals(400, (card.findViewById<ImageView>(R.id.sharedd).drawable as BitmapDrawable).bitmap.width)

        // Saving toasts success and leaves exactly one file in DCIM/saveImg.
        card.findViewById<View>(R.id.sharedownload).performClick()
        settle(1_000) { false }
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "saveImg").listFiles()!!
        assertEquals(1, saved.size)

        // no WeChat on this device: the SDK can't open it, so nothing is sent
        card.findViewById<View>(R.id.wechat_view).performClick()
        // Nothing is installed under WeChat's package yet, so the SDK reports it missing and the
        // app only toasts.
        assertEquals("你还没有安装微信", ShadowToast.getTextOfLatestToast())

        // with WeChat (its package and signing certificate) the SDK sends the card, and nothing else opens WeChat
        installWeChat(main)
        // Each button must start the SDK's entry activity with its own scene, session for
        // wechat_view and timeline for wechat_friend. The second pop returning null shows that a
        // tap starts only one activity.
        for ((button, scene) in listOf(R.id.wechat_view to SendMessageToWX.Req.WXSceneSession, R.id.wechat_friend to SendMessageToWX.Req.WXSceneTimeline)) {
            card.findViewById<View>(button).performClick()
            settle(500) { false }
            val send = shadowOf(main).nextStartedActivity
            assertEquals("com.tencent.mm.plugin.base.stub.WXEntryActivity", send.component!!.className)
            assertEquals(scene, send.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1))
            assertEquals(null, shadowOf(main).nextStartedActivity)
        }
    }

    /**
     * Registers a package under WeChat's package name with its signing certificate, plus a
     * launcher activity with a MAIN/LAUNCHER filter, so the SDK finds an installed, correctly
     * signed app.
     */
    internal fun installWeChat(main: android.app.Activity) {
        val pm = shadowOf(main.packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" }
            // signatures is deprecated but still set here, and the warning is suppressed.
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature(WECHAT_CERT))
        })
        val launcher = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
        pm.addActivityIfNotPresent(launcher)
        pm.addIntentFilterForActivity(launcher, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    /**
     * One paid and one unpaid order: "全部" lists both, "待付款" lists only the unpaid one, and its row
     * opens the detail with that order number.
     */
    @Test
    fun ordersTabsListByStatusAndFollowPayEvents() {
        logIn("13800000004")
        val paid = order("n2001")
        TestBackend.server.markPaid(paid)
        val unpaid = order("n2001")
        val main = mineTab()
        main.findViewById<View>(R.id.mineOrder).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(MineOrderListAty::class.java.name, intent.component!!.className)
        val orders = Robolectric.buildActivity(MineOrderListAty::class.java, intent).setup().visible().get()
        val pager = orders.findViewById<ViewPager>(R.id.vp_newsitem)
        // Gets the fragment of the page currently shown and reads its list.
        fun rows() = (pager.adapter!!.instantiateItem(pager, pager.currentItem) as androidx.fragment.app.Fragment)
            .requireView().findViewById<RecyclerView>(R.id.rvTask)
        assertTrue(settle { rows().childCount == 2 })
        // Tab titles must appear in this order, matching pager positions 0 to 3.
        val tabs = visibleTexts(orders.findViewById(R.id.mMagicIndicator))
        assertEquals(listOf("全部", "待付款", "已完成", "已取消"), tabs)

        // the "待付款" tab lists only the unpaid order
        (orders.findViewById<View>(R.id.mMagicIndicator) as android.view.ViewGroup).let { root ->
            fun find(v: View): View? = if (v is TextView && v.text == "待付款") v else
                (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            // The tab is found by its text inside the indicator and clicked.
            find(root)!!.performClick()
        }
        // Tapping the second title moves the pager to index 1.
        assertEquals(1, pager.currentItem)
        assertTrue(settle { rows().childCount == 1 })
        assertEquals("待付款", rows().getChildAt(0).findViewById<TextView>(R.id.order_status).text.toString())
        rows().getChildAt(0).performClick()
        val detail = shadowOf(orders).nextStartedActivity
        assertEquals(NftOrderDetaisAty::class.java.name, detail.component!!.className)
        assertEquals(unpaid, detail.getStringExtra("orderNo"))

        // paid meanwhile: leaving the detail reloads the tab shown, "pay_order" closes the list
        TestBackend.server.markPaid(unpaid)
        // Building and destroying the detail at once stands in for leaving it after the order was
        // paid. The shown tab must reload to zero rows.
        Robolectric.buildActivity(NftOrderDetaisAty::class.java, detail).setup().destroy()
        assertTrue(settle { rows().childCount == 0 })
        // Posting "pay_order" on the default EventBus finishes the open order list.
        EventBus.getDefault().post(EventMessage(1, "pay_order"))
        assertTrue(orders.isFinishing)
    }

    @Test
    fun samplesOpenFromMineTab() {
        // A user with no samples sees the bind_no_examples text on the samples screen.
        logIn("13800000005")
        val main = mineTab()
        main.findViewById<View>(R.id.mineGift).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(MineExampleAty::class.java.name, intent.component!!.className)
        val samples = Robolectric.buildActivity(MineExampleAty::class.java, intent).setup().visible().get()
        assertTrue(visibleTexts(samples.window.decorView).contains(samples.getString(R.string.bind_no_examples)))
    }

    @Test
    fun shareCardComesBackAfterRotation() {
        // Builds MainActivity directly instead of through mineTab, so the controller is kept for
        // recreate().
        logIn("13800000007")
        BaseKeyStore.saveProtocol(true)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup().visible()
        controller.get().findViewById<View>(R.id.tab_mine).performClick()
        controller.get().findViewById<View>(R.id.sharemineimage).performClick()
        settle(1_000) { false }
        controller.recreate()
        settle(1_000) { false }
        // After recreation, the share dialog must again be a child of MineFragment, with a 400 px
        // card.
        val dialog = controller.get().supportFragmentManager.fragments.filterIsInstance<MineFragment>()
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<MineShareDialog>().single()
        assertEquals(400, (dialog.requireView().findViewById<ImageView>(R.id.sharedd).drawable as BitmapDrawable).bitmap.width)
    }

    @Test
    fun settingsAndAvatarOpenWhileUserInfoFailsToLoad() {
        logIn("13800000008")
        // With the server stopped, loading user info fails. Settings and the avatar must still
        // open MineSetingAty with an empty "data" extra.
        TestBackend.server.stop()
        try {
            val main = mineTab()
            for (id in listOf(R.id.onSetting, R.id.minePath)) {
                main.findViewById<View>(id).performClick()
                val settings = shadowOf(main).nextStartedActivity
                assertEquals(MineSetingAty::class.java.name, settings.component!!.className)
                assertEquals("", settings.getStringExtra("data"))
            }
        } finally {
            // Runs even if an assertion fails, so later tests in the class still have a backend.
            TestBackend.restart()
        }
    }

    @Test
    fun orderTabsDrawTheLineAndEnlargeOnlyTheSelectedTitle() {
        logIn("13800000009")
        val orders = Robolectric.buildActivity(MineOrderListAty::class.java).setup().visible().get()
        fun views(v: View): List<View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        val all = views(orders.findViewById(R.id.mMagicIndicator))
        assertTrue(all.any { it is net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator })
        val sizes = all.filterIsInstance<TextView>().map { it.textSize }
        assertEquals(4, sizes.size)
        assertTrue(sizes.drop(1).all { it < sizes[0] })
    }

    /**
     * Returns the controller rather than the activity, so callers can recreate or destroy the
     * list.
     */
    private fun orderList(main: MainActivity): ActivityController<MineOrderListAty> {
        main.findViewById<View>(R.id.mineOrder).performClick()
        return Robolectric.buildActivity(MineOrderListAty::class.java, shadowOf(main).nextStartedActivity).setup().visible()
    }

    /**
     * Gets the fragment for position at and returns its view. requireView throws if that page has
     * no view yet.
     */
    private fun page(orders: MineOrderListAty, at: Int): View {
        val pager = orders.findViewById<ViewPager>(R.id.vp_newsitem)
        return (pager.adapter!!.instantiateItem(pager, at) as Fragment).requireView()
    }

    /** A pull on the order tab's refresh layout, as the gesture ends. */
    private fun pullToRefresh(page: View) = page.findViewById<SmartRefreshLayout>(R.id.smartRefresh).let {
        (SmartRefreshLayout::class.java.getDeclaredField("mRefreshListener").apply { isAccessible = true }.get(it) as OnRefreshListener).onRefresh(it)
    }

    /**
     * One paid and one unpaid order. After recreate, selecting index 1 must list the single unpaid
     * order again.
     */
    @Test
    fun orderTabsComeBackAfterRecreation() {
        logIn("13800002501")
        TestBackend.server.markPaid(order("n2001"))
        order("n2001")
        val controller = orderList(mineTab())
        controller.recreate()
        controller.get().findViewById<ViewPager>(R.id.vp_newsitem).currentItem = 1
        // the "待付款" tab lists its one unpaid order again
        assertTrue(settle { page(controller.get(), 1).findViewById<RecyclerView>(R.id.rvTask).childCount == 1 })
    }

    /**
     * A refresh is started, then the list is destroyed before the reply lands.
     */
    @Test
    fun ordersAnsweredAfterLeavingTheListShowNoError() {
        logIn("13800002502")
        val controller = orderList(mineTab())
        settle(1_000) { false }
        pullToRefresh(page(controller.get(), 0))
        controller.pause().stop().destroy()
        // Toasts are cleared here, so only ones raised after destruction are counted, and none are
        // allowed.
        ShadowToast.reset()
        settle(1_000) { false }
        assertEquals(0, ShadowToast.shownToastCount())
    }

    @Test
    fun scrollingWhileTheOrdersReloadKeepsTheList() {
        logIn("13800002503")
        repeat(8) { TestBackend.server.markPaid(order("n2001")) }
        val orders = orderList(mineTab()).get()
        val rows = page(orders, 0).findViewById<RecyclerView>(R.id.rvTask)
        assertTrue(settle { rows.adapter!!.itemCount == 8 && rows.childCount in 1..7 })
        // Scrolls one screen height while the refresh is still pending. After the reply, all eight
        // items must remain and rows must still be laid out.
        pullToRefresh(page(orders, 0))
        rows.scrollBy(0, rows.height) // the user scrolls before page 1 has answered
        assertTrue(settle { rows.adapter!!.itemCount == 8 && rows.childCount > 0 })
    }

    /**
     * Signature(String) reads WECHAT_CERT as hex digits, so the constant must stay an even-length
     * hex string.
     */
    private companion object {
        /** WeChat's signing certificate, the one the WeChat SDK checks the installed app against. */
        const val WECHAT_CERT = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499"
    }
}
