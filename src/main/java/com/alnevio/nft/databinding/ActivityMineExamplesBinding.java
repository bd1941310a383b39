/*
 * Abstract binding for the activity_mine_examples layout. It exposes the title bar and a
 * RelativeLayout found by id, and keeps a MyExampleViewModel that subclasses store through
 * setViewModel. Its static inflate and bind overloads without a component pass DataBindingUtil's
 * default component on, and the component overloads call ViewDataBinding to build the binding for
 * this layout.
 */
package com.alnevio.nft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.choose.type.view.TitleBar;
import com.alnevio.nft.R;
import com.alnevio.nft.mine.MyExampleViewModel;

public abstract class ActivityMineExamplesBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout orderEmptyView;

  @NonNull
  public final TitleBar titleBar;

  @Bindable
  protected MyExampleViewModel mViewModel;

  /**
   * The subclass passes the views it found in _root and the number of observables it listens to.
   */
  protected ActivityMineExamplesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout orderEmptyView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderEmptyView = orderEmptyView;
    this.titleBar = titleBar;
  }

  /**
   * The subclass decides whether storing the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable MyExampleViewModel viewModel);

  @Nullable
  public MyExampleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMineExamplesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMineExamplesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineExamplesBinding>inflateInternal(inflater, R.layout.activity_mine_examples, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineExamplesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMineExamplesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the new view unattached and without a parent's layout
    // parameters.
    return ViewDataBinding.<ActivityMineExamplesBinding>inflateInternal(inflater, R.layout.activity_mine_examples, null, false, component);
  }

  public static ActivityMineExamplesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityMineExamplesBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding built over an existing view; the view is expected to be inflated from this
    // same layout.
    return (ActivityMineExamplesBinding)bind(component, view, R.layout.activity_mine_examples);
  }
}
