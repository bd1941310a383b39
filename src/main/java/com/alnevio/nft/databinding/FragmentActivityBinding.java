/*
 * Typed access to fragment_activity's RecyclerView and SmartRefreshLayout; no variables are
 * declared, so there is no setter or getter. Each static factory passes R.layout.fragment_activity
 * to ViewDataBinding's inflate or bind, supplying DataBindingUtil's default component when none is
 * given.
 */
package com.alnevio.nft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevio.nft.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.fragment_activity. Each view field is a view in that layout with an id and
 * is set once in the constructor.
 */
public abstract class FragmentActivityBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvTask;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    /**
     * _localFieldCount sizes the listener slots ViewDataBinding keeps for the observables the
     * subclass watches.
     */
    protected FragmentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvTask, SmartRefreshLayout smartRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvTask = rvTask;
        this.smartRefresh = smartRefresh;
    }

    @NonNull
    public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentActivityBinding>inflateInternal(inflater, R.layout.fragment_activity, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, layout params on the layout's root element are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentActivityBinding>inflateInternal(inflater, R.layout.fragment_activity, null, false, component);
    }

    public static FragmentActivityBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the concrete subclass, so the cast holds.
        return (FragmentActivityBinding)bind(component, view, R.layout.fragment_activity);
    }
}
