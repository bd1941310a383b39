/*
 * Typed access to the appointment-settings layout: the ivLeft and ivsaoimage views plus an
 * AppointmentSelectViewModel variable whose setter the subclass supplies. Each static factory
 * hands R.layout.activity_setting_appointment to ViewDataBinding's inflate or bind, filling in
 * DataBindingUtil's default component when none is passed.
 */
package com.alnevio.nft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnevio.nft.R;
import com.alnevio.nft.mine.AppointmentSelectViewModel;

/**
 * Binding for R.layout.activity_setting_appointment. Each view field is a view in that layout with
 * an id and is set once in the constructor.
 */
public abstract class ActivitySettingAppointmentBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout ivLeft;

    @NonNull
    public final ImageView ivsaoimage;

    /**
     * The subclass reads this in each bind pass; getViewModel returns this same field, which is
     * null until setViewModel runs.
     */
    @Bindable
    protected AppointmentSelectViewModel mViewModel;

    /**
     * _localFieldCount sizes ViewDataBinding's listener slots for the observables the subclass
     * watches.
     */
    protected ActivitySettingAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout ivLeft, ImageView ivsaoimage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeft = ivLeft;
        this.ivsaoimage = ivsaoimage;
    }

    public abstract void setViewModel(@Nullable AppointmentSelectViewModel viewModel);

    @Nullable
    public AppointmentSelectViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySettingAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params and, when attachToRoot is true, also becomes the inflated
        // view's parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingAppointmentBinding>inflateInternal(inflater, R.layout.activity_setting_appointment, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout params on the layout's root element are dropped.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingAppointmentBinding>inflateInternal(inflater, R.layout.activity_setting_appointment, null, false, component);
    }

    public static ActivitySettingAppointmentBinding bind(@NonNull View view) {
        // Binds an existing view instead of inflating; the view should be the root of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingAppointmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the concrete subclass, which is why the cast holds.
        return (ActivitySettingAppointmentBinding)bind(component, view, R.layout.activity_setting_appointment);
    }
}
