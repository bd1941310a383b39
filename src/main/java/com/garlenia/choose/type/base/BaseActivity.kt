/*
 * Base for activities that supply a layout id and an init hook. onCreate registers the instance
 * with AppManager, drops duplicate launcher starts, sets the layout and calls init. It then
 * optionally registers EventBus, records the screen size and applies ImmersionBar. onDestroy
 * undoes the EventBus and AppManager steps and clears compositeDisposable, so subscriptions added
 * to it end with the activity.
 */
package com.garlenia.choose.type.base

import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import androidx.appcompat.app.AppCompatActivity
import com.garlenia.choose.type.R
import com.gyf.immersionbar.ImmersionBar
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus

abstract class BaseActivity : AppCompatActivity() {

    var mActivity: AppCompatActivity? = null

    val compositeDisposable by lazy { CompositeDisposable() }

    override fun onStart() {
        super.onStart()
    }


    override fun moveTaskToBack(nonRoot: Boolean): Boolean {
        // Always passes true, so the task goes to the background even when this activity is not
        // its root.
        return super.moveTaskToBack(true)
    }


    protected var widthPixels: Int = 0

    protected var heightPixels: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppManager.addActivity(this)

        // A MAIN/LAUNCHER start that lands on top of an existing task finishes at once, so the
        // task keeps its current screen instead of stacking a second copy, and the layout is never
        // set in that case.
        if (!isTaskRoot) {
            val action = intent.action
            if (intent.hasCategory(
                    Intent.CATEGORY_LAUNCHER
                ) && Intent.ACTION_MAIN == action
            ) {
                finish()
                return
            }
        }
        setContentView(getLayoutId())

        // init runs before mActivity, EventBus registration and the screen metrics are set, so
        // inside init mActivity is still null and widthPixels and heightPixels are 0.
        init()
        mActivity = this
        if (isRegisterEventBus())
            EventBus.getDefault().register(mActivity)

        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        widthPixels = metrics.widthPixels
        heightPixels = metrics.heightPixels


        if (isImmersionBarEnabled()) {
            initImmersionBar()
        }
    }


    protected open fun initImmersionBar() {
        ImmersionBar.with(this).navigationBarColor(R.color.all_background_bg).init()

    }

    /**
     * 是否必须使用沉浸式, 有需要的话子类可重写此方法并返回false
     */
    protected open fun isImmersionBarEnabled(): Boolean {
        return true
    }


    abstract fun getLayoutId(): Int

    abstract fun init()

    protected open fun isRegisterEventBus(): Boolean {
        return false
    }


    override fun onDestroy() {
        if (isRegisterEventBus())
            EventBus.getDefault().unregister(mActivity)

        compositeDisposable.clear()

        AppManager.finishActivity(this)

        super.onDestroy()
    }
}
