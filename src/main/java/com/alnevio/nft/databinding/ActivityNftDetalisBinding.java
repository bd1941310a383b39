/*
 * Declares typed handles for the thirteen views of the NFT detail layout and a nullable
 * NftViewModel slot. The views include a VideoView from the doikki player library and custom date
 * and text views. Callers get an instance through the inflate or bind overloads, all of which
 * route to ViewDataBinding with layout activity_nft_detalis. A subclass passes the views to the
 * protected constructor and implements setViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnevio.nft.R;
import com.alnevio.nft.home.details.NftViewModel;
import com.alnevio.nft.utlis.widget.XRDateTextView;
import com.alnevio.nft.utlis.widget.XRTextView;

import xyz.doikki.videoplayer.player.VideoView;

public abstract class ActivityNftDetalisBinding extends ViewDataBinding {
  @NonNull
  public final XRDateTextView allDate;

  @NonNull
  public final ImageView dowanload;

  @NonNull
  public final LinearLayout homeAddall;

  @NonNull
  public final ImageView ivNft;

  /**
   * Holding the player's VideoView here lets callers drive playback on it directly, without a view
   * lookup.
   */
  @NonNull
  public final VideoView mVideoView;

  @NonNull
  public final TextView nftDaojishi;

  @NonNull
  public final ImageView saveHaibao;

  @NonNull
  public final ImageView saveImg;

  @NonNull
  public final ImageView textviewBtn;

  @NonNull
  public final XRTextView tvAddrsssss;

  @NonNull
  public final TextView tvCardBtn;

  @NonNull
  public final ImageView videoOne;

  @NonNull
  public final LinearLayout viewlinear;

  /**
   * Null until setViewModel runs; getViewModel returns whatever was last stored, including null.
   */
  @Bindable
  protected NftViewModel mViewModel;

  /**
   * Arguments are copied one-to-one into the final fields in parameter order. Swapping two of the
   * many ImageView arguments would still compile, but it would attach handles to the wrong views.
   */
  protected ActivityNftDetalisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XRDateTextView allDate, ImageView dowanload, LinearLayout homeAddall, ImageView ivNft,
      VideoView mVideoView, TextView nftDaojishi, ImageView saveHaibao, ImageView saveImg,
      ImageView textviewBtn, XRTextView tvAddrsssss, TextView tvCardBtn, ImageView videoOne,
      LinearLayout viewlinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allDate = allDate;
    this.dowanload = dowanload;
    this.homeAddall = homeAddall;
    this.ivNft = ivNft;
    this.mVideoView = mVideoView;
    this.nftDaojishi = nftDaojishi;
    this.saveHaibao = saveHaibao;
    this.saveImg = saveImg;
    this.textviewBtn = textviewBtn;
    this.tvAddrsssss = tvAddrsssss;
    this.tvCardBtn = tvCardBtn;
    this.videoOne = videoOne;
    this.viewlinear = viewlinear;
  }

  public abstract void setViewModel(@Nullable NftViewModel viewModel);

  @Nullable
  public NftViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNftDetalisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNftDetalisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only provides
    // layout params.
    return ViewDataBinding.<ActivityNftDetalisBinding>inflateInternal(inflater, R.layout.activity_nft_detalis, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNftDetalisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNftDetalisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Meant for when no parent is known: the tree is created detached and has no parent layout
    // params.
    return ViewDataBinding.<ActivityNftDetalisBinding>inflateInternal(inflater, R.layout.activity_nft_detalis, null, false, component);
  }

  public static ActivityNftDetalisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNftDetalisBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of activity_nft_detalis, because bind looks up the
    // binding for that layout id.
    return (ActivityNftDetalisBinding)bind(component, view, R.layout.activity_nft_detalis);
  }
}
