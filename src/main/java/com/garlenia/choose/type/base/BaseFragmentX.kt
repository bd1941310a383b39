/*
 * Gives a fragment base that inflates the obtainLayoutId layout, stores the model from
 * obtainViewModel in myViewModel and binds it under the obtainViewModelId variable. init runs
 * later in onActivityCreated, so myViewModel is already set when it runs.
 */
package com.garlenia.choose.type.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Foundation fragment基类
 */
abstract class BaseFragmentX<VM> : Fragment() {
    var myViewModel: VM? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val dataBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, obtainLayoutId(), container, false)
        myViewModel = obtainViewModel()
        // setVariable returns false when the layout declares no such variable. The result is
        // ignored here, so a wrong id leaves the model unbound without any error.
        dataBinding.setVariable(obtainViewModelId(), myViewModel)
        return dataBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        init()
    }

    abstract fun obtainLayoutId(): Int
    protected abstract fun obtainViewModel(): VM
    protected abstract fun obtainViewModelId(): Int
    abstract fun init()
    open fun onBackPressed(): Boolean {
        return false
    }

}
