/*
 * Drives the NFT detail, free-claim, buy and order-payment screens under Robolectric against the
 * local test backend that ApiServer talks to. Activities are built from the same extras the app
 * passes, and each controller is recorded in opened so the After hook can tear it down. Backend
 * calls are callback-based, so each helper and test polls with waitUntil until the callback has
 * set a value. Payment results reach the app through weChatAnswers, which sends a PayResp through
 * the WeChat SDK channel to WXPayEntryActivity. markPaid changes the order's state on the backend,
 * so the same errCode 0 answer can lead to the unpaid toast or to the finish screen.
 */
package com.alnevio.nft.order

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.ClipboardManager
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.alnevio.nft.R
import com.alnevio.nft.TestBackend
import com.alnevio.nft.dialog.pay.MineNftShawDialog
import com.alnevio.nft.dialog.pay.PayWechatDialog
import com.alnevio.nft.home.authenty.PerfectInformationAty
import com.alnevio.nft.home.details.NftDetalisAty
import com.alnevio.nft.home.finish.FreeFinishAty
import com.alnevio.nft.home.login.PhoneLoginAty
import com.alnevio.nft.home.order.NftOrderDetaisAty
import com.alnevio.nft.home.order.NftOrderPayAty
import com.alnevio.nft.logIn
import com.alnevio.nft.visibleTexts
import com.alnevio.nft.waitUntil
import com.alnevio.nft.wxapi.WXPayEntryActivity
import com.garlenia.choose.type.backend.markPaid
import com.garlenia.choose.type.base.ApiServer
import com.garlenia.choose.type.common.HomeHotDetalis
import com.garlenia.choose.type.common.OrderPayBean
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

/** NFT detail, free claim, buying and paying an order, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class NftPayJobsTest {
    /**
     * Read through a getter, so each access asks RuntimeEnvironment for the application of the
     * test that is running.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * Both the Alipay cancel and a WeChat errCode of -2 end in an alert with exactly this message,
     * and alertShown compares against it with equality.
     */
    private val payHint = "可通过“我的-订单”继续完成支付"

    /**
     * Gives every media source a 10 000 ms duration and no preparation delay, so the detail
     * screen's player can prepare under ShadowMediaPlayer instead of failing on an unknown source.
     */
    @Before
    fun playVideos() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(10_000, 0) }

    /**
     * Filled by start() in the order screens were built, and drained by closeScreens below.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    /** Screens left open would go on observing "pay_wechat" in the next test. */
    @After
    fun closeScreens() = opened.forEach { it.pause().stop().destroy() }

    /**
     * setup() runs create, start, postCreate, resume and visible before the controller is recorded
     * for teardown.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent): ActivityController<T> =
        Robolectric.buildActivity(cls, intent).setup().also { opened += it }

    /**
     * Builds an explicit intent to cls that carries the given extras.
     */
    private fun <T : Activity> open(cls: Class<T>, extras: Bundle) = start(cls, Intent(app, cls).putExtras(extras))

    /** The detail screen as HomeAdapter opens a single NFT (times from the series). */
    private fun detail(seriesId: String, nftId: String): ActivityController<NftDetalisAty> {
        var s: HomeHotDetalis? = null
        // The series supplies the sale times that a detail screen needs, and the result arrives
        // through the callback.
        ApiServer.getSeriesInfoData(seriesId, { s = it })
        waitUntil { s != null }
        val c = open(NftDetalisAty::class.java, Bundle().apply {
            // These extras decide which countdown the screen shows. The s1001 sale shows time left
            // until the end, and the s1003 appointment series shows time until the start.
            putString("data", nftId); putString("beginTime", s!!.beginTime); putString("endTime", s!!.endTime)
            putString("advanceBuy", s!!.advanceBuy); putInt("appointment", s!!.appointment)
            putString("serverCurTime", s!!.serverCurTime)
        })
        // Returns only once the countdown label has text, so callers can read or match it at once.
        waitUntil { c.get().text(R.id.nft_daojishi).isNotEmpty() }
        return c
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()
    private inline fun <reified T : Fragment> AppCompatActivity.shown(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.view != null }
    /**
     * Pops the next intent from the shadow's started-activity queue, so each call consumes one
     * intent and returns null once none are left.
     */
    private fun Activity.next(): Intent? = shadowOf(this).nextStartedActivity
    /**
     * Returns waitUntil's result so the caller can assert on it. Only the most recent AlertDialog
     * is checked, and it must be showing with this exact message.
     */
    private fun alertShown(msg: String) =
        waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.let { it.isShowing && shadowOf(it).message == msg } == true }

    private fun verifiedUser(phone: String) {
        // Logs in, then submits identity verification and waits for its callback. The detail
        // screen's isAuth later reflects this.
        logIn(phone)
        var done = false
        ApiServer.getPlatformData("1", "11010119900307001X", phone, "张三", { done = true })
        waitUntil { done }
    }

    private fun createOrder(nftId: String): String {
        var tradeNo: String? = null
        // Creates a backend order for nftId and hands back its trade number. Pay screens and order
        // screens look the order up by that number.
        ApiServer.getCreateOrder(nftId, { tradeNo = it.tradeNo })
        waitUntil { tradeNo != null }
        return tradeNo!!
    }

    /** WeChat answers a payment: the SDK's own channel builds the intent for WXPayEntryActivity. */
    private fun weChatAnswers(errCode: Int) {
        // Addresses WXPayEntryActivity in this app's package. PayResp.toBundle writes the response
        // fields, and errCode among them, into the bundle the SDK delivers.
        val args = MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = WXPayEntryActivity::class.java.name
            content = "weixin://sendresp?appid=wx-stand-in"
            bundle = Bundle().also { PayResp().apply { this.errCode = errCode }.toBundle(it) }
                .apply { putString("wx_token_key", "com.tencent.mm.openapi.token") }
        }
        // MMessageActV2.send starts the target activity from the application context, so the
        // intent is queued on the application's shadow.
        assertTrue(MMessageActV2.send(app, args))
        // Building from the queued intent runs the entry activity's onCreate, which handles the
        // response and passes the result on to the open pay screen.
        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The entry activity finishes itself once it has handled the response.
        assertTrue(entry.isFinishing)
    }

    @Test
    fun detailShowsCountdownsSavesImageAndPosterAndCopiesChainAddress() {
        logIn("13800000001")
        // Granting storage permissions up front means the save buttons write straight away, with
        // no permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val sale = detail("s1001", "n2001").get()
        // The pattern requires a day count, so the sale's end must be at least a day away in
        // backend data.
        assertTrue(waitUntil { sale.text(R.id.nft_daojishi).matches(Regex("活动将在 +\\d+ 天 .* 秒后结束")) })
        assertEquals(View.VISIBLE, sale.findViewById<View>(R.id.iv_nft).visibility)
        assertEquals(View.GONE, sale.findViewById<View>(R.id.video_one).visibility) // the player took the video
        // A single child in home_addall is expected for this NFT.
        assertEquals(1, sale.findViewById<LinearLayout>(R.id.home_addall).childCount)
        sale.click(R.id.save_img)
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == "保存成功" })
        // Cleared so the poster save below has to raise a fresh toast rather than matching the one
        // just shown.
        ShadowToast.reset()
        sale.click(R.id.save_haibao)
        assertTrue(waitUntil { sale.shown<MineNftShawDialog>() != null })
        val poster = sale.shown<MineNftShawDialog>()!!
        assertEquals("星河·晨", poster.requireView().findViewById<TextView>(R.id.tv_name).text.toString())
        // A long press on the poster view is what saves it.
        poster.requireView().findViewById<View>(R.id.viewsave_show).performLongClick()
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == "保存成功" })

        // appointment series before its sale: the opening time and a countdown to it
        val soon = detail("s1003", "n2004").get()
        // Before an appointment series opens, the label counts down to the start and the button
        // names the opening time.
        assertTrue(waitUntil { soon.text(R.id.nft_daojishi).endsWith("后开始") })
        assertTrue(soon.text(R.id.tv_cardBtn).endsWith("开始购买"))

        // an owned NFT, opened as the Mine tab does: its chain address copies
        var claimed = false
        // The free claim gives this user the NFT, so the owned view below has a chain address to
        // show.
        ApiServer.getNftSellFree("n2003", { claimed = true })
        waitUntil { claimed }
        val owned = open(NftDetalisAty::class.java, Bundle().apply {
            // Begin and end times of -1 plus a type extra are how the Mine tab opens an owned
            // item. The screen then hides the buy image and shows the address.
            putString("data", "n2003"); putString("beginTime", "-1"); putString("endTime", "-1")
            putString("titleTxt", "新人徽章"); putString("type", "type")
        }).get()
        assertTrue(waitUntil { owned.text(R.id.tv_addrsssss).startsWith("藏品地址: 0x") })
        assertEquals(View.GONE, owned.findViewById<View>(R.id.iv_nft).visibility)
        owned.click(R.id.tv_addrsssss)
        // The legacy android.text.ClipboardManager text accessor returns whatever the copy wrote.
        val copied = (app.getSystemService(Activity.CLIPBOARD_SERVICE) as ClipboardManager).text.toString()
        // The label carries a prefix before the address, so only containment is checked against
        // the copied text.
        assertTrue(copied.startsWith("0x") && owned.text(R.id.tv_addrsssss).contains(copied))
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun videoNftSaveDownloadsTheVideoAndAddsItToTheAlbum() {
        // Accesses TestBackend.server before anything calls the backend. No user logs in, so the
        // detail is loaded as a guest.
        TestBackend.server
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val a = detail("s1001", "n2005").get()
        a.click(R.id.save_img)
        lateinit var entry: Uri // saved: the media scanner is told of the album entry
        // Keeps the data URI of the latest media-scanner broadcast, which is the album entry for
        // the saved video.
        assertTrue(waitUntil { shadowOf(app).broadcastIntents.lastOrNull { it.action == Intent.ACTION_MEDIA_SCANNER_SCAN_FILE }?.also { entry = it.data!! } != null })
        // Resolved against the test's working directory; these are the bytes the backend serves
        // for this NFT.
        val served = File("stubs/backend/files/nft-5.mp4").readBytes()
        // single() fails unless the Downloads/video folder holds exactly one file.
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "video").listFiles()!!.single()
        assertTrue(saved.name.endsWith(".mp4") && saved.readBytes().contentEquals(served))
        // The media store entry must carry the downloaded file's display name.
        a.contentResolver.query(entry, arrayOf(MediaStore.Video.Media.DISPLAY_NAME), null, null, null)!!.use {
            assertTrue(it.moveToFirst() && it.getString(0) == saved.name)
        }
    }

    @Test
    fun freeClaimAsksLoginThenVerificationThenShowsTheClaim() {
        TestBackend.server
        val c = detail("s1002", "n2003")
        val a = c.get()
        // With nobody logged in, tapping the claim button routes to phone login instead of
        // claiming.
        a.click(R.id.iv_nft)
        assertEquals(PhoneLoginAty::class.java.name, a.next()!!.component!!.className)

        logIn("13800000002")
        // The screen picks up the new login on the pause and resume cycle. Without it, the tap
        // would still act as a guest.
        c.pause().resume()
        a.click(R.id.iv_nft)
        // A user who is logged in but not verified is sent to the verification form.
        assertEquals(PerfectInformationAty::class.java.name, a.next()!!.component!!.className)

        verifiedUser("13800000002")
        c.pause().resume()
        // Verification is read back from the backend, so the test waits for isAuth before tapping.
        assertTrue(waitUntil { a.isAuth })
        a.click(R.id.iv_nft)
        lateinit var done: Intent
        // The claim is an async backend call, so the finish screen's intent shows up only after it
        // returns.
        assertTrue(waitUntil { a.next()?.also { done = it } != null })
        assertEquals(FreeFinishAty::class.java.name, done.component!!.className)
        val finish = start(FreeFinishAty::class.java, done).get()
        assertTrue(visibleTexts(finish.window.decorView).contains("领取完成!"))
        // The existing comment names the "pay_order" event. The test waits for both screens to
        // finish because that event is delivered asynchronously.
        finish.click(R.id.payfinishimage) // "pay_order" closes the finish screen and the detail
        assertTrue(waitUntil { finish.isFinishing && a.isFinishing })
    }

    @Test
    fun buyOpensPayScreenForNewOrderAndOrderDetailForExistingOne() {
        verifiedUser("13800000003")
        val a = detail("s1001", "n2001").get()
        assertTrue(waitUntil { a.isAuth })
        // Each choice opens the pay dialog with the buy button, taps one option, then waits both
        // for the started screen and for the dialog to be gone. The next call therefore begins
        // with no dialog left over.
        fun choose(option: Int): Intent {
            a.click(R.id.iv_nft)
            assertTrue(waitUntil { a.shown<PayWechatDialog>() != null })
            a.shown<PayWechatDialog>()!!.requireView().findViewById<View>(option).performClick()
            lateinit var next: Intent
            assertTrue(waitUntil { a.next()?.also { next = it } != null })
            assertTrue(waitUntil { a.supportFragmentManager.fragments.none { it is PayWechatDialog } })
            return next
        }
        // The first purchase creates an order and opens the pay screen with an OrderPayBean under
        // "payOrder".
        val pay = choose(R.id.wechat_pay)
        assertEquals(NftOrderPayAty::class.java.name, pay.component!!.className)
        val bean = pay.getParcelableExtra<OrderPayBean>("payOrder")!!
        assertEquals("n2001" to "9.90", bean.nftId to bean.price)

        // The second tap finds the order from the first purchase already open, so it opens the
        // order detail for the same trade number.
        val existing = choose(R.id.payfinish_zfb)
        assertEquals(NftOrderDetaisAty::class.java.name, existing.component!!.className)
        assertEquals(bean.tradeNo, existing.getStringExtra("orderNo"))
    }

    @Test
    fun payScreenShowsFailureWhileUnpaidAndFinishScreenOncePaid() {
        verifiedUser("13800000004")
        val tradeNo = createOrder("n2001")
        val pay = open(NftOrderPayAty::class.java, Bundle().apply {
            // The bean carries the name, nftId, a "0" field, the price, the image URL on the test
            // server and the trade number, in that order.
            putParcelable("payOrder", OrderPayBean("星河·晨", "n2001", "0", "9.90", "${TestBackend.server.baseUrl()}/files/nft-1.png", tradeNo))
        }).get()
        assertTrue(visibleTexts(pay.window.decorView).containsAll(listOf("星河·晨", "9.90")))

        pay.click(R.id.wechatPay)
        // Tapping the WeChat option records the order number on the screen before any answer
        // arrives.
        assertTrue(waitUntil { pay.orderNo == tradeNo })
        pay.click(R.id.order_zfb) // Alipay's stand-in answers 6001, cancelled
        assertTrue(alertShown(payHint))
        ShadowAlertDialog.getLatestAlertDialog().dismiss()
        // A cancelled payment leaves the screen where it is, and no activity is started.
        assertNull(pay.next())

        // An errCode of -2 from WeChat gives the same hint alert as the Alipay cancel.
        weChatAnswers(-2)
        assertTrue(alertShown(payHint))
        ShadowAlertDialog.getLatestAlertDialog().dismiss()
        // errCode 0 alone is not trusted: the screen checks the order on the backend, which still
        // reports it unpaid, and shows a toast.
        weChatAnswers(0)
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == "订单未支付" })
        assertNull(pay.next())

        // Once the backend has the order as paid, the same errCode 0 leads on to the finish screen
        // with the purchase message.
        TestBackend.server.markPaid(tradeNo)
        weChatAnswers(0)
        lateinit var done: Intent
        assertTrue(waitUntil { pay.next()?.also { done = it } != null })
        assertEquals(FreeFinishAty::class.java.name, done.component!!.className)
        val finish = start(FreeFinishAty::class.java, done).get()
        assertTrue(visibleTexts(finish.window.decorView).contains("购买完成!"))
    }

    @Test
    fun orderDetailShowsExpiryPaysAgainAndViewsTheBoughtNft() {
        verifiedUser("13800000005")
        val tradeNo = createOrder("n2002")
        val order = open(NftOrderDetaisAty::class.java, Bundle().apply { putString("orderNo", tradeNo) }).get()
        // The order loads asynchronously, so the test waits for the unpaid status text before
        // reading the rest.
        assertTrue(waitUntil { visibleTexts(order.window.decorView).contains("待付款") })
        // An unpaid order shows its cancellation deadline next to the series name.
        assertTrue(visibleTexts(order.window.decorView).containsAll(listOf("星河·暮", "订单未支付，将在5分钟后取消")))

        order.click(R.id.wechat_pay)
        assertTrue(waitUntil { order.orderNo == tradeNo })
        // The Alipay attempt is cancelled and shows the hint. The alert is not dismissed here, and
        // the WeChat answer that follows still reaches the screen.
        order.click(R.id.order_zfb)
        assertTrue(alertShown(payHint))
        TestBackend.server.markPaid(tradeNo)
        weChatAnswers(0)
        // The order-detail screen, like the pay screen, moves to the finish screen once the
        // backend reports the order as paid.
        assertTrue(waitUntil { order.next()?.component?.className == FreeFinishAty::class.java.name })

        // Opening the paid order again shows the action that leads to the bought NFT.
        val paid = open(NftOrderDetaisAty::class.java, Bundle().apply { putString("orderNo", tradeNo) }).get()
        assertTrue(waitUntil { visibleTexts(paid.window.decorView).contains("查看藏品") })
        // Depth-first search of the view tree for the TextView whose text is exactly the label,
        // returning the first match or null.
        fun find(v: View): View? = if (v is TextView && v.text == "查看藏品") v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        (find(paid.window.decorView)!!.parent as View).performClick()
        val view = paid.next()!!
        assertEquals(NftDetalisAty::class.java.name, view.component!!.className)
        // The detail screen is opened for the order's NFT through the "data" extra.
        assertEquals("n2002", view.getStringExtra("data"))
    }

    @Test
    fun posterClosesAfterRotation() {
        logIn("13800000006")
        val sale = detail("s1001", "n2001")
        sale.get().click(R.id.save_haibao)
        assertTrue(waitUntil { sale.get().shown<MineNftShawDialog>() != null })
        sale.recreate() // the restored poster has lost its item and listener
        // Recreating the screen must remove the restored poster dialog rather than leave it
        // showing.
        assertTrue(waitUntil { sale.get().supportFragmentManager.fragments.none { it is MineNftShawDialog } })
    }

    @Test
    fun unlockReloadsTheDetailShown() {
        val detail = detail("s1001", "n2001").get()
        // The state object is kept so the check below can compare by identity.
        val before = detail.model.pageState.value
        detail.sendBroadcast(Intent(Intent.ACTION_USER_PRESENT))
        // A reload publishes a new state object. Identity, not equality, shows that one was
        // published even if the content is the same.
        assertTrue(waitUntil { detail.model.pageState.value !== before })
    }

    @Test
    fun countdownReachingTheStartReloadsOnceThenCountsToTheEnd() {
        // The format and locale match the time strings the screen parses. The sale opens 3 s from
        // now and ends a day later.
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        val now = System.currentTimeMillis()
        val detail = open(NftDetalisAty::class.java, Bundle().apply {
            putString("data", "n2001"); putString("beginTime", time.format(now + 3_000)); putString("endTime", time.format(now + 86_400_000))
            putString("advanceBuy", "0"); putInt("appointment", 0)
        }).get()
        // Counts down to the start first.
        assertTrue(waitUntil { detail.text(R.id.nft_daojishi).endsWith("后开始") })
        // After about 3 s the start passes, the screen reloads and the label switches to counting
        // down to the end.
        assertTrue(waitUntil { detail.text(R.id.nft_daojishi).endsWith("后结束") })
        val reloaded = detail.model.pageState.value
        // Waits 2.5 s with a condition that never holds, so the countdown keeps running the whole
        // time.
        waitUntil(2_500) { false }
        // The same state object after the wait shows that passing the start triggered only one
        // reload.
        assertTrue(detail.model.pageState.value === reloaded)
    }
}
