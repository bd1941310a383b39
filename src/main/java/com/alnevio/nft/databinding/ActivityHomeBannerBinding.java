/*
 * Gives typed access to the two id-tagged views of the activity_home_banner layout and carries a
 * HomeBannerItemViewModel for it. The static inflate and bind overloads reach the data binding
 * library. The library produces the concrete subclass, which fills both view fields through the
 * constructor and implements setViewModel. Callers create the binding through these methods before
 * touching its views or model.
 */
package com.alnevio.nft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnevio.nft.R;
import com.alnevio.nft.home.HomeBannerItemViewModel;

/**
 * Both view fields are final and non-null, assigned once in the constructor from views the library
 * located by id.
 */
public abstract class ActivityHomeBannerBinding extends ViewDataBinding {

    @NonNull

    public final RelativeLayout backView;
    @NonNull

    public final LinearLayout homeAddall;
    /**
     * Remains null until setViewModel stores a model; getViewModel simply returns it.
     */
    @Bindable

    protected HomeBannerItemViewModel mViewModel;

    /**
     * The constructor takes the views in the order backView, homeAddall, which the subclass must
     * follow; the field count goes to the library unchanged.
     */
    protected ActivityHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout backView, LinearLayout homeAddall) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
        this.homeAddall = homeAddall;
    }

    public abstract void setViewModel(@Nullable HomeBannerItemViewModel viewModel);

    @Nullable
    public HomeBannerItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates with the default component; attachToRoot controls whether the tree is added to
     * root.
     */
    @NonNull
    public static ActivityHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    @Deprecated
    public static ActivityHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is what lets the library construct the matching concrete binding.
        return ViewDataBinding.<ActivityHomeBannerBinding>inflateInternal(inflater, R.layout.activity_home_banner, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and returns the tree unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    @Deprecated
    public static ActivityHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityHomeBannerBinding>inflateInternal(inflater, R.layout.activity_home_banner, null, false, component);
    }

    /**
     * Wraps an existing view inflated from activity_home_banner instead of inflating, casting the
     * library's result to this type.
     */
    public static ActivityHomeBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHomeBannerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityHomeBannerBinding) bind(component, view, R.layout.activity_home_banner);
    }
}
