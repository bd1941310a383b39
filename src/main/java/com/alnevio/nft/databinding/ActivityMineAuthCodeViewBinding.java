/*
 * Abstract binding for the activity_mine_auth_code_view layout. It exposes the title bar and two
 * LinearLayouts found by id, and keeps a PhotoAuthSelectViewModel that subclasses store through
 * setViewModel. Its static inflate and bind overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which ask ViewDataBinding to
 * build the binding for this layout.
 */
package com.alnevio.nft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.choose.type.view.TitleBar;
import com.alnevio.nft.R;
import com.alnevio.nft.mine.PhotoAuthSelectViewModel;

public abstract class ActivityMineAuthCodeViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout authChakanView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final LinearLayout zhuxiaoView;

  @Bindable
  protected PhotoAuthSelectViewModel mViewModel;

  /**
   * The subclass passes views it has already found in _root, plus the number of observables it
   * listens to.
   */
  protected ActivityMineAuthCodeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout authChakanView, TitleBar titleBar, LinearLayout zhuxiaoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authChakanView = authChakanView;
    this.titleBar = titleBar;
    this.zhuxiaoView = zhuxiaoView;
  }

  /**
   * The subclass decides whether storing the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable PhotoAuthSelectViewModel viewModel);

  @Nullable
  public PhotoAuthSelectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMineAuthCodeViewBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityMineAuthCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineAuthCodeViewBinding>inflateInternal(inflater, R.layout.activity_mine_auth_code_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineAuthCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMineAuthCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the new view is neither attached nor given a parent's layout
    // parameters.
    return ViewDataBinding.<ActivityMineAuthCodeViewBinding>inflateInternal(inflater, R.layout.activity_mine_auth_code_view, null, false, component);
  }

  public static ActivityMineAuthCodeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityMineAuthCodeViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds a binding over an existing view and casts it to this type; the view is expected to
    // come from this same layout.
    return (ActivityMineAuthCodeViewBinding)bind(component, view, R.layout.activity_mine_auth_code_view);
  }
}
