/*
 * Gives typed access to the thirteen named views of the activity_mine_setting layout and holds a
 * PhotoSelectViewModel slot. The views are CardView rows, LinearLayout rows, TextViews and a title
 * bar. The static inflate and bind overloads pass this layout id to ViewDataBinding. The instance
 * that comes back has every field set, and code holding the binding reads or updates the views
 * directly, because no binding expression writes to them.
 */
package com.alnevio.nft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.choose.type.view.TitleBar;
import com.alnevio.nft.R;
import com.alnevio.nft.mine.PhotoSelectViewModel;

public abstract class ActivityMineSettingBinding extends ViewDataBinding {
  /**
   * Like every view field here, it is final, non-null, and assigned once in the constructor from
   * the slot the subclass found.
   */
  @NonNull
  public final CardView addressView;

  @NonNull
  public final CardView appintmentView;

  @NonNull
  public final LinearLayout authPerfextion;

  @NonNull
  public final LinearLayout cacheLayout;

  @NonNull
  public final CardView helpView;

  @NonNull
  public final CardView jichuCard;

  @NonNull
  public final CardView loginOutview;

  @NonNull
  public final TextView mineAuth;

  @NonNull
  public final LinearLayout mineSettingView;

  @NonNull
  public final TextView mineYingsi;

  @NonNull
  public final TitleBar titleBar;

  /**
   * No expression in this binding sets the text of tvCacheSize or tvVersion, so any value shown
   * comes from code that holds these fields.
   */
  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvVersion;

  /**
   * Holds the view model from setViewModel, which getViewModel hands back; it is null until a
   * model is set.
   */
  @Bindable
  protected PhotoSelectViewModel mViewModel;

  /**
   * Parameters come in alphabetical field order, not layout order, so a subclass must pass each
   * slot in that order. For example, addressView comes first although its slot is 4, and
   * appintmentView comes second with slot 3.
   */
  protected ActivityMineSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView addressView, CardView appintmentView, LinearLayout authPerfextion,
      LinearLayout cacheLayout, CardView helpView, CardView jichuCard, CardView loginOutview,
      TextView mineAuth, LinearLayout mineSettingView, TextView mineYingsi, TitleBar titleBar,
      TextView tvCacheSize, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressView = addressView;
    this.appintmentView = appintmentView;
    this.authPerfextion = authPerfextion;
    this.cacheLayout = cacheLayout;
    this.helpView = helpView;
    this.jichuCard = jichuCard;
    this.loginOutview = loginOutview;
    this.mineAuth = mineAuth;
    this.mineSettingView = mineSettingView;
    this.mineYingsi = mineYingsi;
    this.titleBar = titleBar;
    this.tvCacheSize = tvCacheSize;
    this.tvVersion = tvVersion;
  }

  /**
   * Declared abstract here so the subclass decides what storing the model involves.
   */
  public abstract void setViewModel(@Nullable PhotoSelectViewModel viewModel);

  @Nullable
  public PhotoSelectViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards with DataBindingUtil's default component; with attachToRoot true the new tree becomes
   * a child of root.
   */
  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineSettingBinding>inflateInternal(inflater, R.layout.activity_mine_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the returned root view
   * itself.
   */
  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMineSettingBinding>inflateInternal(inflater, R.layout.activity_mine_setting, null, false, component);
  }

  /**
   * Expects the root view of an inflated activity_mine_setting layout, because that id is passed
   * on and the result is cast to this type.
   */
  public static ActivityMineSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMineSettingBinding)bind(component, view, R.layout.activity_mine_setting);
  }
}
