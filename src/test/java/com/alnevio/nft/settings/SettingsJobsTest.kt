/*
 * Exercises the settings screen and the screens it leads to: web pages, cache, logout, avatar,
 * nickname, chain address, account cancellation, appointment scanning, About and the image viewer.
 * Each screen runs under Robolectric against the local test backend. settings() builds
 * MineSetingAty from the stored user, and open() taps a view, asserts which activity it started
 * and builds that activity. dialog() waits until a dialog fragment of a type has a view, and
 * userInfo() reads the profile back from the backend so the tests check what was saved rather than
 * what is on screen. Tests that stop TestBackend.server restart it in a finally block, so later
 * tests find it running. Scan results are handed to the appointment screen through receiveResult,
 * and no scanner is run.
 */
package com.alnevio.nft.settings

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.alnevio.nft.MainActivity
import com.alnevio.nft.R
import com.alnevio.nft.TestBackend
import com.alnevio.nft.dialog.MineShowAuth02Dialog
import com.alnevio.nft.dialog.MineShowAuth03Dialog
import com.alnevio.nft.dialog.MineShowOkDialog
import com.alnevio.nft.dialog.agree.MineCertificationDialog
import com.alnevio.nft.dialog.my.CaptureFailAppDilaog
import com.alnevio.nft.dialog.my.CaptureSuccessAppDilaog
import com.alnevio.nft.dialog.my.MineAppontDialog
import com.alnevio.nft.home.login.PhoneLoginAty
import com.alnevio.nft.logIn
import com.alnevio.nft.mine.AsForAboutAty
import com.alnevio.nft.mine.MineFragment
import com.alnevio.nft.mine.MineSetingAppointmentAty
import com.alnevio.nft.mine.MineSetingAty
import com.alnevio.nft.mine.MineTabJobsTest
import com.alnevio.nft.router.ARouter
import com.alnevio.nft.waitUntil
import com.alnevio.nft.web.WebBrowserActivity
import com.garlenia.choose.type.ImgShowActivity
import com.garlenia.choose.type.base.ApiServer
import com.garlenia.choose.type.body.PicData
import com.garlenia.choose.type.common.UserBean
import com.garlenia.choose.type.livebus.LiveDataBusX
import com.garlenia.choose.type.utlis.token.save.BaseKeyStore
import com.huawei.hms.hmsscankit.ScanKitActivity
import com.huawei.hms.ml.scan.HmsScan
import com.luck.picture.lib.PictureSelectorWeChatStyleActivity
import com.yalantis.ucrop.PictureMultiCuttingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL
import java.time.Duration

/** The settings screen and the screens it opens, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    /**
     * Read once per instance, since JUnit builds a new test object for each test.
     */
    private val app: Application = RuntimeEnvironment.getApplication()

    /** MineSetingAty as the Mine tab's avatar tap opens it (extras "data" and "address"). */
    private fun settings(user: UserBean = BaseKeyStore.getUser()!!) = Robolectric.buildActivity(
        MineSetingAty::class.java, Intent(app, MineSetingAty::class.java)
            .putExtra("data", user.user.userDetails.avatar).putExtra("address", user.user.userDetails.addr)
    ).setup().get()

    /** Taps [id] on [from] and builds the activity it started. */
    private fun <T : Activity> open(from: Activity, id: Int, type: Class<T>): T {
        // The tap must start exactly the expected activity, which is then built through its full
        // lifecycle from the intent that was queued.
        from.findViewById<View>(id).performClick()
        val next = shadowOf(from).nextStartedActivity
        assertEquals(type.name, next.component!!.className)
        return Robolectric.buildActivity(type, next).setup().get()
    }

    private inline fun <reified T : DialogFragment> AppCompatActivity.dialog(): T {
        // Waits until some fragment of type T has a view, then returns the last one of that type,
        // which is the most recently added when there are several.
        assertTrue(waitUntil { supportFragmentManager.fragments.any { it is T && it.view != null } })
        return supportFragmentManager.fragments.filterIsInstance<T>().last()
    }

    /**
     * performClick returns true only when a click listener ran, so the assert also fails on a
     * button with no handler.
     */
    private fun DialogFragment.click(id: Int) = assertTrue(requireView().findViewById<View>(id).performClick())

    private fun userInfo(): UserBean {
        var user: UserBean? = null
        // Reads the profile back from the backend, so the tests check what was actually saved.
        ApiServer.getMineUserInfo({ user = it })
        waitUntil { user != null }
        return user!!
    }

    /**
     * Reads the text of the primary clip's first item.
     */
    private fun clipboard() = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .primaryClip!!.getItemAt(0).text.toString()

    @Test
    fun settingsOpensPagesShowsVersionClearsCacheAndLogsOut() {
        logIn("13800000011")
        // With external storage mounted, the public Downloads folder counts towards the cache
        // size.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // A 2048-byte file in the app cache, which clearing must remove.
        File(app.cacheDir, "img.tmp").writeBytes(ByteArray(2048))
        // a downloaded video NFT, and no saved images
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "saveImg").deleteRecursively()
        // A downloaded video in Downloads/video, which the cache clear also deletes.
        val video = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "video/nft.mp4")
            .apply { parentFile!!.mkdirs(); writeBytes(ByteArray(2_560_000)) }
        val screen = settings()
        // Each of these four views opens WebBrowserActivity with the given title extra.
        val pages = mapOf(R.id.mine_auth to "用户协议", R.id.mine_yingsi to "隐私政策", R.id.helpView to "用户帮助中心", R.id.auth_perfextion to "联系我们")
        pages.forEach { (id, title) ->
            screen.findViewById<View>(id).performClick()
            val page = shadowOf(screen).nextStartedActivity
            assertEquals(WebBrowserActivity::class.java.name, page.component!!.className)
            assertEquals(title, page.getStringExtra("title"))
        }
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName
        assertEquals("V$version", screen.findViewById<TextView>(R.id.tvVersion).text.toString())
        // Before clearing, the size label covers the files written above. After clearing, it reads
        // (0M).
        assertEquals("(2.5MB)", screen.findViewById<TextView>(R.id.tvCacheSize).text.toString())

        screen.findViewById<View>(R.id.cache_layout).performClick()
        assertEquals("清理了2.5MB缓存", ShadowToast.getTextOfLatestToast())
        // Deletion runs asynchronously, so the test waits until both the cache folder and the
        // video are gone.
        assertTrue(waitUntil { app.cacheDir.listFiles()!!.isEmpty() && !video.exists() })
        assertEquals("(0M)", screen.findViewById<TextView>(R.id.tvCacheSize).text.toString())

        // Logout clears the token at once, posts "loginout" on the login_out bus, starts
        // MainActivity in a new task and finishes the settings screen.
        screen.findViewById<View>(R.id.loginOutview).performClick()
        assertEquals("", BaseKeyStore.getToken())
        assertTrue(waitUntil { LiveDataBusX.getInstance().with("login_out", String::class.java).value == "loginout" })
        val main = shadowOf(screen).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertTrue(main.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertTrue(screen.isFinishing)
    }

    /** A photo in the album, as the media store lists it once the media scanner has read it. */
    private fun albumPhoto(width: Int, height: Int) {
        val resolver = app.contentResolver
        // The entry is inserted under DCIM/Camera with a name and PNG MIME type, then the image
        // bytes are written to it.
        val entry = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, "sky.png"); put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
            put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/Camera")
        })!!
        resolver.openOutputStream(entry)!!.use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The size is read back from the written bytes so the SIZE column matches the file.
        val size = resolver.openInputStream(entry)!!.use { it.readBytes().size }
        // Sets the media type, size and dimensions on the entry, so it carries the columns the
        // picker reads for an album image.
        resolver.update(entry, ContentValues().apply {
            put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)
            put(MediaStore.MediaColumns.SIZE, size); put(MediaStore.MediaColumns.WIDTH, width); put(MediaStore.MediaColumns.HEIGHT, height)
        }, null, null)
    }

    /** The avatar job from the Mine tab: settings, 基础信息, the picker's album, its square crop, the upload, the new avatar. */
    @Test
    fun avatarPickedAndCroppedInThePickerIsUploadedAndShownOnTheMineTab() {
        logIn("13800000012")
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // a camera-sized photo: under Robolectric's legacy graphics the crop view can't scale it
        // (Matrix.set(itself) resets), so the crop frame takes its square from the unscaled photo
        albumPhoto(1200, 900)
        val mainScreen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = mainScreen.get()
        // Switching to the Mine tab creates MineFragment, which loads the profile.
        main.findViewById<View>(R.id.tab_mine).performClick()
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        assertTrue(waitUntil { main.findViewById<TextView>(R.id.tv_name).text.toString() == "用户0012" })
        main.dialog<MineCertificationDialog>().click(R.id.tvDisagree) // the verification prompt: not now
        // The avatar path opens settings, which is then built from the started intent.
        main.findViewById<View>(R.id.minePath).performClick()
        val settings = Robolectric.buildActivity(MineSetingAty::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val jc = open(settings, R.id.jichuCard, com.alnevio.nft.mine.MineJcAty::class.java)

        jc.findViewById<View>(R.id.imageCard).performClick()
        // visible() attaches the picker's window so the grid lays out its tiles.
        val picker = Robolectric.buildActivity(PictureSelectorWeChatStyleActivity::class.java, shadowOf(jc).nextStartedActivity).setup().visible().get()
        val grid = picker.findViewById<RecyclerView>(R.id.picture_recycler)
        assertTrue(waitUntil { grid.childCount == 2 }) // the camera tile, then the album's photo
        waitUntil(1_000) { false } // a second on: the picker ignores a tap within 800 ms of the one that opened it
        // Checks the photo tile, then confirms. The picker starts the crop screen for a result.
        grid.getChildAt(1).findViewById<View>(R.id.btnCheck).performClick()
        picker.findViewById<View>(R.id.picture_right).performClick()
        val cropStart = shadowOf(picker).nextStartedActivityForResult
        val crop = Robolectric.buildActivity(PictureMultiCuttingActivity::class.java, cropStart.intent).setup().visible().get()
        val photo = crop.findViewById<ImageView>(R.id.image_view_crop) // the photo loads, then is laid out under the crop frame
        // Each poll idles the main looper for 50 ms, so image loading and layout can move forward
        // between checks.
        assertTrue(waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); photo.drawable != null && !photo.isLayoutRequested })
        // The crop menu item cuts the image, sets RESULT_OK and finishes the crop screen.
        shadowOf(crop).clickMenuItem(R.id.menu_crop)
        assertTrue(waitUntil { crop.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(crop).resultCode)
        // Activities built apart under Robolectric are not linked, so the crop result is handed
        // back to the picker by hand.
        shadowOf(picker).receiveResult(cropStart.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)

        // the square cut is uploaded and saved as the avatar; the Mine tab shows it on return
        assertTrue(waitUntil { picker.isFinishing && jc.coverPath.isNotEmpty() })
        val cut = File(jc.coverPath)
        // Decoding with inJustDecodeBounds reads only the width and height of the cut image.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }.also { BitmapFactory.decodeFile(cut.path, it) }
        assertTrue(bounds.outWidth > 0 && bounds.outWidth == bounds.outHeight)
        // The backend's avatar URL ends with the cut file's name once the upload is saved.
        assertTrue(waitUntil { userInfo().user.userDetails.avatar.endsWith(cut.name) })
        val uploaded = userInfo().user.userDetails.avatar
        // The uploaded file must hold exactly the bytes of the local cut.
        assertTrue(URL(uploaded).readBytes().contentEquals(cut.readBytes()))
        // The Mine tab picks up the new avatar on the pause and resume cycle.
        mainScreen.pause().resume()
        // If reading currentAvator throws while it has no value yet, that counts as no match and
        // polling goes on.
        assertTrue(waitUntil { runCatching { mine.currentAvator }.getOrNull() == uploaded })
    }

    @Test
    fun nicknameIsSavedAndAnEmptyOneIsRefused() {
        logIn("13800000013")
        val jc = open(settings(), R.id.jichuCard, com.alnevio.nft.mine.MineJcAty::class.java)
        val nick = open(jc, R.id.viewNick, com.alnevio.nft.mine.MineNickAty::class.java)
        val edit = nick.findViewById<TextView>(R.id.edit_nickname)
        assertTrue(waitUntil { edit.text.toString() == "用户0013" })

        // An empty nickname is refused: after 500 ms the screen is still open and the backend
        // keeps the old name.
        edit.text = ""
        nick.findViewById<View>(R.id.save_view).performClick()
        waitUntil(500) { false }
        assertFalse(nick.isFinishing)
        assertEquals("用户0013", userInfo().user.userDetails.nickName)

        // A non-empty name is saved, the screen finishes, and the backend returns the new name.
        edit.text = "星河旅人"
        nick.findViewById<View>(R.id.save_view).performClick()
        assertTrue(waitUntil { nick.isFinishing })
        assertEquals("星河旅人", userInfo().user.userDetails.nickName)
    }

    @Test
    fun chainAddressIsShownAndCopied() {
        logIn("13800000014")
        var done = false
        // Verification is what gives the user a chain address.
        ApiServer.getPlatformData("1", "11010519491231002X", "13800000014", "张三", { done = true })
        waitUntil { done }
        // The fresh profile is stored so the extras built by settings() carry the new address.
        val user = userInfo().also { BaseKeyStore.saveUser(it) }
        val addr = user.user.userDetails.addr
        val screen = open(settings(user), R.id.addressView, com.alnevio.nft.mine.MyAddressAty::class.java)
        assertEquals(addr, screen.findViewById<TextView>(R.id.tv_addrss).text.toString())
        screen.findViewById<View>(R.id.fuzhiview).performClick()
        assertEquals(addr, clipboard())
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
    }

    private fun cancelThroughTheDialogs(): AppCompatActivity {
        // The cancel path runs through three confirmation dialogs in turn. Each dialog() call
        // waits for the next dialog to show before its button is tapped.
        val code = open(settings(), R.id.mineSettingView, com.alnevio.nft.mine.MineAuthCodeAty::class.java)
        code.findViewById<View>(R.id.zhuxiao_view).performClick()
        code.dialog<MineShowOkDialog>().click(R.id.auth01_ok)
        code.dialog<MineShowAuth02Dialog>().click(R.id.auth02_ok)
        code.dialog<MineShowAuth03Dialog>().click(R.id.auth03_ok_dd)
        return code
    }

    @Test
    fun cancellingTheAccountEndsTheSessionAndOpensLogin() {
        val old = logIn("13800000015").user.userId
        val code = cancelThroughTheDialogs()
        // Cancellation clears the token after a backend call, so the test polls for it.
        assertTrue(waitUntil { BaseKeyStore.getToken().isEmpty() })
        assertEquals(PhoneLoginAty::class.java.name, shadowOf(code).nextStartedActivity.component!!.className)
        assertTrue(code.isFinishing)
        // the account is gone: logging in again makes a new one
        assertTrue(logIn("13800000015").user.userId != old)
    }

    @Test
    fun cancellationThatFailsOnTheNetworkKeepsTheSession() {
        val token = logIn("13800000016").token
        // With the backend stopped, the cancel request fails on the network.
        TestBackend.server.stop()
        try {
            val code = cancelThroughTheDialogs()
            // Waits 2 s so a late success would have time to clear the session before the checks.
            waitUntil(2_000) { false }
            assertEquals(token, BaseKeyStore.getToken())
            assertEquals(null, shadowOf(code).nextStartedActivity)
            assertFalse(code.isFinishing)
        } finally {
            // Restarted in finally so tests that follow find the backend up even if an assert
            // failed.
            TestBackend.restart()
        }
    }

    private fun scan(screen: MineSetingAppointmentAty, text: String) {
        screen.findViewById<View>(R.id.ivsaoimage).performClick()
        waitUntil(100) { false } // the permission answer is posted
        // the first for-result start is the scan (earlier ones are plain starts)
        val request = generateSequence { shadowOf(screen).nextStartedActivityForResult }
            .first { it.intent.component?.className == ScanKitActivity::class.java.name }
        // Hands the screen a scan result holding the given text under SCAN_RESULT, as the scanner
        // would.
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", HmsScan(text)))
    }

    private fun appointments(phone: String): MineSetingAppointmentAty {
        logIn(phone)
        // Grants the scanner's camera and vibrate permissions along with storage, which the poster
        // save needs.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.VIBRATE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        return open(settings(), R.id.appintmentView, MineSetingAppointmentAty::class.java)
    }

    @Test
    fun scannedSeriesIsAppointedListedAndItsPosterSaved() {
        val screen = appointments("13800000017")
        // A QR naming an existing series appoints it and shows the success dialog with the series
        // name.
        scan(screen, "https://download.example/appDownLoad/index.html?seriesId=s1003")
        val ok = screen.dialog<CaptureSuccessAppDilaog>()
        assertTrue(ok.requireView().findViewById<TextView>(R.id.title_tv).text.contains("极光系列"))
        // fail_know closes the success dialog.
        ok.click(R.id.fail_know)

        // The appointment list is found by going three levels up from the scan button and taking
        // child 1, so it depends on that layout.
        val list = (screen.findViewById<View>(R.id.ivsaoimage).parent.parent.parent as android.view.ViewGroup).getChildAt(1) as RecyclerView
        // Measures and lays out the list on each poll so the RecyclerView creates its item views.
        assertTrue(waitUntil { list.measure(0, 0); list.layout(0, 0, 1000, 2000); list.childCount == 1 })
        assertTrue(com.alnevio.nft.visibleTexts(list).contains("已预约《极光系列》"))
        // Tapping the listed appointment opens its poster dialog.
        list.getChildAt(0).performClick()
        val poster = screen.dialog<MineAppontDialog>()
        assertEquals("极光系列", poster.requireView().findViewById<TextView>(R.id.tag_title).text.toString())
        poster.click(R.id.appint_save01)
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == "保存成功" })
    }

    @Test
    fun unknownSeriesFailsAndAQrWithoutSeriesOpensTheDownloadPage() {
        val screen = appointments("13800000018")
        // A series the backend does not know gives the fail dialog.
        scan(screen, "https://download.example/appDownLoad/index.html?seriesId=s9999")
        val fail = screen.dialog<CaptureFailAppDilaog>()
        assertTrue(fail.requireView().findViewById<TextView>(R.id.tishi_tv).text.contains("系列不存在"))

        // A QR with no seriesId opens the download page with ACTION_VIEW.
        scan(screen, "https://example.com/other")
        val page = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://app.example/appDownLoad/index.html", page.dataString)
    }

    @Test
    fun aboutCopiesTheContact() {
        // A bare AppCompatActivity is used only as the context that ARouter starts from.
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ARouter.openAsForAty(from)
        val about = Robolectric.buildActivity(AsForAboutAty::class.java, shadowOf(from).nextStartedActivity).setup().get()
        about.findViewById<View>(R.id.asfor_fuzhi).performClick()
        assertEquals("contact@mail.example", clipboard())
        // The copied contact also appears on the About screen.
        assertTrue(com.alnevio.nft.visibleTexts(about.window.decorView).any { clipboard() in it })
    }

    @Test
    fun imageViewerShowsThePicDataImagesFromItsPosition() {
        // Position 1 is zero-based, so the title reads 2/3: position 1 plus one, over three
        // images.
        val pics = PicData(arrayListOf("a.png", "b.png", "c.png"), 1)
        val viewer = Robolectric.buildActivity(ImgShowActivity::class.java,
            Intent(app, ImgShowActivity::class.java).putExtra("data", pics)).setup().get()
        assertEquals("2/3", viewer.findViewById<TextView>(R.id.tv_title).text.toString())
        val banner = viewer.findViewById<android.view.ViewGroup>(R.id.convenientBanner)
        // The banner's first child is a RecyclerView whose adapter holds all three images.
        assertEquals(3, (banner.getChildAt(0) as RecyclerView).adapter!!.itemCount)
        viewer.findViewById<View>(R.id.iv_finish).performClick()
        assertTrue(viewer.isFinishing)
    }

    @Test
    fun appointmentPosterSharesWithoutLaunchingWeChatReportsAnUnsavedImageAndSurvivesRotation() {
        val screen = appointments("13800000019")
        scan(screen, "https://download.example/appDownLoad/index.html?seriesId=s1003")
        screen.dialog<CaptureSuccessAppDilaog>().click(R.id.fail_know)
        val list = (screen.findViewById<View>(R.id.ivsaoimage).parent.parent.parent as android.view.ViewGroup).getChildAt(1) as RecyclerView
        assertTrue(waitUntil { list.measure(0, 0); list.layout(0, 0, 1000, 2000); list.childCount == 1 })
        list.getChildAt(0).performClick()
        val poster = screen.dialog<MineAppontDialog>()
        // Makes WeChat look installed for this screen, so sharing takes the WeChat path.
        MineTabJobsTest().installWeChat(screen)
        // Drains the queue of started activities and returns their class names, so each call sees
        // only what started since the last call.
        fun started() = generateSequence { shadowOf(screen).nextStartedActivity }.map { it.component?.className }.toList()
        // Clears starts left from earlier steps.
        started()
        poster.click(R.id.appint_wechat)
        waitUntil(200) { false }
        // The share starts only WeChat's entry activity and nothing from this app.
        assertEquals(listOf("com.tencent.mm.plugin.base.stub.WXEntryActivity"), started())
        // a file stands where the image folder goes, so the image can't be saved: the share stops with a message
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "saveImg")
        folder.deleteRecursively()
        // writeText("") creates an empty file at the folder's path.
        folder.writeText("")
        // Both share buttons hit the save failure and show the same message.
        for (button in listOf(R.id.appint_wechat_fr, R.id.appint_wechat)) {
            ShadowToast.reset()
            poster.click(button)
            assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == screen.getString(R.string.send_img_file_not_exist) })
        }
        // Removes the blocking file before the screen is recreated.
        folder.delete()
        screen.recreate() // the restored poster has lost its series and closes
        waitUntil(200) { false }
    }

    @Test
    fun addressScreenShowsWhyTheAddressDidNotLoad() {
        // The stored user is marked verified so the address screen tries to load the address.
        val user = logIn("13800000020").also { it.user.userDetails.auth = true; BaseKeyStore.saveUser(it) }
        val from = settings(user)
        // Stopped after settings is built, so only the address screen's load hits the network
        // failure.
        TestBackend.server.stop()
        try {
            waitUntil(500) { false }
            ShadowToast.reset()
            open(from, R.id.addressView, com.alnevio.nft.mine.MyAddressAty::class.java)
            // Any toast is accepted as the failure report.
            assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() != null })
        } finally {
            TestBackend.restart()
        }
    }
}
