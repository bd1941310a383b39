/*
 * Binds an NftOrderPayViewModel to the activity_nft_order_pay views. It records which inputs
 * changed in the mDirtyFlags bit set and re-reads only those in executeBindings. The constructor
 * maps the inflated tree into an array, keeps the views it needs, clears their binding tags and
 * calls invalidateAll so the first pass sets every view. setViewModel and the four onChange
 * handlers only set bits and ask for a rebind. The later executeBindings pass takes the bits,
 * reads the model's four observable fields, moves its listeners onto them and writes visibility,
 * text and the cover string. After construction, every read and write of mDirtyFlags happens
 * inside synchronized(this).
 */
package com.alnevio.nft.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.choose.type.R;
import com.alnevio.nft.BR;

public class ActivityNftOrderPayBindingImpl extends ActivityNftOrderPayBinding {

    /**
     * Null because mapBindings has no included layouts to resolve for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 7 to 11 are filled by id, while
        // slots 0 to 6 come from views the layout tags for binding, which is why only those get
        // setTag(null) below.
        sViewsWithIds = new SparseIntArray();
        // titleBar's id comes from com.garlenia.choose.type.R, which is what the bare R import
        // names here. The other ids are written out with com.alnevio.nft.R.
        sViewsWithIds.put(R.id.titleBar, 7);
        sViewsWithIds.put(com.alnevio.nft.R.id.mVideoView, 8);
        sViewsWithIds.put(com.alnevio.nft.R.id.videoOne, 9);
        sViewsWithIds.put(com.alnevio.nft.R.id.wechatPay, 10);
        sViewsWithIds.put(com.alnevio.nft.R.id.order_zfb, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ActivityNftOrderPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 12-slot array, placing tagged views by their
        // binding index and the ids above by their mapped slot. The private constructor can then
        // cast each slot to its known type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityNftOrderPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 sizes the listener table for the four observable fields. It matches registration
        // slots 0 to 3, which executeBindings uses and onFieldChange switches on.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[2]
            , (xyz.doikki.videoplayer.player.VideoView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (com.garlenia.choose.type.view.TitleBar) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[10]
            );
        // The tags were only needed by mapBindings to find the views, so they are cleared once the
        // views are held in fields.
        this.dowanload.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same root returns this
        // object.
        setRootTag(root);
        // Starts the first pass with the invalidate bit, so every expression is evaluated even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 is part of every mask tested in executeBindings
                // (0x31, 0x32, 0x34, 0x38), so this single bit makes every branch run and any
                // other bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings clears the flags. It
            // returns true again after any setter or field change sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted. Any other id returns false without touching
        // state, and a value of the wrong type fails the cast with ClassCastException.
        if (2 == variableId) {
            setViewModel((com.alnevio.nft.home.order.NftOrderPayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10, which is in all four field masks, so the next pass re-reads every field from
     * the new model. It then notifies listeners on variable id 2 and schedules a rebind. A null
     * model is accepted, and executeBindings then treats every field as null.
     */
    public void setViewModel(@Nullable com.alnevio.nft.home.order.NftOrderPayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsVisibityVideoView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCoverBg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsVisibityVideoView(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsVisibityVideoView, int fieldId) {
        // Only a whole-object change marks the field dirty; that is BR._all, which
        // ObservableField.set sends. Any other property id returns false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoverBg(androidx.databinding.ObservableField<java.lang.String> ViewModelCoverBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // being written sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPrice = null;
        int viewModelIsVisibityVideoViewViewVISIBLEViewGONE = 0;
        java.lang.String viewModelName = null;
        // Read once into a local, so the whole pass works on one model even if setViewModel runs
        // meanwhile.
        com.alnevio.nft.home.order.NftOrderPayViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsVisibityVideoViewGet = null;
        int viewModelIsVisibityVideoViewViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsVisibityVideoView = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPriceObservableField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCoverBgObservableField = null;
        java.lang.String viewModelCoverBg = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNameObservableField = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsVisibityVideoViewGet = false;

        // 0x3f covers bits 0 to 5. When none is set there is nothing to read, and every view
        // update below is skipped as well.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the visibility field's own bit 0x1 plus the model bit 0x10 and the
            // invalidate bit 0x20.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVisibityVideoView
                        viewModelIsVisibityVideoView = viewModel.isVisibityVideoView();
                    }
                    // Runs even when the field is null. Registering slot 0 moves the listener to
                    // whatever ObservableField the current model returns, and a null drops the old
                    // registration, so a replaced model stops triggering this binding.
                    updateRegistration(0, viewModelIsVisibityVideoView);


                    if (viewModelIsVisibityVideoView != null) {
                        // read viewModel.isVisibityVideoView.get()
                        viewModelIsVisibityVideoViewGet = viewModelIsVisibityVideoView.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isVisibityVideoView.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsVisibityVideoViewGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVisibityVideoViewGet);
                if((dirtyFlags & 0x31L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsVisibityVideoViewGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                    // safeUnbox turns a null Boolean into false. So with no model or no stored
                    // value, mboundView1 is VISIBLE and mboundView3 is GONE; a stored true gives
                    // mboundView1 GONE and mboundView3 VISIBLE.
                    viewModelIsVisibityVideoViewViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsVisibityVideoViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    viewModelIsVisibityVideoViewViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsVisibityVideoViewGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coverBg
                        viewModelCoverBgObservableField = viewModel.getCoverBg();
                    }
                    // Uses the same pattern as slot 0. The listener follows the current model's
                    // coverBg field, and the string stays null when either the model or the field
                    // is null.
                    updateRegistration(1, viewModelCoverBgObservableField);


                    if (viewModelCoverBgObservableField != null) {
                        // read viewModel.coverBg.get()
                        viewModelCoverBg = viewModelCoverBgObservableField.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelNameObservableField = viewModel.getName();
                    }
                    updateRegistration(2, viewModelNameObservableField);


                    if (viewModelNameObservableField != null) {
                        // read viewModel.name.get()
                        viewModelName = viewModelNameObservableField.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPriceObservableField = viewModel.getPrice();
                    }
                    updateRegistration(3, viewModelPriceObservableField);


                    if (viewModelPriceObservableField != null) {
                        // read viewModel.price.get()
                        viewModelPrice = viewModelPriceObservableField.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // The cover string, which may be null, is handed with the dowanload ImageView to
            // CustomBindingAdapterKt.iamgeloader.
            com.alnevio.nft.common.CustomBindingAdapterKt.iamgeloader(this.dowanload, viewModelCoverBg);
        }
        // Both layouts are set from one Boolean, so after each pass that reaches here exactly one
        // of mboundView1 and mboundView3 is VISIBLE.
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView1.setVisibility(viewModelIsVisibityVideoViewViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(viewModelIsVisibityVideoViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelName);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The same price string goes to both TextViews, so they always show identical text,
            // including null when there is no model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isVisibityVideoView
        flag 1 (0x2L): viewModel.coverBg
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel.price
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isVisibityVideoView == true ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.isVisibityVideoView == true ? View.GONE : View.VISIBLE
        flag 8 (0x100L): viewModel.isVisibityVideoView == true ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.isVisibityVideoView == true ? View.VISIBLE : View.GONE
    flag mapping end*/
}
