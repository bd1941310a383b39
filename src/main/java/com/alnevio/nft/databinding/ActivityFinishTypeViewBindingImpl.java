/*
 * Concrete binding for activity_finish_type_view. On construction it gathers the ConstraintLayout
 * root and five id-tagged views, passes them to the parent in its parameter order, stores itself
 * on the root and marks a bind as pending. The single piece of shared state is mDirtyFlags, always
 * accessed inside synchronized(this): invalidateAll sets it, hasPendingBindings checks it,
 * executeBindings zeroes it. The model setter stores the value only.
 */
package com.alnevio.nft.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.choose.type.R;

public class ActivityFinishTypeViewBindingImpl extends ActivityFinishTypeViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // This id resolves through the imported com.garlenia.choose.type R class. The remaining ids
        // use com.alnevio.nft.R.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(com.alnevio.nft.R.id.renzheng_finish, 2);
        sViewsWithIds.put(com.alnevio.nft.R.id.finish01, 3);
        sViewsWithIds.put(com.alnevio.nft.R.id.finish02, 4);
        sViewsWithIds.put(com.alnevio.nft.R.id.payfinishimage, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFinishTypeViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 6 slots, with 0 for the root and the rest from sViewsWithIds: titleBar 1,
        // renzheng_finish 2, finish01 3, finish02 4, payfinishimage 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFinishTypeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent wants finish01, finish02, payfinishimage, renzhengFinish, titleBar, so the
        // indexes run 3, 4, 5, 2, 1. A wrong index here casts to the wrong type and throws
        // ClassCastException, or silently swaps finish01 and finish02, which share a type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.garlenia.choose.type.view.TitleBar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapBindings has read it, then setRootTag puts this
        // binding on the root so bind can return it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes after every field is set, so the first scheduled pass runs on a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; requestRebind schedules executeBindings,
                // which clears it.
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
            setViewModel((com.alnevio.nft.home.finish.PayFreeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alnevio.nft.home.finish.PayFreeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declared 0 observed fields, so nothing is ever reported as changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Binds no expression; the pass only zeroes the flag, after which hasPendingBindings
            // is false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
