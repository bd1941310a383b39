/*
 * Gives code a typed handle on the send-code layout: four views plus a CodeLoginViewModel variable
 * whose setter a subclass supplies. Every inflate and bind overload passes
 * R.layout.activity_send_code_next to ViewDataBinding, using DataBindingUtil's default component
 * when none is given. The object returned is whichever subclass the binder mapper picks for that
 * layout.
 */
package com.alnevio.nft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnevio.nft.R;
import com.alnevio.nft.home.login.CodeLoginViewModel;
import com.alnevio.nft.utlis.widget.VerificationCodeView;

/**
 * Binding for R.layout.activity_send_code_next. Each view field is a view in that layout with an
 * id and is set once in the constructor.
 */
public abstract class ActivitySendCodeNextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imagefinish;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final VerificationCodeView verificationCode;

    /**
     * Protected so the subclass setter can store it; getViewModel returns it as last set, or null
     * before any set.
     */
    @Bindable
    protected CodeLoginViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches,
     * which sizes its listener slots.
     */
    protected ActivitySendCodeNextBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imagefinish, TextView tvCode, TextView tvPhone, VerificationCodeView verificationCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imagefinish = imagefinish;
        this.tvCode = tvCode;
        this.tvPhone = tvPhone;
        this.verificationCode = verificationCode;
    }

    public abstract void setViewModel(@Nullable CodeLoginViewModel viewModel);

    @Nullable
    public CodeLoginViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySendCodeNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySendCodeNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySendCodeNextBinding>inflateInternal(inflater, R.layout.activity_send_code_next, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySendCodeNextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySendCodeNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySendCodeNextBinding>inflateInternal(inflater, R.layout.activity_send_code_next, null, false, component);
    }

    /**
     * Expects the root view of an already inflated R.layout.activity_send_code_next; the binding
     * is built around that view instead of inflating a new one.
     */
    public static ActivitySendCodeNextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySendCodeNextBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id selecting this class's subclass in the mapper.
        return (ActivitySendCodeNextBinding)bind(component, view, R.layout.activity_send_code_next);
    }
}
