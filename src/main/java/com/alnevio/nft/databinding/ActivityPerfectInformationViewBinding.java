/*
 * Declares the typed handle for the activity_perfect_information_view layout. It exposes eight
 * final view references, among them two EditText fields and the shared TitleBar, plus a bindable
 * AuthInformationViewModel. Every inflate and bind overload resolves through ViewDataBinding with
 * R.layout.activity_perfect_information_view. Forms without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which take the
 * component explicitly. setViewModel is left to the subclass, which decides whether storing a
 * model affects any view.
 */
package com.alnevio.nft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.choose.type.view.TitleBar;
import com.alnevio.nft.R;
import com.alnevio.nft.home.authenty.AuthInformationViewModel;

public abstract class ActivityPerfectInformationViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView authFinish;

  @NonNull
  public final EditText editIdcard;

  @NonNull
  public final EditText editName;

  @NonNull
  public final ImageView informationTv;

  @NonNull
  public final RelativeLayout renzhengFinish;

  @NonNull
  public final FrameLayout renzhengOne;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvPhone;

  /**
   * Holds whatever the subclass's setViewModel stores. getViewModel returns it as is, and it is
   * null until set.
   */
  @Bindable
  protected AuthInformationViewModel mViewModel;

  /**
   * The subclass passes each view already cast from its mapped slot. _localFieldCount is the
   * number of observable slots for which the base class prepares listeners.
   */
  protected ActivityPerfectInformationViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView authFinish, EditText editIdcard, EditText editName,
      ImageView informationTv, RelativeLayout renzhengFinish, FrameLayout renzhengOne,
      TitleBar titleBar, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authFinish = authFinish;
    this.editIdcard = editIdcard;
    this.editName = editName;
    this.informationTv = informationTv;
    this.renzhengFinish = renzhengFinish;
    this.renzhengOne = renzhengOne;
    this.titleBar = titleBar;
    this.tvPhone = tvPhone;
  }

  public abstract void setViewModel(@Nullable AuthInformationViewModel viewModel);

  @Nullable
  public AuthInformationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPerfectInformationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPerfectInformationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters and the tree is returned detached.
    return ViewDataBinding.<ActivityPerfectInformationViewBinding>inflateInternal(inflater, R.layout.activity_perfect_information_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPerfectInformationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPerfectInformationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPerfectInformationViewBinding>inflateInternal(inflater, R.layout.activity_perfect_information_view, null, false, component);
  }

  public static ActivityPerfectInformationViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPerfectInformationViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view tree already inflated from activity_perfect_information_view and casts the
    // binding found for that layout to this type.
    return (ActivityPerfectInformationViewBinding)bind(component, view, R.layout.activity_perfect_information_view);
  }
}
