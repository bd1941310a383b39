/*
 * Lazily creates a main-looper Handler and a single-thread scheduled executor on first use.
 */
package com.garlenia.choose.type.base

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * UI-thread posts and a background queue that runs its tasks one after another.
 */
object UpThreadPools {

    private val uiHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * With one worker thread, queued tasks never overlap and run in the order they are submitted.
     */
    private val queue by lazy { Executors.newSingleThreadScheduledExecutor() }

    fun postOnUI(task: () -> Unit) {
        uiHandler.post(task)
    }

    fun postOnUIDelayed(delayMillis: Long, task: () -> Unit) {
        uiHandler.postDelayed(task, delayMillis)
    }

    fun postOnQueue(task: () -> Unit) {
        queue.execute(task)
    }

    /**
     * A delayed task can run after immediate tasks that were posted later.
     */
    fun postOnQueue(delayMillis: Long, task: () -> Unit) {
        queue.schedule(task, delayMillis, TimeUnit.MILLISECONDS)
    }
}
