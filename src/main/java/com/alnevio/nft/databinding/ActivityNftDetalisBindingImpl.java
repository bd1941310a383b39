/*
 * Binds the observable fields of an NftViewModel to the views of a detail screen, putting strings
 * into TextViews, passing image sources and a charge flag to custom adapters, and turning booleans
 * into view visibility. The constructors collect 31 views through mapBindings, hand some to the
 * superclass and keep the others as mboundView fields, then call invalidateAll so that the first
 * pass binds everything. setViewModel and the onChange handlers only set bits in the shared
 * mDirtyFlags under the object's lock and request a rebind. executeBindings later snapshots and
 * clears those bits, re-reads just the fields whose bits are set, re-registers their listeners and
 * writes to the matching views. Bits 0 to 15 belong to sixteen field listeners, bit 16 to the view
 * model and bit 17 to invalidateAll, so either of the last two refreshes every view.
 */
package com.alnevio.nft.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnevio.nft.BR;
import com.alnevio.nft.R;

/**
 * Concrete binding for the detail layout. The view model reference mViewModel and the views that
 * have ids, such as dowanload and textviewBtn, are fields of the ActivityNftDetalisBinding
 * superclass, which this class fills in and then reads.
 */
public class ActivityNftDetalisBindingImpl extends ActivityNftDetalisBinding  {

    /**
     * Stays null because the layout is mapped with no included sub-layouts, so mapBindings has
     * nothing extra to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array. Every id here lands in slots 20
     * to 30, above the 0 to 19 range that holds the views this class binds.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 20 is the last view handed to the superclass constructor, where it is cast to a
        // LinearLayout.
        sViewsWithIds.put(R.id.viewlinear, 20);
        // The remaining entries give raw integer ids instead of R.id constants. Each one fills one
        // of slots 21 to 30, and the constructor casts each slot to the type the superclass
        // expects, so every id must name a view of that type or construction throws
        // ClassCastException.
        sViewsWithIds.put(2131296661, 21);
        sViewsWithIds.put(2131297023, 22);
        sViewsWithIds.put(2131296340, 23);
        sViewsWithIds.put(2131296933, 24);
        sViewsWithIds.put(2131296546, 25);
        sViewsWithIds.put(2131296693, 26);
        sViewsWithIds.put(2131296935, 27);
        sViewsWithIds.put(2131296613, 28);
        sViewsWithIds.put(2131296766, 29);
        sViewsWithIds.put(2131296765, 30);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Gets the brand icon string through iamgeloader01 whenever bit 5, bit 16 or bit 17 is in the
     * snapshot.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    /**
     * Shows brandName. The same string is written to mboundView13 in the same step.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Visible only while isOpen, read through listener slot 2, is true, and gone otherwise.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    /**
     * Second view showing brandName, updated together with mboundView11 under bit 9.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Shows createTime, refreshed under bit 6.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Gone while isOpen, read through slot 4, is true. This is the inverse of the rule used for
     * mboundView12 and the same rule as mboundView5.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView15;
    /**
     * Visible while isOpenFu, read through slot 12, is true. This is the inverse of mboundView3,
     * which reads isOpenFu through slot 7.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView16;
    /**
     * Gone while isExitCardView is true and visible otherwise, so in each pass it is the inverse
     * of textviewBtn.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    /**
     * Becomes INVISIBLE rather than GONE while isVisibity is true, so it keeps its space in the
     * layout when hidden.
     */
    @NonNull
    private final android.widget.ImageView mboundView19;
    /**
     * Visible only while isVisibityVideoView is true. dowanload gets the inverse in the same step.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    /**
     * Gone while isOpenFu, read through slot 7, is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Shows chargeString, refreshed under bit 13.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Gone while isOpen, read through slot 4, is true, matching mboundView15.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    /**
     * Receives the charge boolean through iamgeloadertype and is also visible only while charge is
     * true.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Gets charge through iamgeloadertype under bit 3 and its text from tishiTxt under bit 15. The
     * two updates are driven by separate bits and can run without each other.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Shows titleTxt01, refreshed under bit 8.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Shows titleTxt, refreshed under bit 1.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Public entry point. mapBindings walks the root's view hierarchy and returns an array of 31
     * view slots, filled from the layout's binding tags and from sViewsWithIds. The private
     * constructor then hands those slots out.
     */
    public ActivityNftDetalisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * The 16 passed to super is the number of observable-field listener slots the base class
     * keeps, one for each localFieldId 0 to 15 handled in onFieldChange. Any new registration id
     * would need this count raised. The id-bearing views go to the superclass by slot index, and
     * the bound views are kept in this class's fields.
     */
    private ActivityNftDetalisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16
            , (com.alnevio.nft.utlis.widget.XRDateTextView) bindings[23]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (xyz.doikki.videoplayer.player.VideoView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[17]
            , (com.alnevio.nft.utlis.widget.XRTextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            );
        // Clears the tag that mapBindings used to find this view. Each bound view below gets the
        // same treatment right after it is stored.
        this.dowanload.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // textviewBtn is a superclass field but still a bound view here, because its visibility
        // follows isExitCardView.
        this.textviewBtn.setTag(null);
        // Links this binding to the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Must come after every field is assigned, because the pass it schedules writes to all
        // bound views.
        invalidateAll();
    }

    /**
     * Assigns bit 17 instead of OR-ing it in, which drops any earlier bits. Nothing is lost,
     * because every field mask in executeBindings starts with 0x3 and therefore includes bit 17,
     * so all sixteen blocks and all view writes run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        // Called outside the lock. requestRebind schedules executeBindings and does not bind
        // immediately.
        requestRebind();
    }

    /**
     * Returns true while any bit is set, meaning a change has been recorded but not yet applied.
     * executeBindings zeroes the field at the start of a pass, so this becomes false as soon as a
     * pass begins.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 2 and routes it to setViewModel. Any other id returns false and
     * leaves the state unchanged. A non-null object that is not an NftViewModel makes the cast
     * throw ClassCastException, while null is accepted and clears the model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id of viewModel
        if (2 == variableId) {
            setViewModel((com.alnevio.nft.home.details.NftViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 16 is in every field mask, so the next pass re-reads all sixteen fields from the new
     * model and moves each listener registration onto that model's ObservableField objects.
     * notifyPropertyChanged(2) tells anyone observing this binding that the viewModel property
     * changed. With a null model, the next pass binds null text and treats every boolean as false.
     */
    @Override
    public void setViewModel(@Nullable com.alnevio.nft.home.details.NftViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered ObservableField notifies. localFieldId is the
     * slot that was passed to updateRegistration, and each case hands the object to the handler
     * that owns that slot's dirty bit. Slots 2 and 4 are both filled from isOpen(), and slots 7
     * and 12 from isOpenFu(), each with its own bit. An unknown slot returns false, so no rebind
     * is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsVisibityVideoView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsOpen((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCharge((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsOpen1((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelBrandIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCreateTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsOpenFu((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelTitleTxt01((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelBrandName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelCoverBg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelIsExitCardView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelIsOpenFu1((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelChargeString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelIsVisibity((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelTishiTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0 only for fieldId BR._all, which an ObservableField sends from set. Any other
     * fieldId returns false and causes no rebind. Every handler below follows the same rule with
     * its own bit.
     */
    private boolean onChangeViewModelIsVisibityVideoView(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsVisibityVideoView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) controls only mboundView9's text.
     */
    private boolean onChangeViewModelTitleTxt(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleTxt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) is isOpen through slot 2 and controls only mboundView12's visibility.
     */
    private boolean onChangeViewModelIsOpen(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) is charge and controls mboundView6's adapter and visibility and mboundView7's
     * adapter.
     */
    private boolean onChangeViewModelCharge(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCharge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) is isOpen through slot 4 and controls mboundView15 and mboundView5.
     */
    private boolean onChangeViewModelIsOpen1(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsOpen1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) is brandIcon, which is loaded into mboundView10.
     */
    private boolean onChangeViewModelBrandIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelBrandIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) is createTime, shown in mboundView14.
     */
    private boolean onChangeViewModelCreateTime(androidx.databinding.ObservableField<java.lang.String> ViewModelCreateTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) is isOpenFu through slot 7 and controls mboundView3.
     */
    private boolean onChangeViewModelIsOpenFu(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsOpenFu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) is titleTxt01, shown in mboundView8.
     */
    private boolean onChangeViewModelTitleTxt01(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleTxt01, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200) is brandName, shown in both mboundView11 and mboundView13.
     */
    private boolean onChangeViewModelBrandName(androidx.databinding.ObservableField<java.lang.String> ViewModelBrandName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400) is coverBg, which is loaded into dowanload through iamgeloader.
     */
    private boolean onChangeViewModelCoverBg(androidx.databinding.ObservableField<java.lang.String> ViewModelCoverBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800) is isExitCardView and controls mboundView18 and textviewBtn together.
     */
    private boolean onChangeViewModelIsExitCardView(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsExitCardView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000) is isOpenFu through slot 12 and controls mboundView16.
     */
    private boolean onChangeViewModelIsOpenFu1(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsOpenFu1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000) is chargeString, shown in mboundView4.
     */
    private boolean onChangeViewModelChargeString(androidx.databinding.ObservableField<java.lang.String> ViewModelChargeString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 (0x4000) is isVisibity and controls mboundView19.
     */
    private boolean onChangeViewModelIsVisibity(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsVisibity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 (0x8000) is tishiTxt, which sets mboundView7's text.
     */
    private boolean onChangeViewModelTishiTxt(androidx.databinding.ObservableField<java.lang.String> ViewModelTishiTxt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First, each block whose mask matches the snapshot reads one field,
     * re-registers its listener and computes values. Then the apply steps write those values to
     * views, again gated by the same masks.
     */
    @Override
    protected void executeBindings() {
        // Starts at zero and is overwritten from mDirtyFlags below. Branch bits may be OR-ed into
        // this local copy later.
        long dirtyFlags = 0;
        // Copies and zeroes mDirtyFlags in one locked step. A field change that arrives while
        // views are being written therefore sets a fresh bit and triggers another pass, rather
        // than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults for when the model or a field is null are null strings, false booleans and
        // visibility 0 (View.VISIBLE). A block that runs with a null model still computes
        // visibility from false; for example, mboundView2 becomes GONE and dowanload VISIBLE.
        java.lang.String viewModelTitleTxtGet = null;
        int viewModelIsOpenFu1Visibility = 0;
        boolean viewModelIsVisibityVideoViewGet = false;
        int viewModelIsOpen1Visibility = 0;
        java.lang.String viewModelCreateTimeGet = null;
        java.lang.String viewModelTitleTxt01Get = null;
        // Reads mViewModel once, so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        com.alnevio.nft.home.details.NftViewModel viewModel = mViewModel;
        int mboundView2Visibility = 0;
        java.lang.String viewModelTishiTxtGet = null;
        java.lang.String viewModelChargeStringGet = null;
        java.lang.String viewModelCoverBgGet = null;
        int viewModelIsOpen1Visibility1 = 0;
        java.lang.String viewModelBrandIconGet = null;
        int mboundView12Visibility = 0;
        int viewModelIsVisibityVideoViewDowanloadVisibilityHolder = 0;
        int viewModelIsOpenFuVisibility1 = 0;
        int viewModelIsExitCardViewMboundView18Visibility = 0;
        int viewModelIsVisibityVisibility = 0;
        int viewModelIsExitCardViewTextviewBtnVisibility = 0;
        java.lang.String viewModelBrandNameGet = null;
        boolean viewModelChargeGet = false;
        int viewModelChargeVisibility = 0;
        boolean viewModelIsOpenGet = false;
        boolean viewModelIsOpen1Get = false;
        boolean viewModelIsOpenFuGet = false;
        boolean viewModelIsExitCardViewGet = false;
        boolean viewModelIsOpenFu1Get = false;
        boolean viewModelIsVisibityGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsVisibityVideoView = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleTxt = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsOpen = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCharge = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsOpen1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBrandIcon = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCreateTime = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsOpenFu = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleTxt01 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBrandName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCoverBg = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsExitCardView = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsOpenFu1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelChargeString = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsVisibity = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTishiTxt = null;

        // 0x3ffff covers bits 0 to 17. If none is set, no field is read, and every apply step
        // below is skipped as well, because each of their masks is a subset of these bits.
        if ((dirtyFlags & 0x3ffffL) != 0) {


                // 0x30001 is bit 0 plus bits 16 and 17, so this block runs on a change to
                // isVisibityVideoView, a new model or invalidateAll. Every block below uses the
                // same pattern with its own field bit.
                if ((dirtyFlags & 0x30001L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isVisibityVideoView
                            viewModelIsVisibityVideoView = viewModel.isVisibityVideoView();
                        }
                        // Points listener slot 0 at the field just read, or clears it when the
                        // field is null, so that later set calls on the field reach case 0 of
                        // onFieldChange.
                        updateRegistration(0, viewModelIsVisibityVideoView);


                        // safeUnbox turns a null Boolean into false, so a field that holds null
                        // behaves like false.
                        if (viewModelIsVisibityVideoView != null) {
                            // read viewModel.isVisibityVideoView.get()
                            viewModelIsVisibityVideoViewGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVisibityVideoView.get());
                        }

                        // This second mask test always passes inside the block. It records the
                        // branch taken as bits 25 and 35 or bits 24 and 34 in the local copy only,
                        // as listed in the flag mapping at the end.
                        if((dirtyFlags & 0x30001L) != 0) {
                            // For example, true gives mboundView2 VISIBLE and dowanload GONE, and
                            // false gives GONE and VISIBLE, so exactly one of the two views is
                            // shown.
                            if(viewModelIsVisibityVideoViewGet) {
                                    dirtyFlags |= 0x2000000L;
                                    dirtyFlags |= 0x800000000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000000L;
                                    dirtyFlags |= 0x400000000L;
                            }
                        }


                        // read viewModel.isVisibityVideoView.get() ? View.VISIBLE : View.GONE
                        mboundView2Visibility = ((viewModelIsVisibityVideoViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isVisibityVideoView.get() ? View.GONE : View.VISIBLE
                    viewModelIsVisibityVideoViewDowanloadVisibilityHolder = ((viewModelIsVisibityVideoViewGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

                // Text-only field. A null model or a null field leaves viewModelTitleTxtGet null,
                // and mboundView9 is then given null text.
                if ((dirtyFlags & 0x30002L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.titleTxt
                            viewModelTitleTxt = viewModel.getTitleTxt();
                        }
                        // Re-registering on every pass that includes bit 16 makes the listener
                        // follow the current model's titleTxt object.
                        updateRegistration(1, viewModelTitleTxt);


                        if (viewModelTitleTxt != null) {
                            // read viewModel.titleTxt.get()
                            viewModelTitleTxtGet = viewModelTitleTxt.get();
                        }
                }

                // isOpen through slot 2: true makes mboundView12 VISIBLE, and false makes it GONE.
                if ((dirtyFlags & 0x30004L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isOpen
                            viewModelIsOpen = viewModel.isOpen();
                        }
                        updateRegistration(2, viewModelIsOpen);


                        if (viewModelIsOpen != null) {
                            // read viewModel.isOpen.get()
                            viewModelIsOpenGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOpen.get());
                        }

                        // Records the isOpen branch as bit 21 or bit 20 in the local copy.
                        if((dirtyFlags & 0x30004L) != 0) {
                            if(viewModelIsOpenGet) {
                                    dirtyFlags |= 0x200000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000L;
                            }
                        }


                        // read viewModel.isOpen.get() ? View.VISIBLE : View.GONE
                        mboundView12Visibility = ((viewModelIsOpenGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // charge controls both the adapter call and the visibility of mboundView6. true
                // gives VISIBLE, and false or null gives GONE.
                if ((dirtyFlags & 0x30008L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.charge
                            viewModelCharge = viewModel.getCharge();
                        }
                        updateRegistration(3, viewModelCharge);


                        if (viewModelCharge != null) {
                            // read viewModel.charge.get()
                            viewModelChargeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCharge.get());
                        }

                        // Records the charge branch as bit 19 or bit 18 in the local copy.
                        if((dirtyFlags & 0x30008L) != 0) {
                            if(viewModelChargeGet) {
                                    dirtyFlags |= 0x80000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000L;
                            }
                        }


                        // read viewModel.charge.get() ? View.VISIBLE : View.GONE
                        viewModelChargeVisibility = ((viewModelChargeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // Reads isOpen a second time and registers it under slot 4 with its own bit, so
                // mboundView15 and mboundView5 refresh on bit 4 without waiting for bit 2. Both
                // computed values are identical: GONE when true and VISIBLE when false.
                if ((dirtyFlags & 0x30010L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isOpen
                            viewModelIsOpen1 = viewModel.isOpen();
                        }
                        updateRegistration(4, viewModelIsOpen1);


                        if (viewModelIsOpen1 != null) {
                            // read viewModel.isOpen.get()
                            viewModelIsOpen1Get = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOpen1.get());
                        }

                        // Records this isOpen branch as bit 27 or bit 26 in the local copy.
                        if((dirtyFlags & 0x30010L) != 0) {
                            if(viewModelIsOpen1Get) {
                                    dirtyFlags |= 0x8000000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000000L;
                            }
                        }


                        // read viewModel.isOpen.get() ? View.GONE : View.VISIBLE
                        viewModelIsOpen1Visibility = ((viewModelIsOpen1Get) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                        // read viewModel.isOpen.get() ? View.GONE : View.VISIBLE
                        viewModelIsOpen1Visibility1 = ((viewModelIsOpen1Get) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

                // brandIcon string for mboundView10; it stays null when the model or the field is
                // null.
                if ((dirtyFlags & 0x30020L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.brandIcon
                            viewModelBrandIcon = viewModel.getBrandIcon();
                        }
                        updateRegistration(5, viewModelBrandIcon);


                        if (viewModelBrandIcon != null) {
                            // read viewModel.brandIcon.get()
                            viewModelBrandIconGet = viewModelBrandIcon.get();
                        }
                }

                // createTime string for mboundView14; it stays null when the model or the field is
                // null.
                if ((dirtyFlags & 0x30040L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.createTime
                            viewModelCreateTime = viewModel.getCreateTime();
                        }
                        updateRegistration(6, viewModelCreateTime);


                        if (viewModelCreateTime != null) {
                            // read viewModel.createTime.get()
                            viewModelCreateTimeGet = viewModelCreateTime.get();
                        }
                }

                // isOpenFu through slot 7: true makes mboundView3 GONE, and false makes it
                // VISIBLE.
                if ((dirtyFlags & 0x30080L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isOpenFu
                            viewModelIsOpenFu = viewModel.isOpenFu();
                        }
                        updateRegistration(7, viewModelIsOpenFu);


                        if (viewModelIsOpenFu != null) {
                            // read viewModel.isOpenFu.get()
                            viewModelIsOpenFuGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOpenFu.get());
                        }

                        // Records this isOpenFu branch as bit 31 or bit 30 in the local copy.
                        if((dirtyFlags & 0x30080L) != 0) {
                            if(viewModelIsOpenFuGet) {
                                    dirtyFlags |= 0x80000000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000000L;
                            }
                        }


                        // read viewModel.isOpenFu.get() ? View.GONE : View.VISIBLE
                        viewModelIsOpenFuVisibility1 = ((viewModelIsOpenFuGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

                // titleTxt01 string for mboundView8, registered under slot 8.
                if ((dirtyFlags & 0x30100L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.titleTxt01
                            viewModelTitleTxt01 = viewModel.getTitleTxt01();
                        }
                        updateRegistration(8, viewModelTitleTxt01);


                        if (viewModelTitleTxt01 != null) {
                            // read viewModel.titleTxt01.get()
                            viewModelTitleTxt01Get = viewModelTitleTxt01.get();
                        }
                }

                // brandName is read once and reused for two views under slot 9.
                if ((dirtyFlags & 0x30200L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.brandName
                            viewModelBrandName = viewModel.getBrandName();
                        }
                        updateRegistration(9, viewModelBrandName);


                        if (viewModelBrandName != null) {
                            // read viewModel.brandName.get()
                            viewModelBrandNameGet = viewModelBrandName.get();
                        }
                }

                // coverBg string, handed unchanged to iamgeloader for dowanload, including when it
                // is null.
                if ((dirtyFlags & 0x30400L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.coverBg
                            viewModelCoverBg = viewModel.getCoverBg();
                        }
                        updateRegistration(10, viewModelCoverBg);


                        if (viewModelCoverBg != null) {
                            // read viewModel.coverBg.get()
                            viewModelCoverBgGet = viewModelCoverBg.get();
                        }
                }

                // isExitCardView: true makes textviewBtn VISIBLE and mboundView18 GONE, and false
                // does the reverse, so the two are never shown together.
                if ((dirtyFlags & 0x30800L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isExitCardView
                            viewModelIsExitCardView = viewModel.isExitCardView();
                        }
                        updateRegistration(11, viewModelIsExitCardView);


                        if (viewModelIsExitCardView != null) {
                            // read viewModel.isExitCardView.get()
                            viewModelIsExitCardViewGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsExitCardView.get());
                        }

                        // Records the branch as bits 23 and 37 or bits 22 and 36 in the local
                        // copy.
                        if((dirtyFlags & 0x30800L) != 0) {
                            if(viewModelIsExitCardViewGet) {
                                    dirtyFlags |= 0x800000L;
                                    dirtyFlags |= 0x2000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x400000L;
                                    dirtyFlags |= 0x1000000000L;
                            }
                        }


                        // read viewModel.isExitCardView.get() ? View.VISIBLE : View.GONE
                        viewModelIsExitCardViewTextviewBtnVisibility = ((viewModelIsExitCardViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isExitCardView.get() ? View.GONE : View.VISIBLE
                    viewModelIsExitCardViewMboundView18Visibility = ((viewModelIsExitCardViewGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

                // Reads isOpenFu again under slot 12. true makes mboundView16 VISIBLE, so while
                // both slots see the same value, mboundView16 and mboundView3 are never visible
                // together.
                if ((dirtyFlags & 0x31000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isOpenFu
                            viewModelIsOpenFu1 = viewModel.isOpenFu();
                        }
                        updateRegistration(12, viewModelIsOpenFu1);


                        if (viewModelIsOpenFu1 != null) {
                            // read viewModel.isOpenFu.get()
                            viewModelIsOpenFu1Get = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOpenFu1.get());
                        }

                        // Records this isOpenFu branch as bit 29 or bit 28 in the local copy.
                        if((dirtyFlags & 0x31000L) != 0) {
                            if(viewModelIsOpenFu1Get) {
                                    dirtyFlags |= 0x20000000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000000L;
                            }
                        }


                        // read viewModel.isOpenFu.get() ? View.VISIBLE : View.GONE
                        viewModelIsOpenFu1Visibility = ((viewModelIsOpenFu1Get) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // chargeString text for mboundView4, registered under slot 13.
                if ((dirtyFlags & 0x32000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.chargeString
                            viewModelChargeString = viewModel.getChargeString();
                        }
                        updateRegistration(13, viewModelChargeString);


                        if (viewModelChargeString != null) {
                            // read viewModel.chargeString.get()
                            viewModelChargeStringGet = viewModelChargeString.get();
                        }
                }

                // isVisibity: true gives INVISIBLE and false gives VISIBLE for mboundView19. GONE
                // is never used here.
                if ((dirtyFlags & 0x34000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isVisibity
                            viewModelIsVisibity = viewModel.isVisibity();
                        }
                        updateRegistration(14, viewModelIsVisibity);


                        if (viewModelIsVisibity != null) {
                            // read viewModel.isVisibity.get()
                            viewModelIsVisibityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVisibity.get());
                        }

                        // Records the isVisibity branch as bit 33 or bit 32 in the local copy.
                        if((dirtyFlags & 0x34000L) != 0) {
                            if(viewModelIsVisibityGet) {
                                    dirtyFlags |= 0x200000000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000000L;
                            }
                        }


                        // read viewModel.isVisibity.get() ? View.INVISIBLE : View.VISIBLE
                        viewModelIsVisibityVisibility = ((viewModelIsVisibityGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }

                // tishiTxt text for mboundView7, registered under slot 15.
                if ((dirtyFlags & 0x38000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.tishiTxt
                            viewModelTishiTxt = viewModel.getTishiTxt();
                        }
                        // Moves listener slot 15 to the current tishiTxt field, or clears it when
                        // the field is null.
                        updateRegistration(15, viewModelTishiTxt);


                        if (viewModelTishiTxt != null) {
                            // read viewModel.tishiTxt.get()
                            viewModelTishiTxtGet = viewModelTishiTxt.get();
                        }
                }
        }
        // Apply phase. Each step uses the same mask as its read block, so a view is written only
        // when its field bit, bit 16 or bit 17 was in the snapshot.
        if ((dirtyFlags & 0x30400L) != 0) {

            // Hands dowanload and the coverBg string to iamgeloader in CustomBindingAdapterKt,
            // which decides how the image is loaded.
            com.alnevio.nft.common.CustomBindingAdapterKt.iamgeloader(this.dowanload, viewModelCoverBgGet);
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            // Written together with mboundView2 under bit 0, so the two visibilities always come
            // from the same boolean in the same pass.
            this.dowanload.setVisibility(viewModelIsVisibityVideoViewDowanloadVisibilityHolder);
            this.mboundView2.setVisibility(mboundView2Visibility);
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            // Hands mboundView10 and the brandIcon string to iamgeloader01.
            com.alnevio.nft.common.CustomBindingAdapterKt.iamgeloader01(this.mboundView10, viewModelBrandIconGet);
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            // Both brandName views are updated in one step, so they cannot disagree after a pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelBrandNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelBrandNameGet);
        }
        if ((dirtyFlags & 0x30004L) != 0) {

            // Uses the slot 2 value of isOpen.
            this.mboundView12.setVisibility(mboundView12Visibility);
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            // Sets null text when createTime or the model is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelCreateTimeGet);
        }
        if ((dirtyFlags & 0x30010L) != 0) {

            // Both views share the slot 4 value of isOpen and get the same visibility.
            this.mboundView15.setVisibility(viewModelIsOpen1Visibility1);
            this.mboundView5.setVisibility(viewModelIsOpen1Visibility);
        }
        if ((dirtyFlags & 0x31000L) != 0) {

            // Uses the slot 12 value of isOpenFu.
            this.mboundView16.setVisibility(viewModelIsOpenFu1Visibility);
        }
        if ((dirtyFlags & 0x30800L) != 0) {

            // The two values here are opposite results of the same isExitCardView value.
            this.mboundView18.setVisibility(viewModelIsExitCardViewMboundView18Visibility);
            this.textviewBtn.setVisibility(viewModelIsExitCardViewTextviewBtnVisibility);
        }
        if ((dirtyFlags & 0x34000L) != 0) {

            // INVISIBLE keeps the layout from shifting when mboundView19 hides.
            this.mboundView19.setVisibility(viewModelIsVisibityVisibility);
        }
        if ((dirtyFlags & 0x30080L) != 0) {

            // Uses the slot 7 value of isOpenFu.
            this.mboundView3.setVisibility(viewModelIsOpenFuVisibility1);
        }
        if ((dirtyFlags & 0x32000L) != 0) {

            // Sets null text when chargeString or the model is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelChargeStringGet);
        }
        if ((dirtyFlags & 0x30008L) != 0) {

            // Both mboundView6 and mboundView7 get the charge boolean through iamgeloadertype, but
            // only mboundView6 also has its visibility tied to charge.
            com.alnevio.nft.common.CustomBindingAdapterKt.iamgeloadertype(this.mboundView6, viewModelChargeGet);
            this.mboundView6.setVisibility(viewModelChargeVisibility);
            com.alnevio.nft.common.CustomBindingAdapterKt.iamgeloadertype(this.mboundView7, viewModelChargeGet);
        }
        // mboundView7's text comes from a separate bit, so a tishiTxt change rewrites the text
        // without repeating the adapter call above.
        if ((dirtyFlags & 0x38000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelTishiTxtGet);
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            // Sets null text when titleTxt01 or the model is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelTitleTxt01Get);
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            // Final step, under bit 1. Sets null text when titleTxt or the model is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelTitleTxtGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isVisibityVideoView
        flag 1 (0x2L): viewModel.titleTxt
        flag 2 (0x4L): viewModel.isOpen
        flag 3 (0x8L): viewModel.charge
        flag 4 (0x10L): viewModel.isOpen
        flag 5 (0x20L): viewModel.brandIcon
        flag 6 (0x40L): viewModel.createTime
        flag 7 (0x80L): viewModel.isOpenFu
        flag 8 (0x100L): viewModel.titleTxt01
        flag 9 (0x200L): viewModel.brandName
        flag 10 (0x400L): viewModel.coverBg
        flag 11 (0x800L): viewModel.isExitCardView
        flag 12 (0x1000L): viewModel.isOpenFu
        flag 13 (0x2000L): viewModel.chargeString
        flag 14 (0x4000L): viewModel.isVisibity
        flag 15 (0x8000L): viewModel.tishiTxt
        flag 16 (0x10000L): viewModel
        flag 17 (0x20000L): invalidate all
        flag 18 (0x40000L): viewModel.charge ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): viewModel.charge ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): viewModel.isOpen ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): viewModel.isOpen ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): viewModel.isExitCardView ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): viewModel.isExitCardView ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): viewModel.isVisibityVideoView ? View.VISIBLE : View.GONE
        flag 25 (0x2000000L): viewModel.isVisibityVideoView ? View.VISIBLE : View.GONE
        flag 26 (0x4000000L): viewModel.isOpen ? View.GONE : View.VISIBLE
        flag 27 (0x8000000L): viewModel.isOpen ? View.GONE : View.VISIBLE
        flag 28 (0x10000000L): viewModel.isOpenFu ? View.VISIBLE : View.GONE
        flag 29 (0x20000000L): viewModel.isOpenFu ? View.VISIBLE : View.GONE
        flag 30 (0x40000000L): viewModel.isOpenFu ? View.GONE : View.VISIBLE
        flag 31 (0x80000000L): viewModel.isOpenFu ? View.GONE : View.VISIBLE
        flag 32 (0x100000000L): viewModel.isVisibity ? View.INVISIBLE : View.VISIBLE
        flag 33 (0x200000000L): viewModel.isVisibity ? View.INVISIBLE : View.VISIBLE
        flag 34 (0x400000000L): viewModel.isVisibityVideoView ? View.GONE : View.VISIBLE
        flag 35 (0x800000000L): viewModel.isVisibityVideoView ? View.GONE : View.VISIBLE
        flag 36 (0x1000000000L): viewModel.isExitCardView ? View.GONE : View.VISIBLE
        flag 37 (0x2000000000L): viewModel.isExitCardView ? View.GONE : View.VISIBLE
    flag mapping end*/
}
