/*
 * Connects a material stock-out screen to its MaterialStockOutViewModel: it fills text, visibility
 * and enabled state from the view model and sends edits and clicks back to it. Bit flags in
 * mDirtyFlags record what changed. The field observers, setViewModel and invalidateAll set those
 * bits and ask for a rebind, and executeBindings later reads and clears them and updates only the
 * views tied to the changed sources. Edits in the two amount fields are written back to observable
 * fields, which raises their dirty bits again. Button clicks pass through numbered callbacks into
 * a single dispatcher.
 */
package com.raltedor.mes.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltedor.mes.BR;
import com.raltedor.mes.R;

/**
 * Dirty bits 0x1 to 0x10 stand for the five observed sources pushQuantity, materialPoolModel,
 * halfOutValue, temporaryQuantity and uiState. Bit 0x20 marks a new view model and 0x40 marks a
 * full refresh; higher bits are used only inside executeBindings.
 */
public class FragmentMaterialStockOutBindingImpl extends FragmentMaterialStockOutBinding implements com.raltedor.mes.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout is bound without any included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; the views listed here take slots 22 to 32 and
     * are only passed on to the base class, with no bound expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsv_content, 22);
        sViewsWithIds.put(2131230898, 23);
        sViewsWithIds.put(R.id.rvMaterialPoolDetail, 24);
        sViewsWithIds.put(R.id.ll_buttons, 25);
        sViewsWithIds.put(R.id.llProjectSelector, 26);
        sViewsWithIds.put(2131230900, 27);
        sViewsWithIds.put(R.id.rgOutMode, 28);
        sViewsWithIds.put(R.id.rgCutMode, 29);
        sViewsWithIds.put(R.id.iv_function_icon, 30);
        sViewsWithIds.put(2131230902, 31);
        sViewsWithIds.put(R.id.tv_rescan, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each mboundViewN field holds the view at slot N of the bindings array, and executeBindings
     * sets its text or visibility.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView10;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView14;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Click listeners created in the constructor with source ids 1 to 3, each routed to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAmountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change in etAmount, registered when a full refresh (bit 0x40) is
        // applied.
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.pushQuantity
            java.lang.String etAmountText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAmount);
            // Reads mViewModel once, so the null check and the later call use the same instance.
            com.raltedor.mes.ui.material.MaterialStockOutViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPushQuantity = viewModel.getPushQuantity();
                if (viewModelPushQuantity != null) {
                    // The set raises the field's change, which arrives at onFieldChange slot 0,
                    // sets bit 0x1 and causes etAmount to be rebound to the stored value.
                    viewModelPushQuantity.set(etAmountText);
                }
            }
        }
    };
    /**
     * Same write-back as for etAmount, but for etHalfOutAmount into halfOutValue.
     */
    private androidx.databinding.InverseBindingListener etHalfOutAmountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.halfOutValue
            java.lang.String etHalfOutAmountText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etHalfOutAmount);
            com.raltedor.mes.ui.material.MaterialStockOutViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelHalfOutValue = viewModel.getHalfOutValue();
                if (viewModelHalfOutValue != null) {
                    // Reaches onFieldChange slot 2 and sets bit 0x4, which rebinds
                    // etHalfOutAmount.
                    viewModelHalfOutValue.set(etHalfOutAmountText);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills a 33-slot array, indexed 0 to 32, that the
     * private constructor reads by position.
     */
    public FragmentMaterialStockOutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentMaterialStockOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 5 is the number of observable slots; it must match the cases 0 to 4 in onFieldChange
        // and the ids passed to updateRegistration and updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[22]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[29]
            , (android.widget.RadioGroup) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.Button) bindings[19]
            , (android.widget.TextView) bindings[32]
            );
        // Clears the layout tags that were used to find each bound view, so later code that tags
        // these views sees no leftover value.
        this.btnDecrease.setTag(null);
        this.btnIncrease.setTag(null);
        this.cdOutBoundList.setTag(null);
        this.cdProjectSelector.setTag(null);
        this.cdSelectFactory.setTag(null);
        this.etAmount.setTag(null);
        this.etHalfOutAmount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView10 = (androidx.cardview.widget.CardView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (androidx.cardview.widget.CardView) bindings[14];
        this.mboundView14.setTag(null);
        this.rbAll.setTag(null);
        this.rbCutLength.setTag(null);
        this.rbCutWidth.setTag(null);
        this.rbHalf.setTag(null);
        this.rbTotal.setTag(null);
        this.tvConfirm.setTag(null);
        // Tags the root with this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // listeners
        mCallback13 = new com.raltedor.mes.generated.callback.OnClickListener(this, 2);
        // Source ids 1, 2 and 3 pick the decrease, increase and confirm branches in
        // _internalCallbackOnClick.
        mCallback14 = new com.raltedor.mes.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.raltedor.mes.generated.callback.OnClickListener(this, 1);
        // Forces a first full bind so that labels, listeners and every field-driven view are set
        // before the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so it replaces the all-ones starting value of
                // mDirtyFlags with just the full-refresh bit; executeBindings treats 0x40 as
                // covering every source, because each mask it tests includes 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set, including the all-ones value before the
     * constructor finishes.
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
     * Only variable id 7 is accepted, and it goes to setViewModel; any other id leaves the binding
     * unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((com.raltedor.mes.ui.material.MaterialStockOutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.raltedor.mes.ui.material.MaterialStockOutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every source mask (0x61, 0x62, 0x64, 0x68, 0x70), so a new view model
            // re-reads all five sources and re-registers their observers.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Called when an observed source changes; localFieldId is the slot passed to
     * updateRegistration, and it selects which dirty bit to raise.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPushQuantity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMaterialPoolModel((androidx.lifecycle.LiveData<com.raltedor.mes.ui.material.MaterialStockOutViewModel.MaterialPoolModel>) object, fieldId);
            case 2 :
                return onChangeViewModelHalfOutValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTemporaryQuantity((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelUiState((androidx.lifecycle.LiveData<com.raltedor.mes.ui.material.MaterialStockOutViewModel.MaterialStockOutUiModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for whole-object changes (BR._all) and returns false for any other
     * property id, so nothing is rebound in that case.
     */
    private boolean onChangeViewModelPushQuantity(androidx.databinding.ObservableField<java.lang.String> ViewModelPushQuantity, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A LiveData change on materialPoolModel sets bit 0x2, which drives most of the header,
     * selector and mode views.
     */
    private boolean onChangeViewModelMaterialPoolModel(androidx.lifecycle.LiveData<com.raltedor.mes.ui.material.MaterialStockOutViewModel.MaterialPoolModel> ViewModelMaterialPoolModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelHalfOutValue(androidx.databinding.ObservableField<java.lang.String> ViewModelHalfOutValue, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x8, which drives the outbound list card and its count text.
     */
    private boolean onChangeViewModelTemporaryQuantity(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTemporaryQuantity, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x10, which drives only the enabled state of tvConfirm.
     */
    private boolean onChangeViewModelUiState(androidx.lifecycle.LiveData<com.raltedor.mes.ui.material.MaterialStockOutViewModel.MaterialStockOutUiModel> ViewModelUiState, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The work runs in three steps. It first reads values for each set bit, then derives branch
     * bits above 0x40, and finally writes each view group under the same mask that was used to
     * read its values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and clears them inside the lock, so a change that arrives while
            // views are being updated sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltedor.mes.ui.material.MaterialStockOutViewModel viewModel = mViewModel;
        java.lang.String materialOutModeTotalLabel = null;
        java.lang.String materialOutModeAllLabel = null;
        java.lang.String materialOutModeHalfLabel = null;
        java.lang.String materialCutModeLengthLabel = null;
        java.lang.String materialCutModeWidthLabel = null;
        int steelPlateValue = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelPushQuantity = null;
        java.lang.String viewModelPushQuantityGet = null;
        kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> viewModelVerifyInput = null;
        androidx.lifecycle.LiveData<com.raltedor.mes.ui.material.MaterialStockOutViewModel.MaterialPoolModel> viewModelMaterialPoolModel = null;
        com.raltedor.mes.ui.material.MaterialStockOutViewModel.MaterialPoolModel viewModelMaterialPoolModelValue = null;
        boolean viewModelMaterialPoolModelFactoryLock = false;
        com.raltedor.mes.model.type.MaterialOutMode viewModelMaterialPoolModelOutMode = null;
        java.lang.Double viewModelMaterialPoolModelFreezableAmount = null;
        java.lang.String viewModelMaterialPoolModelUserName = null;
        java.lang.String viewModelMaterialPoolModelProjectName = null;
        java.lang.String viewModelMaterialPoolModelClassName = null;
        java.lang.String viewModelMaterialPoolModelUnit = null;
        java.lang.Integer viewModelMaterialPoolModelBasicClass = null;
        boolean viewModelMaterialPoolModelProjectLock = false;
        java.lang.String viewModelMaterialPoolModelFactoryName = null;
        int basicClassUnboxed = 0;
        double freezableAmountUnboxed = 0;
        boolean isOutModeHalf = false;
        boolean isOutModeTotal = false;
        boolean isSteelPlate = false;
        boolean isSectionSteel = false;
        int cdSelectFactoryVisibility = 0;
        int cdProjectSelectorVisibility = 0;
        int halfOutVisibility = 0;
        int totalOutVisibility = 0;
        int rbHalfVisibility = 0;
        java.lang.String freezableAmountText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHalfOutValue = null;
        java.lang.String viewModelHalfOutValueGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTemporaryQuantity = null;
        int temporaryQuantityUnboxed = 0;
        java.lang.String temporaryQuantityText = null;
        int cdOutBoundListVisibility = 0;
        androidx.lifecycle.LiveData<com.raltedor.mes.ui.material.MaterialStockOutViewModel.MaterialStockOutUiModel> viewModelUiState = null;
        com.raltedor.mes.ui.material.MaterialStockOutViewModel.MaterialStockOutUiModel viewModelUiStateValue = null;
        boolean viewModelUiStateIsBusy = false;
        boolean confirmEnabled = false;

        // Enum labels never depend on the view model, so they are read only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {

                // read MaterialOutMode.TOTAL.label
                materialOutModeTotalLabel = com.raltedor.mes.model.type.MaterialOutMode.TOTAL.getLabel();
                // read MaterialOutMode.ALL.label
                materialOutModeAllLabel = com.raltedor.mes.model.type.MaterialOutMode.ALL.getLabel();
                // read MaterialOutMode.HALF.label
                materialOutModeHalfLabel = com.raltedor.mes.model.type.MaterialOutMode.HALF.getLabel();
                // read MaterialCutMode.LENGTH.label
                materialCutModeLengthLabel = com.raltedor.mes.model.type.MaterialCutMode.LENGTH.getLabel();
                // read MaterialCutMode.WIDTH.label
                materialCutModeWidthLabel = com.raltedor.mes.model.type.MaterialCutMode.WIDTH.getLabel();
        }
        // The steel-plate value is needed whenever the pool model is reread, because isSteelPlate
        // compares against it.
        if ((dirtyFlags & 0x62L) != 0) {

                // read MaterialBaseClassEnum.STEEL_PLATE.value
                steelPlateValue = com.raltedor.mes.model.type.MaterialBaseClassEnum.STEEL_PLATE.getValue();
        }

        if ((dirtyFlags & 0x7fL) != 0) {


            // The mask 0x61 is pushQuantity, a new view model, or a full refresh.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pushQuantity
                        viewModelPushQuantity = viewModel.getPushQuantity();
                    }
                    // Moves observer slot 0 to the current field, so later edits reach
                    // onFieldChange; passing null clears the slot when there is no view model.
                    updateRegistration(0, viewModelPushQuantity);


                    if (viewModelPushQuantity != null) {
                        // read viewModel.pushQuantity.get()
                        viewModelPushQuantityGet = viewModelPushQuantity.get();
                    }
            }
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verifyInput
                        viewModelVerifyInput = viewModel.getVerifyInput();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.materialPoolModel
                        viewModelMaterialPoolModel = viewModel.getMaterialPoolModel();
                    }
                    // Attaches the LiveData observer in slot 1. Its getValue may still be null, in
                    // which case every pool-derived value below keeps its default.
                    updateLiveDataRegistration(1, viewModelMaterialPoolModel);


                    if (viewModelMaterialPoolModel != null) {
                        // read viewModel.materialPoolModel.getValue()
                        viewModelMaterialPoolModelValue = viewModelMaterialPoolModel.getValue();
                    }


                    // With a null pool value, both locks stay false, outMode stays null and
                    // basicClass stays null, so both selector cards show, the half card is hidden
                    // and the total card shows.
                    if (viewModelMaterialPoolModelValue != null) {
                        // read viewModel.materialPoolModel.value.factoryLock
                        viewModelMaterialPoolModelFactoryLock = viewModelMaterialPoolModelValue.isFactoryLock();
                        // read viewModel.materialPoolModel.value.outMode
                        viewModelMaterialPoolModelOutMode = viewModelMaterialPoolModelValue.getOutMode();
                        // read viewModel.materialPoolModel.value.freezableAmount
                        viewModelMaterialPoolModelFreezableAmount = viewModelMaterialPoolModelValue.getFreezableAmount();
                        // read viewModel.materialPoolModel.value.userName
                        viewModelMaterialPoolModelUserName = viewModelMaterialPoolModelValue.getUserName();
                        // read viewModel.materialPoolModel.value.projectName
                        viewModelMaterialPoolModelProjectName = viewModelMaterialPoolModelValue.getProjectName();
                        // read viewModel.materialPoolModel.value.className
                        viewModelMaterialPoolModelClassName = viewModelMaterialPoolModelValue.getClassName();
                        // read viewModel.materialPoolModel.value.unit
                        viewModelMaterialPoolModelUnit = viewModelMaterialPoolModelValue.getUnit();
                        // read viewModel.materialPoolModel.value.basicClass
                        viewModelMaterialPoolModelBasicClass = viewModelMaterialPoolModelValue.getBasicClass();
                        // read viewModel.materialPoolModel.value.projectLock
                        viewModelMaterialPoolModelProjectLock = viewModelMaterialPoolModelValue.isProjectLock();
                        // read viewModel.materialPoolModel.value.factoryName
                        viewModelMaterialPoolModelFactoryName = viewModelMaterialPoolModelValue.getFactoryName();
                    }
                // These branch bits sit above 0x40 and exist only in the local copy. Of all of
                // them, only 0x80000 (not steel plate) is tested later.
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelMaterialPoolModelFactoryLock) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelMaterialPoolModelProjectLock) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                cdSelectFactoryVisibility = ((viewModelMaterialPoolModelFactoryLock) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                isOutModeHalf = viewModelMaterialPoolModelOutMode == com.raltedor.mes.model.type.MaterialOutMode.HALF;
                isOutModeTotal = viewModelMaterialPoolModelOutMode == com.raltedor.mes.model.type.MaterialOutMode.TOTAL;
                // safeUnbox turns a null amount into 0.0 and a null basic class into 0. For
                // example, an amount of 12.5 with unit "kg" becomes the text "12.5kg".
                freezableAmountUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMaterialPoolModelFreezableAmount);
                basicClassUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMaterialPoolModelBasicClass);
                cdProjectSelectorVisibility = ((viewModelMaterialPoolModelProjectLock) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                if((dirtyFlags & 0x62L) != 0) {
                    if(isOutModeHalf) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x62L) != 0) {
                    if(isOutModeTotal) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                halfOutVisibility = ((isOutModeHalf) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // The total-out card is hidden in TOTAL mode and shown in any other mode,
                // including a null mode.
                totalOutVisibility = ((isOutModeTotal) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // A null basicClass unboxes to 0, so the result depends on whether STEEL_PLATE's
                // value is 0.
                isSteelPlate = basicClassUnboxed == steelPlateValue;
                if((dirtyFlags & 0x62L) != 0) {
                    if(isSteelPlate) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // The unit is appended after the text form of the double. With an amount of 3.0
                // and unit "t", this gives "3.0t".
                freezableAmountText = java.lang.String.valueOf(freezableAmountUnboxed) + viewModelMaterialPoolModelUnit;
            }
            // The mask 0x64 is halfOutValue, a new view model, or a full refresh; it re-registers
            // observer slot 2.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.halfOutValue
                        viewModelHalfOutValue = viewModel.getHalfOutValue();
                    }
                    updateRegistration(2, viewModelHalfOutValue);


                    if (viewModelHalfOutValue != null) {
                        // read viewModel.halfOutValue.get()
                        viewModelHalfOutValueGet = viewModelHalfOutValue.get();
                    }
            }
            // The mask 0x68 covers temporaryQuantity; a null field or a null value unboxes to 0.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.temporaryQuantity
                        viewModelTemporaryQuantity = viewModel.getTemporaryQuantity();
                    }
                    updateRegistration(3, viewModelTemporaryQuantity);


                    // read viewModel.temporaryQuantity.get()
                    temporaryQuantityUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTemporaryQuantity != null ? viewModelTemporaryQuantity.get() : null);
                    // For example, a quantity of 3 gives the text "3" and a visible list card; a
                    // quantity of 0 gives "0" and hides the card.
                    temporaryQuantityText = java.lang.String.valueOf(temporaryQuantityUnboxed);
                if((dirtyFlags & 0x68L) != 0) {
                    if(temporaryQuantityUnboxed != 0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                cdOutBoundListVisibility = ((temporaryQuantityUnboxed != 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The mask 0x70 covers uiState. A null LiveData or a null value leaves isBusy false,
            // so confirm stays enabled.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uiState
                        viewModelUiState = viewModel.getUiState();
                    }
                    updateLiveDataRegistration(4, viewModelUiState);


                    if (viewModelUiState != null) {
                        // read viewModel.uiState.getValue()
                        viewModelUiStateValue = viewModelUiState.getValue();
                    }


                    if (viewModelUiStateValue != null) {
                        // read viewModel.uiState.value.isBusy
                        viewModelUiStateIsBusy = viewModelUiStateValue.isBusy();
                    }
                confirmEnabled = !viewModelUiStateIsBusy;
            }
        }

        // The SECTION_STEEL check runs only when the steel-plate branch bit 0x80000 was set,
        // meaning the class did not match STEEL_PLATE.
        if ((dirtyFlags & 0x80000L) != 0) {

                // read MaterialBaseClassEnum.SECTION_STEEL.value
                isSectionSteel = basicClassUnboxed == com.raltedor.mes.model.type.MaterialBaseClassEnum.SECTION_STEEL.getValue();
        }
        if ((dirtyFlags & 0x62L) != 0) {

                // the half-out option is only offered for steel plate and section steel
                isSectionSteel = ((isSteelPlate) ? (true) : (isSectionSteel));
            if((dirtyFlags & 0x62L) != 0) {
                if(isSectionSteel) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                // For example, a basicClass equal to STEEL_PLATE's value gives VISIBLE without any
                // SECTION_STEEL check; any class that matches neither value gives GONE.
                rbHalfVisibility = ((isSectionSteel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners and the fixed radio labels are attached only on a full refresh, because
            // they never change afterwards.
            this.btnDecrease.setOnClickListener(mCallback12);
            this.btnIncrease.setOnClickListener(mCallback13);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAmountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etHalfOutAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etHalfOutAmountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbAll, materialOutModeAllLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbCutLength, materialCutModeLengthLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbCutWidth, materialCutModeWidthLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbHalf, materialOutModeHalfLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbTotal, materialOutModeTotalLabel);
            this.tvConfirm.setOnClickListener(mCallback14);
        }
        // Updates the outbound list card and mboundView21 together from the temporaryQuantity
        // values.
        if ((dirtyFlags & 0x68L) != 0) {

            this.cdOutBoundList.setVisibility(cdOutBoundListVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, temporaryQuantityText);
        }
        // Writes every view that depends on the pool model, including the lock-driven selector
        // cards, the mode cards and rbHalf.
        if ((dirtyFlags & 0x62L) != 0) {

            this.cdProjectSelector.setVisibility(cdProjectSelectorVisibility);
            this.cdSelectFactory.setVisibility(cdSelectFactoryVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMaterialPoolModelClassName);
            this.mboundView10.setVisibility(halfOutVisibility);
            this.mboundView14.setVisibility(totalOutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, freezableAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMaterialPoolModelProjectName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMaterialPoolModelFactoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelMaterialPoolModelUserName);
            this.rbHalf.setVisibility(rbHalfVisibility);
        }
        // Pushes pushQuantity into etAmount; this is the other half of the two-way link set up by
        // etAmountandroidTextAttrChanged.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAmount, viewModelPushQuantityGet);
        }
        // Hands viewModel.verifyInput to etAmount's after-text-changed adapter, so the function is
        // re-attached whenever the view model changes.
        if ((dirtyFlags & 0x60L) != 0) {

            luyao.util.ktx.binding.BindingAdapterKt.afterTextChanged(this.etAmount, viewModelVerifyInput);
        }
        // Pushes halfOutValue into etHalfOutAmount.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etHalfOutAmount, viewModelHalfOutValueGet);
        }
        // Disables confirm while the UI state reports busy.
        if ((dirtyFlags & 0x70L) != 0) {

            this.tvConfirm.setEnabled(confirmEnabled);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;
        // viewModel
        com.raltedor.mes.ui.material.MaterialStockOutViewModel viewModel = mViewModel;

        // sourceId comes from the constructor's callbacks: 1 for btnDecrease, 2 for btnIncrease
        // and 3 for tvConfirm. Each branch does nothing when no view model is set.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Decreases the quantity through the view model.
                    viewModel.quantityMinus();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {



                    // Increases the quantity through the view model.
                    viewModel.quantityPlus();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull2) {



                    // The last case, so leaving out break has no effect here.
                    viewModel.pushMaterialOutBound();
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
