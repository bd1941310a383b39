/*
 * Declares the typed handle for the activity_nft_order_pay layout. It exposes six final view
 * references and a bindable NftOrderPayViewModel, which a subclass pushes into the views. The
 * static inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.activity_nft_order_pay, and the bind overloads wrap an existing view tree. Forms
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones. setViewModel is abstract; this class only keeps the model in mViewModel for
 * getViewModel to return.
 */
package com.alnevio.nft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.choose.type.view.TitleBar;
import com.alnevio.nft.R;
import com.alnevio.nft.home.order.NftOrderPayViewModel;

import xyz.doikki.videoplayer.player.VideoView;

public abstract class ActivityNftOrderPayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dowanload;

  @NonNull
  public final VideoView mVideoView;

  @NonNull
  public final CardView orderZfb;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ImageView videoOne;

  @NonNull
  public final CardView wechatPay;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel. It is null
   * until a model is set.
   */
  @Bindable
  protected NftOrderPayViewModel mViewModel;

  /**
   * Receives views the subclass has already located and cast, and keeps them as final fields.
   * _localFieldCount sets how many observable listener slots the base class prepares.
   */
  protected ActivityNftOrderPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dowanload, VideoView mVideoView, CardView orderZfb, TitleBar titleBar,
      ImageView videoOne, CardView wechatPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dowanload = dowanload;
    this.mVideoView = mVideoView;
    this.orderZfb = orderZfb;
    this.titleBar = titleBar;
    this.videoOne = videoOne;
    this.wechatPay = wechatPay;
  }

  public abstract void setViewModel(@Nullable NftOrderPayViewModel viewModel);

  @Nullable
  public NftOrderPayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNftOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNftOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNftOrderPayBinding>inflateInternal(inflater, R.layout.activity_nft_order_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNftOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNftOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated tree comes back detached and
    // without parent layout parameters.
    return ViewDataBinding.<ActivityNftOrderPayBinding>inflateInternal(inflater, R.layout.activity_nft_order_pay, null, false, component);
  }

  public static ActivityNftOrderPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNftOrderPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from activity_nft_order_pay and casts the binding found
    // for that layout to this type.
    return (ActivityNftOrderPayBinding)bind(component, view, R.layout.activity_nft_order_pay);
  }
}
