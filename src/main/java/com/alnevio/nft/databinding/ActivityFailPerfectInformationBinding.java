/*
 * Gives typed access to the views of the activity_fail_perfect_information layout and carries a
 * FailAuthInformationViewModel for it. All of the static inflate and bind overloads funnel into
 * the data binding library. The library inflates or walks the layout and constructs the concrete
 * subclass, which passes in the two views and implements setViewModel. Obtain the binding from one
 * of these methods first, then set the model.
 */
package com.alnevio.nft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.choose.type.view.TitleBar;
import com.alnevio.nft.R;
import com.alnevio.nft.home.authenty.FailAuthInformationViewModel;

/**
 * The two view fields are final and set once by the constructor from views the library located by
 * id, which is why they are marked non-null.
 */
public abstract class ActivityFailPerfectInformationBinding extends ViewDataBinding {

    @NonNull

    public final AppCompatImageView againTest;
    @NonNull

    public final TitleBar titleBar;
    /**
     * Stays null until the subclass's setViewModel stores a value; getViewModel only reads it
     * back.
     */
    @Bindable

    protected FailAuthInformationViewModel mViewModel;

    /**
     * Receives the views already found in the tree; the local field count goes unchanged to the
     * library constructor.
     */
    protected ActivityFailPerfectInformationBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView againTest, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.againTest = againTest;
        this.titleBar = titleBar;
    }

    public abstract void setViewModel(@Nullable FailAuthInformationViewModel viewModel);

    @Nullable
    public FailAuthInformationViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates with the library's default component; attachToRoot decides whether the new tree is
     * added to root.
     */
    @NonNull
    public static ActivityFailPerfectInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    @Deprecated
    public static ActivityFailPerfectInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing this layout id lets the library construct the matching concrete binding for the
        // inflated tree.
        return ViewDataBinding.<ActivityFailPerfectInformationBinding>inflateInternal(inflater, R.layout.activity_fail_perfect_information, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFailPerfectInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, returning a detached tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    @Deprecated
    public static ActivityFailPerfectInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityFailPerfectInformationBinding>inflateInternal(inflater, R.layout.activity_fail_perfect_information, null, false, component);
    }

    /**
     * Binds a view already inflated from activity_fail_perfect_information rather than inflating
     * again; the library result is cast to this type.
     */
    public static ActivityFailPerfectInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFailPerfectInformationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFailPerfectInformationBinding) bind(component, view, R.layout.activity_fail_perfect_information);
    }
}
