package com.alnevio.nft

import android.graphics.Bitmap
import android.graphics.Canvas
import com.alnevio.nft.home.SplashAty
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The app's start: SplashAty against the backend stand-in. Also the README's start command: it
 * prints the visible texts of the screen the app reaches and writes a screenshot of it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    @Test
    fun splashOpensMainActivityAfterItsDelayAndFinishes() {
        TestBackend.server
        val splash = Robolectric.buildActivity(SplashAty::class.java).setup().get()
        assertTrue(waitUntil { splash.isFinishing })
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().visible().get()
        waitUntil(3_000) { false }
        val root = main.window.decorView
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        val texts = visibleTexts(root) + (dialog?.let(::visibleTexts) ?: emptyList())
        println("Screen: ${main.javaClass.simpleName}\n" + texts.joinToString("\n") { "  $it" })
        assertTrue(texts.contains(main.getString(R.string.tab_home)))

        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        Canvas(shot).apply {
            root.draw(this)
            // the dialog's window over the screen, where the window manager centres it
            dialog?.let { translate((root.width - it.width) / 2f, (root.height - it.height) / 2f); it.draw(this) }
        }
        val dir = File(System.getProperty("screenshotDir", "target/screenshots")).apply { mkdirs() }
        File(dir, "main.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
