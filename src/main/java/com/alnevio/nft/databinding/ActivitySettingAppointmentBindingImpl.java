/*
 * Keeps the appointment RecyclerView in step with an AppointmentSelectViewModel using three dirty
 * bits: 0x1 when the items list reports a change, 0x2 when a new view model is set, and 0x4 from
 * invalidateAll. executeBindings takes and clears the bits under the lock, reads the model's
 * getters and applies the results to the RecyclerView. A new model or a full invalidate re-applies
 * the adapter, the item decoration and the layout manager, while a list change re-applies only the
 * adapter. updateRegistration keeps listener slot 0 on whichever list the model currently returns.
 */
package com.alnevio.nft.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnevio.nft.R;

/**
 * Binds the AppointmentSelectViewModel's list to the RecyclerView through bindingcollectionadapter,
 * with the view model's layout manager and item decoration.
 */
public class ActivitySettingAppointmentBindingImpl extends ActivitySettingAppointmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is not listed; mapBindings places it in slot 1 from its binding tag,
        // after the root in slot 0.
        sViewsWithIds.put(R.id.ivLeft, 2);
        sViewsWithIds.put(R.id.ivsaoimage, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public ActivitySettingAppointmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root, RecyclerView, ivLeft and ivsaoimage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySettingAppointmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives one listener slot, slot 0, used for viewModel.items.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 still passes both tests in executeBindings, so everything is
                // re-applied.
                mDirtyFlags = 0x4L;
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
        // 2 is the variable id this binding accepts; it is the same id passed to
        // notifyPropertyChanged in setViewModel.
        if (2 == variableId) {
            setViewModel((com.alnevio.nft.mine.AppointmentSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alnevio.nft.mine.AppointmentSelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 passes both the 0x7 and the 0x6 test, so the next pass re-applies all three
            // RecyclerView settings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        // requestRebind schedules a pass instead of running one, so several changes made before it
        // runs share a single executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only tracked observable, the items list; any other slot reports no
            // change.
            case 0 :
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<com.alnevio.nft.mine.ItemAppointmentSelectViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<com.alnevio.nft.mine.ItemAppointmentSelectViewModel> ViewModelItems, int fieldId) {
        // List callbacks arrive with the catch-all id, so any add, remove or replace marks 0x1.
        // Returning true makes ViewDataBinding request a rebind.
        if (fieldId == com.alnevio.nft.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change arriving mid-pass sets fresh
            // bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.alnevio.nft.mine.ItemAppointmentSelectViewModel> viewModelDataBinding = null;
        androidx.databinding.ObservableArrayList<com.alnevio.nft.mine.ItemAppointmentSelectViewModel> viewModelItems = null;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration viewModelItemDecoration = null;
        com.alnevio.nft.utlis.widget.MyGridLayoutManager viewModelGridLayoutManager = null;
        com.alnevio.nft.mine.AppointmentSelectViewModel viewModel = mViewModel;

        // E.g. a list change sets only 0x1: this test passes, both 0x6 tests fail, so only the
        // adapter call runs.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.dataBinding
                    viewModelDataBinding = viewModel.getDataBinding();
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                // Runs even with a null model; registering null detaches the listener from the
                // previous list.
                updateRegistration(0, viewModelItems);
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemDecoration
                        viewModelItemDecoration = viewModel.getItemDecoration();
                        // read viewModel.gridLayoutManager
                        viewModelGridLayoutManager = viewModel.getGridLayoutManager();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null adapter argument the library reuses the RecyclerView's current adapter
            // or creates one, then gives it the item binding and the items.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelDataBinding, viewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.alnevio.nft.mine.ItemAppointmentSelectViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super com.alnevio.nft.mine.ItemAppointmentSelectViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig<com.alnevio.nft.mine.ItemAppointmentSelectViewModel>) null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.alnevio.nft.common.CustomBindingAdapterKt.setLineManager(this.mboundView1, viewModelItemDecoration);
            // A null model gives a null layout manager here, which leaves the RecyclerView without
            // one.
            this.mboundView1.setLayoutManager(viewModelGridLayoutManager);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
