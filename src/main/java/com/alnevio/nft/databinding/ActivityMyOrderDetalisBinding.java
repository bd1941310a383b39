/*
 * Declares the typed view holder for the activity_my_order_detalis layout. It exposes seven of the
 * layout's views as final fields and holds the OrderDetaisViewModel that a concrete subclass binds
 * to them. The inflate overloads build the view tree from that layout resource, while bind
 * attaches to a tree already inflated from it. The overloads without a component argument pass
 * DataBindingUtil's default component. setViewModel is abstract, so the subclass decides how a new
 * model marks its views for rebinding.
 */
package com.alnevio.nft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.choose.type.view.TitleBar;
import com.gcssloop.rclayout.widget.RCImageView;
import com.alnevio.nft.R;
import com.alnevio.nft.home.order.OrderDetaisViewModel;

public abstract class ActivityMyOrderDetalisBinding extends ViewDataBinding {

    @NonNull
    public final TextView detalisStatus;

    @NonNull
    public final RCImageView imageRcimage;

    @NonNull
    public final TextView orderName;

    @NonNull
    public final AppCompatTextView orderPrice;

    @NonNull
    public final CardView orderZfb;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final CardView wechatPay;

    @Bindable
    protected OrderDetaisViewModel mViewModel;

    /**
     * The view references come already resolved from the inflated tree, and _localFieldCount tells
     * ViewDataBinding how many observable slots the subclass will register.
     */
    protected ActivityMyOrderDetalisBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView detalisStatus, RCImageView imageRcimage, TextView orderName,
        AppCompatTextView orderPrice, CardView orderZfb, TitleBar titleBar, CardView wechatPay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detalisStatus = detalisStatus;
        this.imageRcimage = imageRcimage;
        this.orderName = orderName;
        this.orderPrice = orderPrice;
        this.orderZfb = orderZfb;
        this.titleBar = titleBar;
        this.wechatPay = wechatPay;
    }

    public abstract void setViewModel(@Nullable OrderDetaisViewModel viewModel);

    @Nullable
    public OrderDetaisViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMyOrderDetalisBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater rules: true adds the new tree to root, while false
        // uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyOrderDetalisBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyOrderDetalisBinding>inflateInternal(inflater, R.layout.activity_my_order_detalis, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyOrderDetalisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyOrderDetalisBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attaching, so the returned root carries no layout
        // parameters from a container.
        return ViewDataBinding.<ActivityMyOrderDetalisBinding>inflateInternal(inflater, R.layout.activity_my_order_detalis, null, false, component);
    }

    public static ActivityMyOrderDetalisBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyOrderDetalisBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id is passed so the view can be matched to this layout before the cast; a
        // view inflated from another layout is not expected here.
        return (ActivityMyOrderDetalisBinding)bind(component, view, R.layout.activity_my_order_detalis);
    }
}
