/*
 * Typed access to the ten id'd views of fragment_mine, including a RecyclerView, a
 * SmartRefreshLayout and an RCImageView. No variables are declared, so the binding offers views
 * only. Each static factory passes R.layout.fragment_mine to ViewDataBinding's inflate or bind and
 * uses DataBindingUtil's default component when none is given. Which subclass comes back is
 * decided by the binder mapper for that layout.
 */
package com.alnevio.nft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevio.nft.R;
import com.gcssloop.rclayout.widget.RCImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.fragment_mine. Each view field is a view in that layout with an id and is
 * set once in the constructor.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout emptyView;

    @NonNull
    public final ImageView mineAuth;

    @NonNull
    public final TextView mineGift;

    @NonNull
    public final TextView mineOrder;

    @NonNull
    public final RCImageView minePath;

    @NonNull
    public final ImageView onSetting;

    @NonNull
    public final RecyclerView rvTask;

    @NonNull
    public final ImageView sharemineimage;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    @NonNull
    public final TextView tvName;

    /**
     * Views arrive already looked up, in this parameter order; _localFieldCount sizes the listener
     * slots ViewDataBinding keeps for the observables the subclass watches.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout emptyView, ImageView mineAuth, TextView mineGift, TextView mineOrder, RCImageView minePath, ImageView onSetting, RecyclerView rvTask, ImageView sharemineimage, SmartRefreshLayout smartRefresh, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.mineAuth = mineAuth;
        this.mineGift = mineGift;
        this.mineOrder = mineOrder;
        this.minePath = minePath;
        this.onSetting = onSetting;
        this.rvTask = rvTask;
        this.sharemineimage = sharemineimage;
        this.smartRefresh = smartRefresh;
        this.tvName = tvName;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // component may be null; it is passed through to inflateInternal unchanged.
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so root-element layout params are dropped and the caller attaches the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
    }

    public static FragmentMineBinding bind(@NonNull View view) {
        // Builds the binding around a view already inflated from fragment_mine instead of
        // inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id fixes which subclass comes back, so the cast holds.
        return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
    }
}
