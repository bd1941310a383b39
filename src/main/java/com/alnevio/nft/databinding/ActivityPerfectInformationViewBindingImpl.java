/*
 * Implements the activity_perfect_information_view binding without any data expressions. The
 * constructor maps the views into a nine-slot array and hands them to the parent, and
 * executeBindings only clears the dirty flags. setViewModel stores the model without setting a
 * flag or asking for a rebind. onFieldChange returns false because nothing is registered, so a
 * model change never alters a view through this class.
 */
package com.alnevio.nft.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.choose.type.R;

public class ActivityPerfectInformationViewBindingImpl extends ActivityPerfectInformationViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 are filled from these ids. Slot 0 is the root RelativeLayout, which
        // mapBindings places from its tag.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(com.alnevio.nft.R.id.renzheng_one, 2);
        sViewsWithIds.put(com.alnevio.nft.R.id.tv_phone, 3);
        sViewsWithIds.put(com.alnevio.nft.R.id.edit_name, 4);
        sViewsWithIds.put(com.alnevio.nft.R.id.edit_idcard, 5);
        sViewsWithIds.put(com.alnevio.nft.R.id.information_tv, 6);
        sViewsWithIds.put(com.alnevio.nft.R.id.renzheng_finish, 7);
        sViewsWithIds.put(com.alnevio.nft.R.id.auth_finish, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPerfectInformationViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPerfectInformationViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 listener slots, since no observable field is read from the model.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (com.garlenia.choose.type.view.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single 0x2 bit so hasPendingBindings reports work until the first
        // executeBindings clears it.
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
        // Id 2 is routed to setViewModel, and any other id returns false. A value of the wrong
        // type fails the cast with ClassCastException.
        if (2 == variableId) {
            setViewModel((com.alnevio.nft.home.authenty.AuthInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the field changes: no dirty bit, no notifyPropertyChanged and no rebind. getViewModel
     * therefore sees the new model at once while the views stay as they were.
     */
    public void setViewModel(@Nullable com.alnevio.nft.home.authenty.AuthInformationViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock makes hasPendingBindings return false afterwards. No
        // expression exists, so nothing is written to any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
    flag mapping end*/
}
