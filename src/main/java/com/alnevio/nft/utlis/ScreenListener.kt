/*
 * Wraps one BroadcastReceiver for the screen-on, screen-off and user-present broadcasts and
 * forwards each to the ScreenStateListener passed to begin. begin has to run before
 * unregisterListener, since unregistering a receiver that was never registered throws
 * IllegalArgumentException.
 */
package com.alnevio.nft.utlis

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/** Reports the screen turning on, off, and the user unlocking it. */
class ScreenListener(private val context: Context) {
    private var listener: ScreenStateListener? = null

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Actions other than the three in the filter fall through and are ignored.
            when (intent.action) {
                Intent.ACTION_SCREEN_ON -> listener?.onScreenOn()
                Intent.ACTION_SCREEN_OFF -> listener?.onScreenOff()
                Intent.ACTION_USER_PRESENT -> listener?.onUserPresent()
            }
        }
    }

    /**
     * The listener is stored before registering, so the first broadcast already finds it.
     */
    fun begin(listener: ScreenStateListener) {
        this.listener = listener
        val filter = IntentFilter(Intent.ACTION_SCREEN_ON)
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        filter.addAction(Intent.ACTION_USER_PRESENT)
        context.registerReceiver(receiver, filter)
    }

    fun unregisterListener() {
        context.unregisterReceiver(receiver)
    }

    interface ScreenStateListener {
        fun onScreenOn()
        fun onScreenOff()
        fun onUserPresent()
    }
}
