/*
 * Keeps the views of the home details layout in step with a HomeHotDetailsModel. Setting the
 * model, or a change in one of its observable fields, sets bits in mDirtyFlags and asks for a
 * rebind; executeBindings later takes those bits and writes only the views they affect. The six
 * observables (brand name, cover, title, brand icon, items01 and items) are listened to under
 * local field ids 0 to 5, and onFieldChange maps each back to one dirty bit. Bit 0x40 stands for
 * the model itself and bit 0x80 for a full refresh, and both reach every section of
 * executeBindings. Views found only by id go to the base class, while the ten bound views stay
 * private here.
 */
package com.alnevio.nft.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnevio.nft.R;

public class ActivityHomeDetalisBindingImpl extends ActivityHomeDetalisBinding {

    /**
     * The layout has no included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the resource id of each view that has an id but no binding expression to its slot
        // in the bindings array; slots 10 to 14 follow the ten bound views in slots 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 10);
        sViewsWithIds.put(R.id.dao_img, 11);
        sViewsWithIds.put(R.id.tv_daojishi, 12);
        sViewsWithIds.put(R.id.home_addall, 13);
        sViewsWithIds.put(R.id.upImage, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView0 to mboundView9 hold slots 0 to 9. From executeBindings: 1 shows the cover, 2 the
     * title, 3 the brand icon and 4 the brand name; 5 and 6 follow the size of items, 7 lists
     * items, and 8 and 9 switch on the size of items01.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks root and fills a 15-entry array (slots 0 to 14) from the binding tags and
     * sViewsWithIds. The private constructor then casts each slot, so a slot holding a view of
     * another type throws ClassCastException.
     */
    public ActivityHomeDetalisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityHomeDetalisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of local observable fields, matching ids 0 to 5 used by
        // updateRegistration and onFieldChange. The id-only views are passed in the base class's
        // parameter order, not slot order.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout gave each bound view now that the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view to this binding so DataBindingUtil.getBinding can find it from the
        // root.
        setRootTag(root);
        // Schedules the first full bind and replaces the all-ones starting value of mDirtyFlags
        // with 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 is inside every section mask in
                // executeBindings (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0, 0xc0), so older bits add
                // nothing.
                mDirtyFlags = 0x80L;
        }
        // requestRebind defers the work to executeBindings instead of touching views now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from the moment any bit is set until executeBindings copies and clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted, and its value is cast to HomeHotDetailsModel, so an
        // object of another type throws ClassCastException. Any other id returns false and changes
        // nothing.
        if (2 == variableId) {
            setViewModel((com.alnevio.nft.home.details.HomeHotDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alnevio.nft.home.details.HomeHotDetailsModel ViewModel) {
        // The old model's observables stay registered until executeBindings calls
        // updateRegistration with the new model's fields. Bit 0x40 makes every section run, and
        // notifyPropertyChanged(2) tells listeners of this binding that the model changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, object is the observable and fieldId
        // the property that changed. Returning true tells the base class a rebind is needed; an
        // unknown local id gives false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBrandName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCoverBg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitleTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBrandIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelItems01((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<com.alnevio.nft.home.details.HomeDetailsItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBrandName(androidx.databinding.ObservableField<java.lang.String> ViewModelBrandName, int fieldId) {
        // Only a change reported as BR._all marks bit 0x1, and any other field id is ignored. The
        // five handlers below follow the same rule with bits 0x2, 0x4, 0x8, 0x10 and 0x20.
        if (fieldId == com.alnevio.nft.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoverBg(androidx.databinding.ObservableField<java.lang.String> ViewModelCoverBg, int fieldId) {
        if (fieldId == com.alnevio.nft.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleTxt(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleTxt, int fieldId) {
        if (fieldId == com.alnevio.nft.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBrandIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelBrandIcon, int fieldId) {
        if (fieldId == com.alnevio.nft.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems01(androidx.databinding.ObservableArrayList<java.lang.String> ViewModelItems01, int fieldId) {
        if (fieldId == com.alnevio.nft.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<com.alnevio.nft.home.details.HomeDetailsItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == com.alnevio.nft.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being written sets fresh bits and brings another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their null, 0 or false defaults when their section is skipped. The
        // write phase below tests the same masks, so a default never reaches a view.
        androidx.databinding.ObservableField<java.lang.String> viewModelBrandName = null;
        java.lang.String viewModelGetBrandNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCoverBg = null;
        java.lang.String viewModelGetCoverBgGet = null;
        int viewModelItemsSize = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleTxt = null;
        java.lang.String viewModelGetTitleTxtGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBrandIcon = null;
        java.lang.String viewModelGetBrandIconGet = null;
        androidx.databinding.ObservableArrayList<java.lang.String> viewModelItems01 = null;
        com.alnevio.nft.utlis.widget.MyGridLayoutManager viewModelGridLayoutManager = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.alnevio.nft.home.details.HomeDetailsItemViewModel> viewModelDataBinding = null;
        androidx.databinding.ObservableArrayList<com.alnevio.nft.home.details.HomeDetailsItemViewModel> viewModelItems = null;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration viewModelItemDecoration = null;
        int viewModelItems01Size = 0;
        boolean viewModelItems01SizeInt0 = false;
        boolean viewModelItems01SizeGtInt0 = false;
        int viewModelItems01SizeInt0ViewGONEViewVISIBLE = 0;
        int viewModelItems01SizeGtInt0ViewVISIBLEViewGONE = 0;
        java.lang.String viewModelItemsSizeString = null;
        boolean viewModelItemsSizeInt0 = false;
        int viewModelItemsSizeInt0ViewGONEViewVISIBLE = 0;

        // The model is read once so every section uses the same instance, even if setViewModel
        // runs during this pass.
        com.alnevio.nft.home.details.HomeHotDetailsModel viewModel = mViewModel;
        // 0xff covers bits 0 to 7, the six fields, the model and full refresh; if none is set,
        // nothing is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80 | 0x40 | 0x1, so this runs on a full refresh, a new model or a
            // brandName change; the other masks below differ only in their last bit.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.brandName
                        viewModelBrandName = viewModel.getBrandName();
                    }
                    // Moves listener slot 0 to the current field; with a null model, null is
                    // passed and the slot listens to nothing.
                    updateRegistration(0, viewModelBrandName);


                    // A null model or field leaves the text null, and null is what setText
                    // receives.
                    if (viewModelBrandName != null) {
                        // read viewModel.brandName.get()
                        viewModelGetBrandNameGet = viewModelBrandName.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coverBg
                        viewModelCoverBg = viewModel.getCoverBg();
                    }
                    updateRegistration(1, viewModelCoverBg);


                    if (viewModelCoverBg != null) {
                        // read viewModel.coverBg.get()
                        viewModelGetCoverBgGet = viewModelCoverBg.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleTxt
                        viewModelTitleTxt = viewModel.getTitleTxt();
                    }
                    updateRegistration(2, viewModelTitleTxt);


                    if (viewModelTitleTxt != null) {
                        // read viewModel.titleTxt.get()
                        viewModelGetTitleTxtGet = viewModelTitleTxt.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.brandIcon
                        viewModelBrandIcon = viewModel.getBrandIcon();
                    }
                    updateRegistration(3, viewModelBrandIcon);


                    if (viewModelBrandIcon != null) {
                        // read viewModel.brandIcon.get()
                        viewModelGetBrandIconGet = viewModelBrandIcon.get();
                    }
            }
            // A null model or list counts as size 0.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items01
                        viewModelItems01 = viewModel.getItems01();
                    }
                    updateRegistration(4, viewModelItems01);


                    if(viewModelItems01 != null) {
                        // read viewModel.items01.size()
                        viewModelItems01Size = viewModelItems01.size();
                    }


                    // read viewModel.items01.size() == 0
                    viewModelItems01SizeInt0 = viewModelItems01Size == 0;
                    // read viewModel.items01.size() > 0
                    viewModelItems01SizeGtInt0 = viewModelItems01Size > 0;
                    if((dirtyFlags & 0xd0L) != 0) {
                        if(viewModelItems01SizeInt0) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    if((dirtyFlags & 0xd0L) != 0) {
                        if(viewModelItems01SizeGtInt0) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    // read viewModel.items01.size() == 0 ? View.GONE : View.VISIBLE
                    viewModelItems01SizeInt0ViewGONEViewVISIBLE = ((viewModelItems01SizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.items01.size() > 0 ? View.VISIBLE : View.GONE
                    viewModelItems01SizeGtInt0ViewVISIBLEViewGONE = ((viewModelItems01SizeGtInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xe0L) != 0) {


                    // dataBinding is not observed; it is read again whenever this section runs,
                    // that is on an items change, a new model or a full refresh.
                    if (viewModel != null) {
                        // read viewModel.dataBinding
                        viewModelDataBinding = viewModel.getDataBinding();
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                    updateRegistration(5, viewModelItems);


                    if(viewModelItems != null) {
                        // read viewModel.items.size()
                        viewModelItemsSize = viewModelItems.size();
                    }


                    // read viewModel.items.size() == 0
                    viewModelItemsSizeInt0 = viewModelItemsSize == 0;
                    // read String.valueOf(viewModel.items.size())
                    viewModelItemsSizeString = java.lang.String.valueOf(viewModelItemsSize);
                    if((dirtyFlags & 0xe0L) != 0) {
                        if(viewModelItemsSizeInt0) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    // read viewModel.items.size() == 0 ? View.GONE : View.VISIBLE
                    viewModelItemsSizeInt0ViewGONEViewVISIBLE = ((viewModelItemsSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The decoration and layout manager are not observed, so they are read again only when
            // the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.itemDecoration
                        viewModelItemDecoration = viewModel.getItemDecoration();
                        // read viewModel.gridLayoutManager
                        viewModelGridLayoutManager = viewModel.getGridLayoutManager();
                    }
            }
        }
        // Each write uses the same mask as its read above, so a view is set only when its value
        // was computed in this pass.
        if ((dirtyFlags & 0xc2L) != 0) {

            // Passes the cover string, which may be null, to iamgeloader for mboundView1.
            com.alnevio.nft.common.CustomBindingAdapterKt.iamgeloader(this.mboundView1, viewModelGetCoverBgGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelGetTitleTxtGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Passes the brand icon string, which may be null, to iamgeloader01 for mboundView3.
            com.alnevio.nft.common.CustomBindingAdapterKt.iamgeloader01(this.mboundView3, viewModelGetBrandIconGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelGetBrandNameGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // mboundView5's visibility and mboundView6's count text both come from the items list
            // read in the 0xe0 section.
            this.mboundView5.setVisibility(viewModelItemsSizeInt0ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelItemsSizeString);
            // Hands the list and its item binding to the library; no custom adapter, item ids,
            // view holder factory or diff config is given.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView7, viewModelDataBinding, viewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.alnevio.nft.home.details.HomeDetailsItemViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super com.alnevio.nft.home.details.HomeDetailsItemViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig<com.alnevio.nft.home.details.HomeDetailsItemViewModel>) null);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Both values may be null when the model is null, and both are passed on as they are.
            com.alnevio.nft.common.CustomBindingAdapterKt.setLineManager(this.mboundView7, viewModelItemDecoration);
            this.mboundView7.setLayoutManager(viewModelGridLayoutManager);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The two visibilities are opposite for any size of items01.
            this.mboundView8.setVisibility(viewModelItems01SizeInt0ViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(viewModelItems01SizeGtInt0ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.brandName
        flag 1 (0x2L): viewModel.coverBg
        flag 2 (0x4L): viewModel.titleTxt
        flag 3 (0x8L): viewModel.brandIcon
        flag 4 (0x10L): viewModel.items01
        flag 5 (0x20L): viewModel.items
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.items01.size() == 0 ? View.GONE : View.VISIBLE
        flag 9 (0x200L): viewModel.items01.size() == 0 ? View.GONE : View.VISIBLE
        flag 10 (0x400L): viewModel.items01.size() > 0 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.items01.size() > 0 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.items.size() == 0 ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): viewModel.items.size() == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
