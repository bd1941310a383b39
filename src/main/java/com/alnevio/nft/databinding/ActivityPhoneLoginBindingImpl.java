/*
 * Binds a LoginViewModel to the activity_phone_login views through three click listeners and one
 * text-change adapter. The constructor maps seven slots and keeps the views. It also creates one
 * OnClickListener per clickable view, each carrying a source id from 1 to 3, and then calls
 * invalidateAll. executeBindings attaches the click listeners only when the invalidate bit is set.
 * It passes the model's searchTextChanged command to the edit text whenever the model bit or the
 * invalidate bit is set. Clicks come back through _internalCallbackOnClick, which reads mViewModel
 * at that moment, so swapping the model needs no new listeners.
 */
package com.alnevio.nft.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnevio.nft.R;

public class ActivityPhoneLoginBindingImpl extends ActivityPhoneLoginBinding implements com.alnevio.nft.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 and 6 are the two public ImageViews, found by id. Slots 0 to 4 come from the
        // layout's binding tags and are cleared with setTag(null) below.
        sViewsWithIds.put(R.id.sendPhone, 5);
        sViewsWithIds.put(R.id.sendPhoneImg, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.alnevio.nft.utlis.widget.ContentWithSpaceEditText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ActivityPhoneLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.alnevio.nft.utlis.widget.ContentWithSpaceEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.alnevio.nft.generated.callback.OnClickListener(this, 3);
        // The number given to each listener becomes the sourceId passed to
        // _internalCallbackOnClick. mCallback5 above carries 3, this one 1 and mCallback4 2, so
        // the field names do not match the ids.
        mCallback3 = new com.alnevio.nft.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.alnevio.nft.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit. It alone makes executeBindings attach the click
                // listeners, and it also satisfies the 0x3 mask for the text adapter.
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
        if (2 == variableId) {
            setViewModel((com.alnevio.nft.home.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x1 so only the text-change command is re-read in the next pass. The click listeners
     * stay in place because they look up the model themselves.
     */
    public void setViewModel(@Nullable com.alnevio.nft.home.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is ever registered here, since the local field count is 0 and
        // executeBindings calls no updateRegistration.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alnevio.nft.binding.commend.BindingCommand<java.lang.String> viewModelSearchTextChanged = null;
        com.alnevio.nft.home.login.LoginViewModel viewModel = mViewModel;

        // 0x3 is the model bit 0x1 or the invalidate bit 0x2. With no model the command stays
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.searchTextChanged
                    viewModelSearchTextChanged = viewModel.getSearchTextChanged();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // mboundView1 gets source id 1 (onEnterClick), mboundView3 gets id 2 (onWebUrl) and
            // mboundView4 gets id 3 (onAgreeView).
            this.mboundView1.setOnClickListener(mCallback3);
            this.mboundView3.setOnClickListener(mCallback4);
            this.mboundView4.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs after each setViewModel, so the edit text always gets the current model's
            // searchTextChanged command, or null when there is no model.
            com.alnevio.nft.common.CustomBindingAdapterKt.addTextChangedListener(this.mboundView2, viewModelSearchTextChanged);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel.onWebUrl()
        com.alnevio.nft.home.login.LoginViewModel viewModel = mViewModel;
        // Each case has its own copy of mViewModel, all taken before the switch, so the null check
        // and the call always see the same model.
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onEnterClick()
        com.alnevio.nft.home.login.LoginViewModel viewModel1 = mViewModel;
        boolean viewModel1JavaLangObjectNull = false;
        // viewModel.onAgreeView()
        com.alnevio.nft.home.login.LoginViewModel viewModel2 = mViewModel;
        boolean viewModel2JavaLangObjectNull = false;



        // Each case calls its method only if its copy is non-null, so a click with no model set
        // does nothing. An unknown sourceId matches no case and has no effect.
        switch(sourceId) {
            case 1: {
                // viewModel.onEnterClick()


                viewModel1JavaLangObjectNull = (viewModel1) != (null);
                if (viewModel1JavaLangObjectNull) {


                    viewModel1.onEnterClick();
                }
                break;
            }
            case 2: {
                // viewModel.onWebUrl()


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onWebUrl();
                }
                break;
            }
            case 3: {
                // viewModel.onAgreeView()


                viewModel2JavaLangObjectNull = (viewModel2) != (null);
                if (viewModel2JavaLangObjectNull) {


                    viewModel2.onAgreeView();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
    flag mapping end*/
}
