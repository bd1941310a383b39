/*
 * Builds the binding for the image and nickname screen. The id table puts five views in slots 1 to
 * 5, with the root in slot 0, and mapBindings fills all six slots from a single scan of the root.
 * The private constructor casts them into the parent's fields, tags the root and leaves bit 0x2
 * set. With no expressions in the layout, executeBindings only clears the flags. setVariable
 * routes the view-model id to setViewModel.
 */
package com.alnevio.nft.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.choose.type.R;

public class ActivityMyJcViewBindingImpl extends ActivityMyJcViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot, with slot 0 kept for the root. titleBar's id comes from
        // com.garlenia.choose.type.R and the other four from com.alnevio.nft.R.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(com.alnevio.nft.R.id.imageCard, 2);
        sViewsWithIds.put(com.alnevio.nft.R.id.image_path, 3);
        sViewsWithIds.put(com.alnevio.nft.R.id.viewNick, 4);
        sViewsWithIds.put(com.alnevio.nft.R.id.tv_nickname, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMyJcViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root in 0, titleBar in 1, imageCard in 2, image_path in 3, viewNick in 4
        // and tv_nickname in 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMyJcViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order. For example, slot 5
        // becomes tvNickname as a TextView and slot 4 becomes viewNick as a CardView.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.gcssloop.rclayout.widget.RCImageView) bindings[3]
            , (com.garlenia.choose.type.view.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's layout tag, and setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ends construction with bit 0x2 set, so hasPendingBindings is true until a pass has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit used; any nonzero value means a pass is pending.
                mDirtyFlags = 0x2L;
        }
        // Defers to ViewDataBinding to schedule the pass that ends in executeBindings.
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
        // 2 is the id of the "viewModel" variable
        if (2 == variableId) {
            setViewModel((com.alnevio.nft.mine.MyJiChuViewModel) variable);
        }
        else {
            // Unknown ids are ignored and reported as false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.alnevio.nft.mine.MyJiChuViewModel ViewModel) {
        // Stores the reference only; the flags stay as they are and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered zero observable fields, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view reads a variable, so a pass only resets the flags, and hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
