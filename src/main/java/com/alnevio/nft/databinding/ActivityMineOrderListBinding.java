/*
 * Gives typed access to the views of the activity_mine_order_list layout, which are a title bar, a
 * MagicIndicator and a ViewPager, and holds a MineOrderListViewModel slot. Every static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with this layout id. Callers
 * get an instance whose final fields are already filled. They then reach the views through those
 * fields and pass the view model in through setViewModel.
 */
package com.alnevio.nft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garlenia.choose.type.view.TitleBar;
import com.alnevio.nft.R;
import com.alnevio.nft.mine.MineOrderListViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMineOrderListBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator mMagicIndicator;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager vpNewsitem;

  /**
   * Holds the view model last passed to setViewModel; getViewModel returns it, and it stays null
   * until a model is set.
   */
  @Bindable
  protected MineOrderListViewModel mViewModel;

  /**
   * Takes views the subclass has already found in the inflated tree and stores each one once.
   * _localFieldCount is the number of observable fields the binding watches, passed straight on to
   * ViewDataBinding.
   */
  protected ActivityMineOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator mMagicIndicator, TitleBar titleBar, ViewPager vpNewsitem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mMagicIndicator = mMagicIndicator;
    this.titleBar = titleBar;
    this.vpNewsitem = vpNewsitem;
  }

  public abstract void setViewModel(@Nullable MineOrderListViewModel viewModel);

  @Nullable
  public MineOrderListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards to the four-argument overload with DataBindingUtil's default component. When
   * attachToRoot is true, the inflated tree is added to root.
   */
  @NonNull
  public static ActivityMineOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineOrderListBinding>inflateInternal(inflater, R.layout.activity_mine_order_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * itself, for example with setContentView(getRoot()).
   */
  @NonNull
  public static ActivityMineOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMineOrderListBinding>inflateInternal(inflater, R.layout.activity_mine_order_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_mine_order_list layout, because that layout
   * id is passed along and the result is cast to this type.
   */
  public static ActivityMineOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMineOrderListBinding)bind(component, view, R.layout.activity_mine_order_list);
  }
}
