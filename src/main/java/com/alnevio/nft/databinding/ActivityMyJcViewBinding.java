/*
 * Gives typed access to the activity_my_jc_view layout and holds a MyJiChuViewModel slot. The
 * layout has a title bar, an image row made of a CardView wrapping an RCImageView, and a nickname
 * row made of a CardView and a TextView. The inflate and bind overloads pass this layout id to
 * ViewDataBinding and cast the result to this type. Code holding the binding sets the image and
 * the nickname text through the fields, since no expression binds them.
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
import com.gcssloop.rclayout.widget.RCImageView;
import com.alnevio.nft.R;
import com.alnevio.nft.mine.MyJiChuViewModel;

public abstract class ActivityMyJcViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView imageCard;

  @NonNull
  public final RCImageView imagePath;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final CardView viewNick;

  /**
   * Holds the model from setViewModel; getViewModel returns it, and it is null until a model is
   * set.
   */
  @Bindable
  protected MyJiChuViewModel mViewModel;

  /**
   * Parameters follow alphabetical field order: imageCard, imagePath, titleBar, tvNickname and
   * viewNick. Each is stored once, and _localFieldCount passes on to ViewDataBinding.
   */
  protected ActivityMyJcViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView imageCard, RCImageView imagePath, TitleBar titleBar, TextView tvNickname,
      CardView viewNick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCard = imageCard;
    this.imagePath = imagePath;
    this.titleBar = titleBar;
    this.tvNickname = tvNickname;
    this.viewNick = viewNick;
  }

  public abstract void setViewModel(@Nullable MyJiChuViewModel viewModel);

  @Nullable
  public MyJiChuViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot true the inflated tree is added to
   * root.
   */
  @NonNull
  public static ActivityMyJcViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyJcViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyJcViewBinding>inflateInternal(inflater, R.layout.activity_my_jc_view, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityMyJcViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyJcViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyJcViewBinding>inflateInternal(inflater, R.layout.activity_my_jc_view, null, false, component);
  }

  /**
   * The view must be the root of an activity_my_jc_view layout, because that id is passed along
   * and the result is cast to this type.
   */
  public static ActivityMyJcViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyJcViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyJcViewBinding)bind(component, view, R.layout.activity_my_jc_view);
  }
}
