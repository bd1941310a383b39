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
import com.alnevio.nft.home.details.HomeNtfItemViewModel;

/**
 * Binding for R.layout.item_home_detalis_nft_enity.
 */
public abstract class ItemHomeDetalisNftEnityBinding extends ViewDataBinding {
    @Bindable
    protected HomeNtfItemViewModel mItem;

    protected ItemHomeDetalisNftEnityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable HomeNtfItemViewModel item);

    @Nullable
    public HomeNtfItemViewModel getItem() {
        return mItem;
    }

    @NonNull
    public static ItemHomeDetalisNftEnityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeDetalisNftEnityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHomeDetalisNftEnityBinding>inflateInternal(inflater, R.layout.item_home_detalis_nft_enity, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeDetalisNftEnityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeDetalisNftEnityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemHomeDetalisNftEnityBinding>inflateInternal(inflater, R.layout.item_home_detalis_nft_enity, null, false, component);
    }

    public static ItemHomeDetalisNftEnityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeDetalisNftEnityBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHomeDetalisNftEnityBinding)bind(component, view, R.layout.item_home_detalis_nft_enity);
    }
}
