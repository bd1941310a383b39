package com.alnevio.nft

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garlenia.choose.type.backend.BackendServer
import com.garlenia.choose.type.base.ApiServer
import com.garlenia.choose.type.common.UserBean
import com.garlenia.choose.type.utlis.token.save.BaseKeyStore
import org.robolectric.Shadows.shadowOf
import java.net.URI

/**
 * The backend stand-in on a free loopback port, with the app's BASE_URL setting pointed at it.
 * Robolectric loads the app anew in each sandbox, and so this object and its server: a test touches
 * it before the app's first request.
 */
object TestBackend {
    var server: BackendServer = BackendServer.start(0).also { System.setProperty("up.base.url", it.baseUrl()) }
        private set

    /** Starts it again on the same port, after a test stopped it. */
    fun restart() {
        server = BackendServer.start(URI(server.baseUrl()).port)
    }
}

/**
 * Logs [phone] in through the app's ApiServer against the stand-in and keeps user and token as
 * the login screen does; tests of screens behind the login start here.
 */
fun logIn(phone: String = "13800000000"): UserBean {
    TestBackend.server
    var user: UserBean? = null
    var sent = false
    ApiServer.getLoginPhoneCode(phone, { sent = true })
    waitUntil { sent }
    ApiServer.getMobliePhone(phone, TestBackend.server.lastCode(phone)!!, { user = it })
    waitUntil { user != null }
    BaseKeyStore.saveUser(user!!)
    BaseKeyStore.saveToken(user!!.token)
    return user!!
}

/** Runs the main looper (and lets background work go on) until [done] holds or time runs out. */
fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
    val deadline = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return true
        Thread.sleep(20)
    }
    return done()
}

/** The texts a person sees under [root]. */
fun visibleTexts(root: View): List<String> = when {
    !root.isShown -> emptyList()
    root is TextView -> listOf(root.text.toString()).filter { it.isNotBlank() }
    root is ViewGroup -> (0 until root.childCount).flatMap { visibleTexts(root.getChildAt(it)) }
    else -> emptyList()
}
