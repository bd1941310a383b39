/*
 * Concrete binding for activity_asfor_about. At construction it collects the root and three
 * id-tagged views, passes them to the parent's fields, records itself on the root and marks a bind
 * as pending. The only mutable state is mDirtyFlags, guarded by synchronizing on this:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it. The view model
 * is only stored, so setting it changes no view.
 */
package com.alnevio.nft.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.choose.type.R;

public class ActivityAsforAboutBindingImpl extends ActivityAsforAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // This id comes from the com.garlenia.choose.type R class imported above. The other two ids
        // use com.alnevio.nft.R.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(com.alnevio.nft.R.id.image_card, 2);
        sViewsWithIds.put(com.alnevio.nft.R.id.asfor_fuzhi, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAsforAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 slots, with slot 0 for the root and slots 1 to 3 taken
        // from sViewsWithIds. titleBar lands in bindings[1], image_card in [2] and asfor_fuzhi in
        // [3].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAsforAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must follow the parent constructor (asforFuzhi, imageCard, titleBar),
        // so the indexes are 3, 2, 1. Swapping two of them would cast a TitleBar to CardView and
        // throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.garlenia.choose.type.view.TitleBar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapBindings has used it, then setRootTag stores this
        // binding on root so a later bind of the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, when every field is set, so the first bind pass sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a pass is pending; requestRebind asks the library to
                // schedule executeBindings, which resets the value to 0.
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
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.alnevio.nft.mine.AsForAboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alnevio.nft.mine.AsForAboutViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 observed fields, so no change notification can arrive to act
        // on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression is bound; clearing the flag is the whole pass, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
