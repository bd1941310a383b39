package com.alnevio.nft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnevio.nft.R;
import com.alnevio.nft.home.details.HomeDetailsItemViewModel;

/**
 * Binding for R.layout.item_home_detalis_data.
 */
public abstract class ItemHomeDetalisDataBinding extends ViewDataBinding {
    @Bindable
    protected HomeDetailsItemViewModel mItem;

    protected ItemHomeDetalisDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable HomeDetailsItemViewModel item);

    @Nullable
    public HomeDetailsItemViewModel getItem() {
        return mItem;
    }

    @NonNull
    public static ItemHomeDetalisDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeDetalisDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHomeDetalisDataBinding>inflateInternal(inflater, R.layout.item_home_detalis_data, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeDetalisDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeDetalisDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemHomeDetalisDataBinding>inflateInternal(inflater, R.layout.item_home_detalis_data, null, false, component);
    }

    public static ItemHomeDetalisDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeDetalisDataBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHomeDetalisDataBinding)bind(component, view, R.layout.item_home_detalis_data);
    }
}
