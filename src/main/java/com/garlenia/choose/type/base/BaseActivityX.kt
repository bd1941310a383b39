/*
 * Data-binding version of BaseActivity. A subclass names its layout, builds its ViewModel and
 * gives the binding variable id. onCreate inflates the layout through DataBindingUtil, stores the
 * model in that variable and then calls init. It shares BaseActivity's AppManager tracking,
 * launcher-duplicate check, EventBus and ImmersionBar switches and disposable clearing, and adds
 * helpers that finish with RESULT_OK.
 */
package com.garlenia.choose.type.base

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.garlenia.choose.type.R
import com.gyf.immersionbar.ImmersionBar
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus

abstract class BaseActivityX<VIEW_DATABING : ViewDataBinding, VM : ViewModel> :
    AppCompatActivity() {
    /**
     * Null until onCreate inflates the layout, and it stays null when the launcher check finishes
     * early.
     */
    protected var viewBinding: VIEW_DATABING? = null
    lateinit var mActivity: AppCompatActivity
    lateinit var model: VM

    val compositeDisposable by lazy { CompositeDisposable() }


    override fun moveTaskToBack(nonRoot: Boolean): Boolean {
        return super.moveTaskToBack(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set before anything else, unlike in BaseActivity, so it is ready inside init.
        mActivity = this
        AppManager.addActivity(mActivity)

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


        viewBinding = DataBindingUtil.setContentView(this, getLayoutId())

        // The model must exist before setVariable binds it and before init, so subclasses can use
        // both model and the binding in init.
        model = obtainViewModel()

        viewBinding!!.setVariable(obtainViewModelId(), model)


        init()

        if (isRegisterEventBus())
            EventBus.getDefault().register(this)

        if (isImmersionBarEnabled()) {
            initImmersionBar()
        }

    }


    fun finishResult(intent: Intent) {
        // Sets RESULT_OK with the given intent as result data before finishing, for a caller
        // waiting on an activity result.
        setResult(RESULT_OK, intent)
        finish()
    }


    fun finishResult() {
        setResult(RESULT_OK)
        finish()
    }


    protected open fun initImmersionBar() {
        ImmersionBar.with(this).navigationBarColor(R.color.all_background_bg).init()

    }


    abstract fun getLayoutId(): Int

    abstract fun init()

    abstract fun obtainViewModel(): VM

    abstract fun obtainViewModelId(): Int

    protected open fun isRegisterEventBus(): Boolean {
        return false
    }


    /**
     * 是否必须使用沉浸式, 有需要的话子类可重写此方法并返回false
     */
    protected open fun isImmersionBarEnabled(): Boolean {
        return true
    }


    override fun onDestroy() {
        compositeDisposable.clear()

        if (isRegisterEventBus())
            EventBus.getDefault().unregister(this)

        AppManager.finishActivity(this)
        super.onDestroy()
    }

}
