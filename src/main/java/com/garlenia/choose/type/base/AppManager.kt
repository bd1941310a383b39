/*
 * Keeps a process-wide stack of live activities. BaseActivity and BaseActivityX push themselves in
 * onCreate and remove themselves in onDestroy, so the last element is normally the most recently
 * created activity not yet destroyed.
 */
package com.garlenia.choose.type.base

import android.app.Activity
import java.util.Stack

/**
 * 全局Activity管理类
 */

object AppManager {

    private val activityStack by lazy {
        Stack<Activity>()
    }

    /**
     * 添加Activity到堆栈
     */
    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    /**
     * 结束Activity(堆栈中最后一个)
     */
    fun finishActivity() {
        activityStack.lastElement()?.finish()
    }

    /**
     * 结束当前Activity
     */
    fun finishActivity(activity: Activity) {
        activityStack.remove(activity)
        activity.finish()
    }

    /**
     * 结束所有Activity
     */
    fun finishAllActivity() {
        activityStack.forEach { activity ->
            activity?.finish()
        }
        activityStack.clear()
    }

    /**
     * 获取当前Activity
     */
    fun currentActivity(): Activity {
        // Throws NoSuchElementException when the stack is empty, as lastElement also does in
        // finishActivity().
        return activityStack.lastElement()
    }
}
