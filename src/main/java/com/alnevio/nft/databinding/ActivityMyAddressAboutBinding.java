/*
 * Gives typed access to the activity_my_address_about layout, which holds a title bar, a TextView
 * for the address and a CardView named fuzhiview, and holds a MyAddressViewModel slot. The inflate
 * and bind overloads pass this layout id to ViewDataBinding and return this type. Callers read and
 * change the views through the final fields and pass the model in with setViewModel.
 */
package com.alnevio.nft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.choose.type.view.TitleBar;
import com.alnevio.nft.R;
import com.alnevio.nft.mine.MyAddressViewModel;

public abstract class ActivityMyAddressAboutBinding extends ViewDataBinding {
  @NonNull
  public final CardView fuzhiview;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddrss;

  /**
   * Holds the model from setViewModel, which getViewModel returns; it is null until a model is
   * set.
   */
  @Bindable
  protected MyAddressViewModel mViewModel;

  /**
   * Stores the three views that the subclass found; _localFieldCount goes straight to
   * ViewDataBinding as the number of observable fields to watch.
   */
  protected ActivityMyAddressAboutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView fuzhiview, TitleBar titleBar, TextView tvAddrss) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fuzhiview = fuzhiview;
    this.titleBar = titleBar;
    this.tvAddrss = tvAddrss;
  }

  public abstract void setViewModel(@Nullable MyAddressViewModel viewModel);

  @Nullable
  public MyAddressViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards with DataBindingUtil's default component; with attachToRoot true the inflated tree is
   * added under root.
   */
  @NonNull
  public static ActivityMyAddressAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAddressAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyAddressAboutBinding>inflateInternal(inflater, R.layout.activity_my_address_about, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the returned root view still has to be placed by the caller.
   */
  @NonNull
  public static ActivityMyAddressAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAddressAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyAddressAboutBinding>inflateInternal(inflater, R.layout.activity_my_address_about, null, false, component);
  }

  /**
   * Works only on the root of an activity_my_address_about layout, since that id is passed on and
   * the result is cast to this type.
   */
  public static ActivityMyAddressAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyAddressAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyAddressAboutBinding)bind(component, view, R.layout.activity_my_address_about);
  }
}
