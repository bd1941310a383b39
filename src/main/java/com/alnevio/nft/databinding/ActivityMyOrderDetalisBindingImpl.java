/*
 * Binds the order-detail layout to an OrderDetaisViewModel: fifteen observable fields on the model
 * each fill a text, text color, image or visibility, and one container forwards clicks to the
 * model. Changes are kept as bits in mDirtyFlags. setViewModel, invalidateAll and the per-field
 * change handlers set bits and request a rebind, and executeBindings later takes and clears them
 * under the instance lock, reads only the fields whose bits are set, re-registers listeners on
 * them and then writes the affected views. The registration slots 0–14 used in executeBindings
 * must match the cases of onFieldChange, because the slot number is how a change notice finds its
 * flag.
 */
package com.alnevio.nft.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.choose.type.R;

public class ActivityMyOrderDetalisBindingImpl extends ActivityMyOrderDetalisBinding implements com.alnevio.nft.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array, here slots 15 to 17; views with no
        // entry are found by their binding tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 15);
        sViewsWithIds.put(com.alnevio.nft.R.id.wechat_pay, 16);
        sViewsWithIds.put(com.alnevio.nft.R.id.order_zfb, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bound views with no id, kept private; each number is the view's index in the bindings array,
     * so mboundView10 is bindings[10].
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.RelativeLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    private final android.view.View.OnClickListener mCallback2;

    /**
     * 18 is the length of the bindings array, one slot per bound view with indices 0–17, filled by
     * mapBindings from tagged views and the ids in sViewsWithIds.
     */
    public ActivityMyOrderDetalisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMyOrderDetalisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observable slots this binding registers, 0–14 in onFieldChange;
        // bindings[1] to [4] are the tag-found public views and [15] to [17] the id-found ones.
        super(bindingComponent, root, 15
            , (android.widget.TextView) bindings[1]
            , (com.gcssloop.rclayout.widget.RCImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (com.garlenia.choose.type.view.TitleBar) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[16]
            );
        // Each setTag(null) clears the tag mapBindings used to find the view, now that the view is
        // held in a field.
        this.detalisStatus.setTag(null);
        this.imageRcimage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.cardview.widget.CardView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.orderName.setTag(null);
        this.orderPrice.setTag(null);
        // Ties this binding to the root view, so a later lookup from that root returns this
        // instance instead of binding again.
        setRootTag(root);
        // listeners
        mCallback2 = new com.alnevio.nft.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first pass writes every view, including the click
        // listener, which only flag 16 triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough because every mask in executeBindings
                // includes 0x10000, e.g. 0x18001 = 0x10000 | 0x8000 | 0x1, so this single bit
                // reruns every block.
                mDirtyFlags = 0x10000L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; reading under the lock matches how every
            // writer updates mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2: id of the viewModel variable
        if (2 == variableId) {
            // A value of another type fails here with ClassCastException rather than returning
            // false.
            setViewModel((com.alnevio.nft.home.order.OrderDetaisViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.alnevio.nft.home.order.OrderDetaisViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 15 is part of every field's mask, so a new model re-reads all fifteen
            // observables and moves their listeners to its fields; a null model makes texts null,
            // colors 0 and the three visibility-bound views GONE.
            mDirtyFlags |= 0x8000L;
        }
        // Announces the change of the @Bindable viewModel property, id 2, to callbacks registered
        // on this binding.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; for example,
        // price.set(...) reports slot 2 with fieldId 0, which sets 0x4 and updates mboundView6 and
        // orderPrice on the next pass. A true result asks for a rebind, and false ignores the
        // notice.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsfinish((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPayTypeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDibuColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelCreateTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMStaurts((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTitleColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelCoverBg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsDaojishi((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelExpireTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelPayTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelIsExit((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelTradeNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelDibuTxtx((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Slots outside 0–14 are never registered, so they cause no rebind.
        return false;
    }
    /**
     * fieldId 0 is the whole-object id that ObservableField.set reports, so only a value
     * replacement marks flag 0 and any other property id is ignored.
     */
    private boolean onChangeViewModelIsfinish(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsfinish, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Every slot handler follows this pattern: slot n sets bit 1 << n, here 0x2 for payTypeStr,
     * and returns true to ask for a rebind.
     */
    private boolean onChangeViewModelPayTypeStr(androidx.databinding.ObservableField<java.lang.String> ViewModelPayTypeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDibuColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelDibuColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreateTime(androidx.databinding.ObservableField<java.lang.String> ViewModelCreateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMStaurts(androidx.databinding.ObservableField<java.lang.String> ViewModelMStaurts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTitleColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoverBg(androidx.databinding.ObservableField<java.lang.String> ViewModelCoverBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 8 drives only mboundView10's visibility; that view's text is owned by flag 9.
     */
    private boolean onChangeViewModelIsDaojishi(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsDaojishi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpireTime(androidx.databinding.ObservableField<java.lang.String> ViewModelExpireTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayTime(androidx.databinding.ObservableField<java.lang.String> ViewModelPayTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsExit(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsExit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTradeNo(androidx.databinding.ObservableField<java.lang.String> ViewModelTradeNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 sets 0x4000, the highest data bit; bit 15 belongs to the model itself and bit 16 to
     * invalidateAll.
     */
    private boolean onChangeViewModelDibuTxtx(androidx.databinding.ObservableField<java.lang.String> ViewModelDibuTxtx, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads every observable whose mask is set in the snapshot, then writes views under the same
     * masks, so a value's read and its view write always happen in the same pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that arrives while views are being written
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every read starts at null, so a missing model or field leaves the value null when its
        // block runs.
        java.lang.String viewModelPayTypeStrGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsfinish = null;
        java.lang.String viewModelCreateTimeGet = null;
        java.lang.String viewModelPayTimeGet = null;
        java.lang.Boolean viewModelIsDaojishiGet = null;
        java.lang.String viewModelTradeNoGet = null;
        java.lang.Integer viewModelDibuColorGet = null;
        java.lang.String viewModelDibuTxtxGet = null;
        java.lang.Boolean viewModelIsExitGet = null;
        // Read once, so the whole pass works on one model even if setViewModel runs meanwhile.
        com.alnevio.nft.home.order.OrderDetaisViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsfinishGet = null;
        java.lang.String viewModelMStaurtsGet = null;
        java.lang.String viewModelExpireTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMStaurts = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrice = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTitleColor = null;
        java.lang.Integer viewModelTitleColorGet = null;
        java.lang.String viewModelPriceGet = null;
        java.lang.String viewModelCoverBgGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsDaojishi = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTradeNo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCreateTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelExpireTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPayTime = null;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsExit = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelDibuColor = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCoverBg = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDibuTxtx = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPayTypeStr = null;
        // 0 equals View.VISIBLE, but each visibility is written only under the same mask as the
        // block that computes it, so the default is never applied alone.
        int viewModelIsfinishVisibility = 0;
        int viewModelIsDaojishiVisibility = 0;
        int viewModelIsExitVisibility = 0;

        // 0x1ffff covers flags 0–16; when none is set, nothing is read, and every write below is
        // skipped too, because all write masks lie inside it.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // 0x18001 is the invalidateAll bit, the model bit and the isfinish bit, so the field
            // is re-read when it changed or when the model behind it did.
            if ((dirtyFlags & 0x18001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isfinish
                        viewModelIsfinish = viewModel.getIsfinish();
                    }
                // Runs even when viewModel is null: registering null in slot 0 drops the listener
                // on the previous model's field, so an old model can no longer trigger rebinds.
                updateRegistration(0, viewModelIsfinish);


                if (viewModelIsfinish != null) {
                        // read viewModel.isfinish.get()
                        viewModelIsfinishGet = viewModelIsfinish.get();
                }
                // safeUnbox turns null into false, so a null model, field or value hides
                // mboundView11.
                boolean isfinish = ViewDataBinding.safeUnbox(viewModelIsfinishGet);
                if ((dirtyFlags & 0x18001L) != 0) {
                    dirtyFlags |= isfinish ? 0x40000L : 0x20000L;
                }
                viewModelIsfinishVisibility = isfinish ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x18002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payTypeStr
                        viewModelPayTypeStr = viewModel.getPayTypeStr();
                    }
                updateRegistration(1, viewModelPayTypeStr);


                if (viewModelPayTypeStr != null) {
                        // read viewModel.payTypeStr.get()
                        viewModelPayTypeStrGet = viewModelPayTypeStr.get();
                }
            }
            // The price string read here feeds both mboundView6 and orderPrice below.
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.getPrice();
                    }
                updateRegistration(2, viewModelPrice);


                if (viewModelPrice != null) {
                        // read viewModel.price.get()
                        viewModelPriceGet = viewModelPrice.get();
                }
            }
            // dibuColor and dibuTxtx both target mboundView13, one as text color and one as text,
            // each under its own mask.
            if ((dirtyFlags & 0x18008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dibuColor
                        viewModelDibuColor = viewModel.getDibuColor();
                    }
                updateRegistration(3, viewModelDibuColor);


                if (viewModelDibuColor != null) {
                        // read viewModel.dibuColor.get()
                        viewModelDibuColorGet = viewModelDibuColor.get();
                }
            }
            if ((dirtyFlags & 0x18010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.createTime
                        viewModelCreateTime = viewModel.getCreateTime();
                    }
                updateRegistration(4, viewModelCreateTime);


                if (viewModelCreateTime != null) {
                        // read viewModel.createTime.get()
                        viewModelCreateTimeGet = viewModelCreateTime.get();
                }
            }
            // mStaurts and titleColor both drive detalisStatus, as text and as text color
            // respectively.
            if ((dirtyFlags & 0x18020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mStaurts
                        viewModelMStaurts = viewModel.getMStaurts();
                    }
                updateRegistration(5, viewModelMStaurts);


                if (viewModelMStaurts != null) {
                        // read viewModel.mStaurts.get()
                        viewModelMStaurtsGet = viewModelMStaurts.get();
                }
            }
            if ((dirtyFlags & 0x18040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleColor
                        viewModelTitleColor = viewModel.getTitleColor();
                    }
                updateRegistration(6, viewModelTitleColor);


                if (viewModelTitleColor != null) {
                        // read viewModel.titleColor.get()
                        viewModelTitleColorGet = viewModelTitleColor.get();
                }
            }
            // coverBg is read only as a string; turning it into an image is left to the
            // iamgeloader call below.
            if ((dirtyFlags & 0x18080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coverBg
                        viewModelCoverBg = viewModel.getCoverBg();
                    }
                updateRegistration(7, viewModelCoverBg);


                if (viewModelCoverBg != null) {
                        // read viewModel.coverBg.get()
                        viewModelCoverBgGet = viewModelCoverBg.get();
                }
            }
            if ((dirtyFlags & 0x18100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDaojishi
                        viewModelIsDaojishi = viewModel.isDaojishi();
                    }
                updateRegistration(8, viewModelIsDaojishi);


                if (viewModelIsDaojishi != null) {
                        // read viewModel.isDaojishi.get()
                        viewModelIsDaojishiGet = viewModelIsDaojishi.get();
                }
                // Null counts as false, so mboundView10 stays GONE until isDaojishi holds true.
                boolean isDaojishi = ViewDataBinding.safeUnbox(viewModelIsDaojishiGet);
                if ((dirtyFlags & 0x18100L) != 0) {
                    dirtyFlags |= isDaojishi ? 0x100000L : 0x80000L;
                }
                viewModelIsDaojishiVisibility = isDaojishi ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x18200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expireTime
                        viewModelExpireTime = viewModel.getExpireTime();
                    }
                updateRegistration(9, viewModelExpireTime);


                if (viewModelExpireTime != null) {
                        // read viewModel.expireTime.get()
                        viewModelExpireTimeGet = viewModelExpireTime.get();
                }
            }
            if ((dirtyFlags & 0x18400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payTime
                        viewModelPayTime = viewModel.getPayTime();
                    }
                updateRegistration(10, viewModelPayTime);


                if (viewModelPayTime != null) {
                        // read viewModel.payTime.get()
                        viewModelPayTimeGet = viewModelPayTime.get();
                }
            }
            // isExit controls only mboundView14's visibility, with null or false giving GONE.
            if ((dirtyFlags & 0x18800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isExit
                        viewModelIsExit = viewModel.isExit();
                    }
                updateRegistration(11, viewModelIsExit);


                if (viewModelIsExit != null) {
                        // read viewModel.isExit.get()
                        viewModelIsExitGet = viewModelIsExit.get();
                }
                boolean isExit = ViewDataBinding.safeUnbox(viewModelIsExitGet);
                if ((dirtyFlags & 0x18800L) != 0) {
                    dirtyFlags |= isExit ? 0x400000L : 0x200000L;
                }
                viewModelIsExitVisibility = isExit ? View.VISIBLE : View.GONE;
            }
            // 0x19000 is 0x10000 | 0x8000 | 0x1000; the masks of all blocks differ only in the
            // field's own bit.
            if ((dirtyFlags & 0x19000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tradeNo
                        viewModelTradeNo = viewModel.getTradeNo();
                    }
                updateRegistration(12, viewModelTradeNo);


                if (viewModelTradeNo != null) {
                        // read viewModel.tradeNo.get()
                        viewModelTradeNoGet = viewModelTradeNo.get();
                }
            }
            if ((dirtyFlags & 0x1a000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                updateRegistration(13, viewModelName);


                if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                }
            }
            // 0x1c000 is 0x10000 | 0x8000 | 0x4000, the same mask that guards mboundView13's text
            // below.
            if ((dirtyFlags & 0x1c000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dibuTxtx
                        viewModelDibuTxtx = viewModel.getDibuTxtx();
                    }
                updateRegistration(14, viewModelDibuTxtx);


                if (viewModelDibuTxtx != null) {
                        // read viewModel.dibuTxtx.get()
                        viewModelDibuTxtxGet = viewModelDibuTxtx.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18020L) != 0) {

            // Writes begin here, after all reads; a view changes only if its value's mask meets
            // the snapshot, so a change to titleColor alone (0x40) updates the color and leaves
            // this text untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detalisStatus, viewModelMStaurtsGet);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            // safeUnbox gives 0 for a null color, and color int 0 is fully transparent, so the
            // status text cannot be seen until titleColor holds a value.
            this.detalisStatus.setTextColor(ViewDataBinding.safeUnbox(viewModelTitleColorGet));
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            // The coverBg string, possibly null, goes to the project's iamgeloader adapter
            // together with imageRcimage.
            com.alnevio.nft.common.CustomBindingAdapterKt.iamgeloader(this.imageRcimage, viewModelCoverBgGet);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            // mboundView10 takes its text from expireTime but its visibility from isDaojishi, so
            // each can change without the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelExpireTimeGet);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            this.mboundView10.setVisibility(viewModelIsDaojishiVisibility);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            this.mboundView11.setVisibility(viewModelIsfinishVisibility);
        }
        if ((dirtyFlags & 0x10000L) != 0) {

            // Attached only when flag 16 is set, that is on invalidateAll; a new model needs no
            // reattach, because the listener looks up mViewModel at click time.
            this.mboundView12.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelDibuTxtxGet);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            // A null dibuColor becomes 0, a transparent text color.
            this.mboundView13.setTextColor(ViewDataBinding.safeUnbox(viewModelDibuColorGet));
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            this.mboundView14.setVisibility(viewModelIsExitVisibility);
        }
        // tradeNo, price, payTypeStr, createTime and payTime fill mboundView5 to mboundView9 in
        // that order, as text only.
        if ((dirtyFlags & 0x19000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTradeNoGet);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelPriceGet);
            // The same price string fills a second view, so both always show the same value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderPrice, viewModelPriceGet);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelPayTypeStrGet);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelCreateTimeGet);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelPayTimeGet);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderName, viewModelNameGet);
        }
    }
    /**
     * sourceId is not checked; mCallback2, built with id 1, is the only click source created in
     * this class.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.alnevio.nft.home.order.OrderDetaisViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Works on the local copy, so the null check and the call see the same model; with no
        // model, a click on mboundView12 does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // The clicked view is passed on to the model unchanged.
            viewModel.onContributeClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isfinish
        flag 1 (0x2L): viewModel.payTypeStr
        flag 2 (0x4L): viewModel.price
        flag 3 (0x8L): viewModel.dibuColor
        flag 4 (0x10L): viewModel.createTime
        flag 5 (0x20L): viewModel.mStaurts
        flag 6 (0x40L): viewModel.titleColor
        flag 7 (0x80L): viewModel.coverBg
        flag 8 (0x100L): viewModel.isDaojishi
        flag 9 (0x200L): viewModel.expireTime
        flag 10 (0x400L): viewModel.payTime
        flag 11 (0x800L): viewModel.isExit
        flag 12 (0x1000L): viewModel.tradeNo
        flag 13 (0x2000L): viewModel.name
        flag 14 (0x4000L): viewModel.dibuTxtx
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): null
        flag 17 (0x20000L): viewModel.isfinish.get()
        flag 18 (0x40000L): viewModel.isfinish.get()
        flag 19 (0x80000L): viewModel.isDaojishi.get()
        flag 20 (0x100000L): viewModel.isDaojishi.get()
        flag 21 (0x200000L): viewModel.isExit.get()
        flag 22 (0x400000L): viewModel.isExit.get()
    flag mapping end*/
}
