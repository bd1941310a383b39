/*
 * Abstract data-binding class for the fragment_new_mine layout. It holds final references to eight
 * views from that layout and offers static factories that either inflate the layout or bind a view
 * that is already inflated. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_new_mine, and the concrete subclass the framework picks then fills the fields
 * through the protected constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the overloads that take a component are deprecated.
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

import com.gcssloop.rclayout.widget.RCImageView;
import com.alnevio.nft.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentNewMineBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout emptyView;

    @NonNull
    public final ImageView mineAuth;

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
     * Subclasses pass in views they have already located, and each is stored unchanged;
     * _localFieldCount tells the base class how many observable fields it must track.
     */
    protected FragmentNewMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout emptyView, ImageView mineAuth, RCImageView minePath, ImageView onSetting,
            RecyclerView rvTask, ImageView sharemineimage, SmartRefreshLayout smartRefresh,
            TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.mineAuth = mineAuth;
        this.minePath = minePath;
        this.onSetting = onSetting;
        this.rvTask = rvTask;
        this.sharemineimage = sharemineimage;
        this.smartRefresh = smartRefresh;
        this.tvName = tvName;
    }

    @NonNull
    public static FragmentNewMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, which may be null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the returned root view itself.
        return ViewDataBinding.<FragmentNewMineBinding>inflateInternal(inflater, R.layout.fragment_new_mine, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNewMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the inflated view has no layout parameters from a
        // parent and is attached nowhere.
        return ViewDataBinding.<FragmentNewMineBinding>inflateInternal(inflater, R.layout.fragment_new_mine, null, false, component);
    }

    public static FragmentNewMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewMineBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_new_mine, because bind looks up the
        // binding class by that layout id and the result is cast to this type.
        return (FragmentNewMineBinding)bind(component, view, R.layout.fragment_new_mine);
    }
}
