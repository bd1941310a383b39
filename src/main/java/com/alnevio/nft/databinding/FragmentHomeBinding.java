/*
 * Typed access to the six id'd views of fragment_home, among them a NetworkErrorLayout, a
 * SmartRefreshLayout and a RecyclerView. No variables are declared, so the binding offers views
 * only. Each static factory passes R.layout.fragment_home to ViewDataBinding's inflate or bind,
 * filling in DataBindingUtil's default component when the caller passes none.
 */
package com.alnevio.nft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevio.nft.R;
import com.garlenia.choose.type.view.NetworkErrorLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.fragment_home. Each view field is a view in that layout with an id and is
 * set once in the constructor.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout addhead;

    @NonNull
    public final ImageView bgImageview;

    @NonNull
    public final FrameLayout collapseToolbar;

    @NonNull
    public final NetworkErrorLayout network;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final RecyclerView viewRecycle;

    /**
     * _localFieldCount sizes ViewDataBinding's listener slots for the observables the subclass
     * watches; the views arrive already found, in the parameter order shown.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout addhead, ImageView bgImageview, FrameLayout collapseToolbar, NetworkErrorLayout network, SmartRefreshLayout smartRefreshLayout, RecyclerView viewRecycle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addhead = addhead;
        this.bgImageview = bgImageview;
        this.collapseToolbar = collapseToolbar;
        this.network = network;
        this.smartRefreshLayout = smartRefreshLayout;
        this.viewRecycle = viewRecycle;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout params on the root element are ignored.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    public static FragmentHomeBinding bind(@NonNull View view) {
        // Builds a binding around an existing view of this layout instead of inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id maps to this class's subclass.
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
