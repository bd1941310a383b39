/*
 * Declares typed handles for the four views of the username screen layout and a nullable
 * MyNicknameViewModel slot. Every inflate or bind overload ends in ViewDataBinding's
 * inflateInternal or bind with layout activity_my_username_view, and the overloads without a
 * component fill in DataBindingUtil's default one. A subclass receives the views through the
 * protected constructor and stores the model in setViewModel.
 */
package com.alnevio.nft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.choose.type.view.TitleBar;
import com.alnevio.nft.R;
import com.alnevio.nft.mine.MyNicknameViewModel;

public abstract class ActivityMyUsernameViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editNickname;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final CardView saveView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Stays null until a subclass's setViewModel stores a value; getViewModel returns it unchanged,
   * so callers must handle null.
   */
  @Bindable
  protected MyNicknameViewModel mViewModel;

  protected ActivityMyUsernameViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText editNickname, CardView imageCard, CardView saveView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editNickname = editNickname;
    this.imageCard = imageCard;
    this.saveView = saveView;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable MyNicknameViewModel viewModel);

  @Nullable
  public MyNicknameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMyUsernameViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyUsernameViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated tree only takes its layout params from root and is not
    // added to it.
    return ViewDataBinding.<ActivityMyUsernameViewBinding>inflateInternal(inflater, R.layout.activity_my_username_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyUsernameViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyUsernameViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the root view detached and without parent layout params.
    return ViewDataBinding.<ActivityMyUsernameViewBinding>inflateInternal(inflater, R.layout.activity_my_username_view, null, false, component);
  }

  public static ActivityMyUsernameViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyUsernameViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_my_username_view, because bind looks up the
    // binding for that layout id.
    return (ActivityMyUsernameViewBinding)bind(component, view, R.layout.activity_my_username_view);
  }
}
