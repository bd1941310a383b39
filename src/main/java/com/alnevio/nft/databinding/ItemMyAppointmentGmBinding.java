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
import com.alnevio.nft.mine.ItemAppointmentSelectViewModel;

/**
 * Binding for R.layout.item_my_appointment_gm.
 */
public abstract class ItemMyAppointmentGmBinding extends ViewDataBinding {
    @Bindable
    protected ItemAppointmentSelectViewModel mItem;

    protected ItemMyAppointmentGmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable ItemAppointmentSelectViewModel item);

    @Nullable
    public ItemAppointmentSelectViewModel getItem() {
        return mItem;
    }

    @NonNull
    public static ItemMyAppointmentGmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyAppointmentGmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMyAppointmentGmBinding>inflateInternal(inflater, R.layout.item_my_appointment_gm, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMyAppointmentGmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyAppointmentGmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMyAppointmentGmBinding>inflateInternal(inflater, R.layout.item_my_appointment_gm, null, false, component);
    }

    public static ItemMyAppointmentGmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyAppointmentGmBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMyAppointmentGmBinding)bind(component, view, R.layout.item_my_appointment_gm);
    }
}
