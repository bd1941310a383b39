package com.garlenia.choose.type.base

import android.os.Looper
import com.alnevio.nft.TestBackend
import com.garlenia.choose.type.common.UserBean
import com.garlenia.choose.type.server.ApiException
import com.garlenia.choose.type.server.ExceptionHandler
import com.garlenia.choose.type.utlis.token.save.BaseKeyStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The network layer's jobs through ApiServer against the backend stand-in on loopback. */
@RunWith(RobolectricTestRunner::class)
class ApiServerTest {

    private val backend get() = TestBackend.server

    @Before
    fun setUp() {
        TestBackend.server
        Foundation.app = RuntimeEnvironment.getApplication()
        BaseKeyStore.init(Foundation.app)
        BaseKeyStore.deleteToken()
    }

    /** Runs an ApiServer call and waits for its callback (delivered on the main looper). */
    private fun call(request: (onSuc: (Any) -> Unit, onError: (ApiException) -> Unit) -> Unit): Any {
        var result: Any? = null
        request({ result = it }, { result = it })
        val deadline = System.currentTimeMillis() + 15_000
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result ?: throw AssertionError("no answer from ApiServer")
    }

    @Test
    fun loginWithSmsCodeGivesTokenThatLaterCallsCarry() {
        val phone = "13800000001"
        val loggedOut = call { ok, err -> ApiServer.getMineUserInfo(ok, err) } as ApiException
        assertTrue(loggedOut.msg, loggedOut.msg!!.contains("HTTP 401")) // what UpToastExt reads as "logged out"

        call { ok, err -> ApiServer.getLoginPhoneCode(phone, ok, err) }
        val code = backend.lastCode(phone)
        assertNotNull(code)
        val login = call { ok, err -> ApiServer.getMobliePhone(phone, code!!, ok, err) } as UserBean
        assertEquals(phone, login.user.userDetails.mobile)

        BaseKeyStore.saveToken(login.token)
        val mine = call { ok, err -> ApiServer.getMineUserInfo(ok, err) } as UserBean
        assertEquals(login.user.userId, mine.user.userId)
        assertEquals(phone, mine.user.userDetails.mobile)
    }

    @Test
    fun errorsReachOnErrorAsApiException() {
        val phone = "13800000002"
        call { ok, err -> ApiServer.getLoginPhoneCode(phone, ok, err) }
        val wrong = if (backend.lastCode(phone) == "000000") "111111" else "000000"
        val refused = call { ok, err -> ApiServer.getMobliePhone(phone, wrong, ok, err) }
        assertEquals(ApiException(400, "验证码错误"), refused)

        backend.stop()
        try {
            val unreachable = call { ok, err -> ApiServer.getHomeBannerList(ok, err) } as ApiException
            assertEquals(ExceptionHandler.NETWORK_ERROR, unreachable.code)
        } finally {
            TestBackend.restart()
        }
    }
}
