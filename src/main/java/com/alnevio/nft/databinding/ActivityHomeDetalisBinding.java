/*
 * Gives typed access to five id-tagged views of the activity_home_detalis layout, including a
 * NestedScrollView, and carries a HomeHotDetailsModel for it. The static inflate and bind
 * overloads all reach the data binding library. The library inflates or walks the layout and
 * builds a concrete subclass, which fills the view fields through the protected constructor and
 * implements setViewModel. The binding must be created through one of these methods before its
 * views or model are used.
 */
package com.alnevio.nft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnevio.nft.R;
import com.alnevio.nft.home.details.HomeHotDetailsModel;

/**
 * Every view field is final and non-null, because the constructor receives each one from the tree
 * the library has already inflated.
 */
public abstract class ActivityHomeDetalisBinding extends ViewDataBinding {

    @NonNull

    public final ImageView daoImg;
    @NonNull

    public final LinearLayout homeAddall;
    @NonNull

    public final NestedScrollView nestedScrollView;
    @NonNull

    public final TextView tvDaojishi;
    @NonNull

    public final ImageView upImage;
    /**
     * Null until the subclass's setViewModel stores a model; getViewModel returns the stored
     * reference.
     */
    @Bindable

    protected HomeHotDetailsModel mViewModel;

    /**
     * The parameter order daoImg, homeAddall, nestedScrollView, tvDaojishi, upImage is the order a
     * subclass must use when passing the views it found; the field count goes to the library.
     */
    protected ActivityHomeDetalisBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView daoImg, LinearLayout homeAddall, NestedScrollView nestedScrollView, TextView tvDaojishi, ImageView upImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.daoImg = daoImg;
        this.homeAddall = homeAddall;
        this.nestedScrollView = nestedScrollView;
        this.tvDaojishi = tvDaojishi;
        this.upImage = upImage;
    }

    public abstract void setViewModel(@Nullable HomeHotDetailsModel viewModel);

    @Nullable
    public HomeHotDetailsModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates with the library's default component; with attachToRoot true the inflated tree is
     * added to root.
     */
    @NonNull
    public static ActivityHomeDetalisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    @Deprecated
    public static ActivityHomeDetalisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Handing over this layout id lets the library choose the concrete binding that matches
        // the inflated tree.
        return ViewDataBinding.<ActivityHomeDetalisBinding>inflateInternal(inflater, R.layout.activity_home_detalis, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHomeDetalisBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attaching, returning a detached tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    @Deprecated
    public static ActivityHomeDetalisBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityHomeDetalisBinding>inflateInternal(inflater, R.layout.activity_home_detalis, null, false, component);
    }

    /**
     * Binds a view already inflated from activity_home_detalis instead of inflating a new one; the
     * library's result is cast to this type.
     */
    public static ActivityHomeDetalisBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHomeDetalisBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityHomeDetalisBinding) bind(component, view, R.layout.activity_home_detalis);
    }
}
