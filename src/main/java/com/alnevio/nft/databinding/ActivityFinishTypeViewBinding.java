/*
 * Gives typed access to the five id-tagged views of the activity_finish_type_view layout and
 * carries a PayFreeViewModel for it. Each static inflate or bind overload resolves to the data
 * binding library, which produces the concrete subclass. That subclass hands the located views to
 * the constructor and supplies setViewModel. Code that uses this binding creates it through these
 * methods, reads the view fields and may attach the model afterwards.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.choose.type.view.TitleBar;
import com.alnevio.nft.R;
import com.alnevio.nft.home.finish.PayFreeViewModel;

/**
 * All five view fields are final and non-null, filled once by the constructor from views the
 * library found by id in the layout.
 */
public abstract class ActivityFinishTypeViewBinding extends ViewDataBinding {

    @NonNull

    public final TextView finish01;
    @NonNull

    public final TextView finish02;
    @NonNull

    public final ImageView payfinishimage;
    @NonNull

    public final RelativeLayout renzhengFinish;
    @NonNull

    public final TitleBar titleBar;
    /**
     * Remains null until setViewModel in the subclass stores a model; getViewModel returns the
     * last stored value.
     */
    @Bindable

    protected PayFreeViewModel mViewModel;

    /**
     * The parameter order here fixes the order in which the subclass must pass the views it found;
     * the local field count goes straight to the library.
     */
    protected ActivityFinishTypeViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView finish01, TextView finish02, ImageView payfinishimage, RelativeLayout renzhengFinish, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.finish01 = finish01;
        this.finish02 = finish02;
        this.payfinishimage = payfinishimage;
        this.renzhengFinish = renzhengFinish;
        this.titleBar = titleBar;
    }

    public abstract void setViewModel(@Nullable PayFreeViewModel viewModel);

    @Nullable
    public PayFreeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the library's default component; if attachToRoot is true the inflated tree is added
     * under root.
     */
    @NonNull
    public static ActivityFinishTypeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    @Deprecated
    public static ActivityFinishTypeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id tells the library which concrete binding to create for the inflated tree.
        return ViewDataBinding.<ActivityFinishTypeViewBinding>inflateInternal(inflater, R.layout.activity_finish_type_view, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFinishTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attaching, so the caller receives a standalone tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    @Deprecated
    public static ActivityFinishTypeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityFinishTypeViewBinding>inflateInternal(inflater, R.layout.activity_finish_type_view, null, false, component);
    }

    /**
     * For a view already inflated from activity_finish_type_view; it wraps that view instead of
     * creating new ones and casts the library's result.
     */
    public static ActivityFinishTypeViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFinishTypeViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFinishTypeViewBinding) bind(component, view, R.layout.activity_finish_type_view);
    }
}
