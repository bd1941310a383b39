/*
 * Gives typed access to the views of the activity_asfor_about layout and carries an
 * AsForAboutViewModel for it. Every static inflate and bind method ends in the data binding
 * library, which inflates or walks the layout and returns the concrete subclass. That subclass
 * passes the three views into the constructor and implements setViewModel. Callers obtain the
 * binding through one of these factory methods and may then set the model.
 */
package com.alnevio.nft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.choose.type.view.TitleBar;
import com.alnevio.nft.R;
import com.alnevio.nft.mine.AsForAboutViewModel;

/**
 * The three public view fields are final and are filled once, from the views the library located
 * by id. They are non-null because the constructor receives them from the inflated tree.
 */
public abstract class ActivityAsforAboutBinding extends ViewDataBinding {

    @NonNull

    public final CardView asforFuzhi;
    @NonNull

    public final CardView imageCard;
    @NonNull

    public final TitleBar titleBar;
    /**
     * Stays null until a subclass's setViewModel stores a value; getViewModel returns whatever was
     * stored last.
     */
    @Bindable

    protected AsForAboutViewModel mViewModel;

    /**
     * Receives views already found in the inflated tree; the int is the count of observed local
     * fields and goes straight to the library.
     */
    protected ActivityAsforAboutBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView asforFuzhi, CardView imageCard, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.asforFuzhi = asforFuzhi;
        this.imageCard = imageCard;
        this.titleBar = titleBar;
    }

    public abstract void setViewModel(@Nullable AsForAboutViewModel viewModel);

    @Nullable
    public AsForAboutViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates with the library's default component; with attachToRoot true the inflated tree is
     * also added to root.
     */
    @NonNull
    public static ActivityAsforAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    @Deprecated
    public static ActivityAsforAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id passed here is what lets the library pick the matching concrete binding
        // class to construct.
        return ViewDataBinding.<ActivityAsforAboutBinding>inflateInternal(inflater, R.layout.activity_asfor_about, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAsforAboutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned tree is not attached to anything.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    @Deprecated
    public static ActivityAsforAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAsforAboutBinding>inflateInternal(inflater, R.layout.activity_asfor_about, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_asfor_about instead of inflating a new one; the
     * result is cast to this type.
     */
    public static ActivityAsforAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAsforAboutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAsforAboutBinding) bind(component, view, R.layout.activity_asfor_about);
    }
}
