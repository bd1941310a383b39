/*
 * Provides a data-binding fragment base that reports when its page becomes visible or hidden. It
 * combines the user-visible hint used in ViewPager paging with onResume and onPause. isViewCreated
 * holds hint dispatch back until a view exists, and isCurrentVisibleState collapses repeated
 * signals so that onFragmentLoad and onFragmentLoadStop fire only on real changes. init runs in
 * onActivityCreated, after the binding has been inflated.
 */
package com.garlenia.choose.type.base

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Foundation fragment基类
 */
abstract class BaseFragment<VIEW_DATABING : ViewDataBinding> : Fragment() {
    /**
     * Filled in onAttach by a cast, so a host that is not an AppCompatActivity throws
     * ClassCastException there.
     */
    var mContext: AppCompatActivity? = null
        protected set
    protected var viewBinding: VIEW_DATABING? = null
    private lateinit var viewRoot: View
    private var isCurrentVisibleState: Boolean = false  //当前view显示状态

    abstract fun getLayoutId(): Int   //获取view
    abstract fun init()   //初始化

    private var isViewCreated: Boolean = false  //view是否创建标记(适用于viewpage加载)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        viewBinding = DataBindingUtil.inflate<VIEW_DATABING>(
            inflater, getLayoutId(), container, false
        )
        isViewCreated = true
        // Setting the hint again, now that isViewCreated is true, reruns setUserVisibleHint. A
        // page marked visible before its view existed therefore receives onFragmentLoad at once.
        userVisibleHint.let {
            if (it) userVisibleHint = true
        }
        viewRoot = viewBinding!!.root
        return viewRoot
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        init()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        mContext = activity as AppCompatActivity
    }

    override fun onResume() {
        super.onResume()
        if (userVisibleHint) {
            dispatchUserVisibleHint(true)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isViewCreated) {
            if (isVisibleToUser && !isCurrentVisibleState) {
                dispatchUserVisibleHint(true)
            } else if (isCurrentVisibleState && !isVisibleToUser) {
                dispatchUserVisibleHint(false)
            }
        }
    }

    /**
     * 分发fragment可见事件(viewpage)
     */
    fun dispatchUserVisibleHint(isVisibleToUser: Boolean) {
        // Drops repeats: onResume after that dispatch sends true again, and this check keeps
        // onFragmentLoad from running twice in a row.
        if (isCurrentVisibleState == isVisibleToUser) {
            return
        }
        isCurrentVisibleState = isVisibleToUser
        if (isVisibleToUser) {
            onFragmentLoad()
        } else {
            onFragmentLoadStop()
        }
    }

    /**
     * 页面显示
     */
    open fun onFragmentLoad() {

    }

    /**
     * 页面隐藏
     */
    open fun onFragmentLoadStop() {

    }

    override fun onPause() {
        super.onPause()
        if (userVisibleHint) {
            dispatchUserVisibleHint(false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Until a new view is created, hint changes only reach super and dispatch nothing.
        isViewCreated = false
    }

    open fun onBackPressed(): Boolean {
        return false
    }
}
