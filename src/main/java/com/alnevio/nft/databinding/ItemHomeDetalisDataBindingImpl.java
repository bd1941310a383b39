package com.alnevio.nft.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one NFT card of a series: its image, name, price, remaining count or sold-out label, and a
 * click on the card that runs item.onEnterClick with the card's Nft.
 */
public class ItemHomeDetalisDataBindingImpl extends ItemHomeDetalisDataBinding implements com.alnevio.nft.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemHomeDetalisDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHomeDetalisDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.alnevio.nft.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setItem((com.alnevio.nft.home.details.HomeDetailsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.alnevio.nft.home.details.HomeDetailsItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTypeImageUrl = null;
        com.alnevio.nft.home.details.HomeDetailsItemViewModel item = mItem;
        java.lang.String itemTimeRange = null;
        com.garlenia.choose.type.common.Nft itemItem = null;
        java.lang.String itemItemName = null;
        java.lang.String itemRemainingTotal = null;
        java.lang.String itemXianshiZiti = null;
        boolean itemVisiablity = false;
        int itemVisiablityViewGONEViewVISIBLE = 0;
        int itemVisiablityViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.typeImageUrl
                    itemTypeImageUrl = item.getTypeImageUrl();
                    // read item.timeRange
                    itemTimeRange = item.getTimeRange();
                    // read item.item
                    itemItem = item.getItem();
                    // read item.remainingTotal
                    itemRemainingTotal = item.getRemainingTotal();
                    // read item.xianshiZiti
                    itemXianshiZiti = item.getXianshiZiti();
                    // read item.visiablity
                    itemVisiablity = item.getVisiablity();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemVisiablity) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                if (itemItem != null) {
                    // read item.item.name
                    itemItemName = itemItem.getName();
                }
                // read item.visiablity ? View.GONE : View.VISIBLE
                itemVisiablityViewGONEViewVISIBLE = ((itemVisiablity) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read item.visiablity ? View.VISIBLE : View.GONE
                itemVisiablityViewVISIBLEViewGONE = ((itemVisiablity) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.alnevio.nft.common.CustomBindingAdapterKt.iamgeloader(this.mboundView1, itemTypeImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTimeRange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemRemainingTotal);
            this.mboundView4.setVisibility(itemVisiablityViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemXianshiZiti);
            this.mboundView5.setVisibility(itemVisiablityViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item.onEnterClick
        kotlin.jvm.functions.Function1<com.garlenia.choose.type.common.Nft,kotlin.Unit> itemOnEnterClick = null;
        // item
        com.alnevio.nft.home.details.HomeDetailsItemViewModel item = mItem;
        // item.item
        com.garlenia.choose.type.common.Nft itemItem = null;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.onEnterClick != null
        boolean itemOnEnterClickJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            itemOnEnterClick = item.getOnEnterClick();

            itemOnEnterClickJavaLangObjectNull = (itemOnEnterClick) != (null);
            if (itemOnEnterClickJavaLangObjectNull) {



                itemItem = item.getItem();

                itemOnEnterClick.invoke(itemItem);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.visiablity ? View.GONE : View.VISIBLE
        flag 3 (0x8L): item.visiablity ? View.GONE : View.VISIBLE
        flag 4 (0x10L): item.visiablity ? View.VISIBLE : View.GONE
        flag 5 (0x20L): item.visiablity ? View.VISIBLE : View.GONE
    flag mapping end*/
}
