/*
 * Walks the app's first-run consent, phone login and real-name verification end to end under
 * Robolectric, against the shared TestBackend server. Each screen is built by hand from the intent
 * the previous screen started, popped through shadowOf, and for-result screens hand their result
 * back with receiveResult. Screens load asynchronously, so dialogs and labels are polled with
 * waitUntil rather than read once. Outcomes are checked in BaseKeyStore, which holds the consent
 * flag, token and user across the activities of a test. The login test installs a TestScheduler
 * for Rx computation work, which is why the Rx hooks are reset after every test.
 */
package com.alnevio.nft.login

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.alnevio.nft.MainActivity
import com.alnevio.nft.R
import com.alnevio.nft.TestBackend
import com.alnevio.nft.dialog.agree.MineCertificationDialog
import com.alnevio.nft.dialog.agree.ProtocolDialog
import com.alnevio.nft.dialog.agree.ProtocolNextDialog
import com.alnevio.nft.home.authenty.FailPerfectInformationAty
import com.alnevio.nft.home.authenty.PerfectInformationAty
import com.alnevio.nft.home.login.CodeNextAty
import com.alnevio.nft.home.login.PhoneLoginAty
import com.alnevio.nft.logIn
import com.alnevio.nft.utlis.widget.ContentWithSpaceEditText
import com.alnevio.nft.utlis.widget.VerificationCodeView
import com.alnevio.nft.waitUntil
import com.alnevio.nft.web.WebBrowserActivity
import com.garlenia.choose.type.utlis.token.save.BaseKeyStore
import com.xuexiang.xupdate.widget.UpdateDialogNew
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** Consent and update check, web pages, login, real-name verification. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {

    /**
     * Drops the computation-scheduler override set in the login test, so later tests get Rx's real
     * schedulers again.
     */
    @After
    fun resetRx() = RxJavaPlugins.reset()

    /**
     * Fails the test if no showing dialog of type T appears within waitUntil's default time.
     * Otherwise it returns the content view of the last matching fragment, so if two instances are
     * showing, the newest one is used.
     */
    private inline fun <reified T : DialogFragment> AppCompatActivity.dialog(): View {
        assertTrue(waitUntil { supportFragmentManager.fragments.any { it is T && it.dialog?.isShowing == true } })
        return supportFragmentManager.fragments.last { it is T && it.dialog?.isShowing == true }.requireView()
    }

    /**
     * A missing id makes findViewById return null and performClick throw, so a wrong id fails
     * loudly instead of doing nothing.
     */
    private fun View.click(id: Int) = findViewById<View>(id).performClick()

    /**
     * Flattens the tree depth-first, root before children and children in index order. A view that
     * is not a ViewGroup yields only itself.
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Matches on exact text against any TextView subclass in the window, buttons included. It
     * throws NoSuchElementException if nothing matches.
     */
    private fun Activity.withText(text: String) = views(window.decorView).first { it is TextView && it.text.toString() == text }

    /**
     * Each call is a fresh launch through create, start and resume, so several calls in one test
     * model repeated app starts that share BaseKeyStore.
     */
    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup()

    @Test
    fun consentLinksDeclineTwiceClosesAgreeChecksUpdateShownOnce() {
        // Read only for its side effect, so the backend is up before MainActivity sends its first
        // request.
        TestBackend.server
        val first = main().get()
        // The consent text is a Spanned. Calling the first ClickableSpan directly stands in for
        // tapping the first link in it.
        val text = first.dialog<ProtocolDialog>().findViewById<TextView>(R.id.tvProtocol)
        (text.text as Spanned).getSpans(0, text.length(), ClickableSpan::class.java)[0].onClick(text)
        // nextStartedActivity removes the intent it returns, so it is read exactly once here.
        assertEquals("用户协议", shadowOf(first).nextStartedActivity.getStringExtra("title"))

        // Declining opens ProtocolNextDialog, and its agree button leads back to ProtocolDialog. A
        // second decline in both dialogs finishes the activity and leaves consent unstored.
        first.dialog<ProtocolDialog>().click(R.id.tvDisagree)
        first.dialog<ProtocolNextDialog>().click(R.id.tvAgree) // "see the agreement": the consent again
        first.dialog<ProtocolDialog>().click(R.id.tvDisagree)
        first.dialog<ProtocolNextDialog>().click(R.id.tvDisagree)
        assertTrue(first.isFinishing)
        assertFalse(BaseKeyStore.isAgreeProtocol())

        val second = main().get()
        // On a new launch, agreeing stores the flag and lets the update check run, which shows
        // UpdateDialogNew with the version the backend reports.
        second.dialog<ProtocolDialog>().click(R.id.tvAgree)
        assertTrue(BaseKeyStore.isAgreeProtocol())
        assertTrue(waitUntil { (ShadowDialog.getLatestDialog() as? UpdateDialogNew)?.isShowing == true })
        assertEquals("1.0.4", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_version).text.toString())

        val third = main().get()
        // A fixed one-second wait, so a ProtocolDialog that showed up late would still be caught
        // by the check below.
        waitUntil(1_000) { false }
        assertTrue(third.supportFragmentManager.fragments.none { it is ProtocolDialog })
    }

    @Test
    fun loginLinksOpenTheWebPageWithTitleAndUrl() {
        val login = Robolectric.buildActivity(PhoneLoginAty::class.java).setup().get()
        for ((link, title, url) in listOf(
            Triple("《用户协议》", "用户协议", "https://image.example/privacy/user.html"),
            Triple("《隐私政策》", "隐私政策", "https://image.example/privacy/privacy.html?xxxx"))) {
            // A fixed 200 ms pause before each link tap.
            waitUntil(200) { false }
            login.withText(link).performClick()
            // The popped intent is fed straight into WebBrowserActivity, which must show the title
            // extra and load the given address into its WebView.
            val web = Robolectric.buildActivity(WebBrowserActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
            assertEquals(title, web.findViewById<TextView>(R.id.web_title).text.toString())
            assertEquals(url, shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        }
    }

    @Test
    fun loginFromMineTabChecksPhoneAgreementCodeAndReturnsToMain() {
        TestBackend.server
        // Consent is stored up front, so MainActivity shows no consent dialog that could cover the
        // tab.
        BaseKeyStore.saveProtocol(true)
        val main = main()
        // While logged out, mine_auth starts the login screen for result, and the test pins its
        // request code to 270.
        main.get().findViewById<View>(R.id.mine_auth).performClick()
        val toLogin = shadowOf(main.get()).nextStartedActivityForResult
        assertEquals(270, toLogin.requestCode)
        // MainActivity is paused and stopped while login sits on top, and restarted at the end
        // when the result comes back.
        main.pause().stop()

        val login = Robolectric.buildActivity(PhoneLoginAty::class.java, toLogin.intent).setup().get()
        // single() also asserts the screen has exactly one field of this type.
        val phone = views(login.window.decorView).filterIsInstance<ContentWithSpaceEditText>().single()
        val send = login.findViewById<View>(R.id.sendPhone)
        // Empty input, seven digits and eleven digits with a leading 2 must each leave send
        // disabled for 300 ms. 13812345678 then enables it.
        for (bad in listOf("", "1381234", "23812345678")) {
            phone.setText(bad)
            assertFalse(waitUntil(300) { send.isEnabled })
        }
        phone.setText("13812345678")
        assertTrue(waitUntil { send.isEnabled })
        send.performClick()
        // Agreement is not ticked yet, so send only shows a toast and starts nothing.
        assertEquals("请同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(login).nextStartedActivityForResult)
        // Ticks the agreement, so the same tap now starts the code screen with request code 116.
        login.findViewById<View>(R.id.sendPhoneImg).performClick()
        send.performClick()
        val toCode = shadowOf(login).nextStartedActivityForResult
        assertEquals(116, toCode.requestCode)

        // The scheduler must be installed before CodeNextAty is built, so its countdown runs on
        // this clock and can be stepped by hand.
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        val code = Robolectric.buildActivity(CodeNextAty::class.java, toCode.intent).setup().get()
        // The code screen asks for a code on start. lastCode returns the newest code the backend
        // issued for that number.
        assertTrue(waitUntil { TestBackend.server.lastCode("13812345678") != null })
        val firstCode = TestBackend.server.lastCode("13812345678")
        val resend = code.findViewById<TextView>(R.id.tv_code)
        // One second in, the label reads "60 s". Sixty seconds later it turns back into the resend
        // text, and tapping it issues a code that differs from the first one.
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        assertTrue(waitUntil { resend.text.toString() == "60 s" })
        clock.advanceTimeBy(60, TimeUnit.SECONDS)
        assertTrue(waitUntil { resend.text.toString() == "重新发送" })
        resend.performClick()
        assertTrue(waitUntil { TestBackend.server.lastCode("13812345678") != firstCode })

        val input = code.findViewById<VerificationCodeView>(R.id.verification_code)
        val right = TestBackend.server.lastCode("13812345678")!!
        // Picks a wrong code by taking whichever of 000000 and 111111 is not the real one. The
        // screen must toast and stay open.
        input.setText(if (right == "000000") "111111" else "000000")
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == "验证码超时，请稍后再试" })
        assertFalse(code.isFinishing)
        // The right code finishes the screen and stores the user with this mobile number and a
        // non-empty token.
        input.setText(right)
        assertTrue(waitUntil { code.isFinishing })
        assertEquals("13812345678", BaseKeyStore.getUser()!!.user.userDetails.mobile)
        assertTrue(BaseKeyStore.getToken().isNotEmpty())
        // The login reply carries the session token; it stays out of the system log.
        assertTrue(ShadowLog.getLogs().none { it.msg.contains(BaseKeyStore.getToken()) })

        // Results are passed back by hand: code to login, where login finishes with RESULT_OK,
        // then login to main.
        shadowOf(login).receiveResult(toCode.intent, shadowOf(code).resultCode, shadowOf(code).resultIntent)
        assertTrue(login.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        shadowOf(main.get()).receiveResult(toLogin.intent, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        main.restart().resume()
        // The name shown is the prefix followed by the number's last four digits, so 13812345678
        // gives "用户5678".
        assertTrue(waitUntil { main.get().findViewById<TextView>(R.id.tv_name).text.toString() == "用户5678" })
    }

    @Test
    fun realNameFromMinePromptRefusalOpensFailAgainReturnsSuccessKeptOnUser() {
        TestBackend.server
        // Logs a user in before launch, so the unverified user gets the certification prompt
        // instead of the login screen.
        logIn("13812345678")
        BaseKeyStore.saveProtocol(true)
        val main = main().get()
        // Agreeing to the prompt starts the verification form with request code 273.
        main.dialog<MineCertificationDialog>().click(R.id.tvAgree)
        val toForm = shadowOf(main).nextStartedActivityForResult
        assertEquals(273, toForm.requestCode)

        val form = Robolectric.buildActivity(PerfectInformationAty::class.java, toForm.intent).setup().get()
        // The form masks the middle four digits: 13812345678 is shown as 138****5678.
        assertEquals("138****5678", form.findViewById<TextView>(R.id.tv_phone).text.toString())
        val submit = form.findViewById<View>(R.id.information_tv)
        // A raw down/up touch pair 50 ms apart on the empty form must not reach the fail screen
        // within one second.
        submit.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        submit.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        assertFalse(waitUntil(1_000) { shadowOf(form).nextStartedActivity?.component?.className == FailPerfectInformationAty::class.java.name })
        form.findViewById<EditText>(R.id.edit_name).setText("张三")
        // A name alone leaves submit disabled. A five-character ID then enables it, and the
        // backend rejects that ID.
        assertFalse(submit.isEnabled)
        form.findViewById<EditText>(R.id.edit_idcard).setText("12345")
        submit.performClick()
        // The intent is kept inside the poll because nextStartedActivity removes it, so a second
        // read would return null.
        var next: android.content.Intent? = null
        assertTrue(waitUntil { shadowOf(form).nextStartedActivity?.also { next = it } != null })
        assertEquals(FailPerfectInformationAty::class.java.name, next!!.component!!.className)
        val fail = Robolectric.buildActivity(FailPerfectInformationAty::class.java, next).setup().get()
        // Trying again closes only the fail screen. The form stays open and the stored user stays
        // unverified.
        fail.findViewById<View>(R.id.again_test).performClick()
        assertTrue(fail.isFinishing)
        assertFalse(form.isFinishing)
        assertFalse(BaseKeyStore.getUser()!!.user.userDetails.auth)

        // An ID in valid format makes the form show renzheng_finish and marks the stored user as
        // verified.
        form.findViewById<EditText>(R.id.edit_idcard).setText("11010519491231002X")
        submit.performClick()
        assertTrue(waitUntil { form.findViewById<View>(R.id.renzheng_finish).visibility == View.VISIBLE })
        assertTrue(BaseKeyStore.getUser()!!.user.userDetails.auth)
    }
}
