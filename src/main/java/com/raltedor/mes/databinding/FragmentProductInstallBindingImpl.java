/*
 * Binds the product-install screen's views to the ProductInstallViewModel in mProductVM. It shows
 * the product's descriptive fields and four install quantities, enables tvConfirm from the UI
 * state, and keeps etAmount and pushQuantity in sync in both directions. The two buttons call
 * quantityMinus and quantityPlus. Observed values, setProductVM and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits, clears
 * them and refreshes only the views whose mask matches. Every value-reading mask contains the
 * view-model bit 0x10 and the full-refresh bit 0x20, so replacing the view model or invalidating
 * re-reads everything.
 */
package com.raltedor.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the click Listener lets mCallback1 and mCallback2 send clicks back into
 * _internalCallbackOnClick, each tagged with its own source id.
 */
public class FragmentProductInstallBindingImpl extends FragmentProductInstallBinding implements com.raltedor.mes.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout binds no included layouts, and mapBindings receives it as such.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that only need a field reference, not a binding expression, to
        // slots 15 through 21 of the bindings array. Slots 0 through 14 belong to the views whose
        // tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.raltedor.mes.R.id.scMain, 15);
        sViewsWithIds.put(com.raltedor.mes.R.id.ll_product, 16);
        sViewsWithIds.put(com.raltedor.mes.R.id.rvProductInfoDetail, 17);
        sViewsWithIds.put(com.raltedor.mes.R.id.ll_edit, 18);
        sViewsWithIds.put(com.raltedor.mes.R.id.btDrewing, 19);
        sViewsWithIds.put(com.raltedor.mes.R.id.cdRescan, 20);
        sViewsWithIds.put(com.raltedor.mes.R.id.tv_rescan, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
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
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAmountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change in etAmount and copies the current text into pushQuantity.
        // This is the view-to-model half of the two-way binding; executeBindings does the
        // model-to-view half.
        @Override
        public void onChange() {
            // Inverse of mProductVM.getPushQuantity().get()
            //         is mProductVM.getPushQuantity().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAmount);
            // localize variables for thread safety
            // mProductVM
            com.raltedor.mes.ui.install.ProductInstallViewModel mProductVM = FragmentProductInstallBindingImpl.this.mProductVM;
            // mProductVM != null
            boolean mProductVMJavaLangObjectNull = false;
            // mProductVM.getPushQuantity()
            androidx.databinding.ObservableField<java.lang.String> mProductVMPushQuantity = null;
            // mProductVM.getPushQuantity().set(x)
            boolean mProductVMPushQuantityJavaLangObjectNull = false;



            // If no view model is set yet, the typed text is simply dropped rather than stored
            // anywhere.
            mProductVMJavaLangObjectNull = (mProductVM) != (null);
            if (mProductVMJavaLangObjectNull) {




                // The ObservableField is fetched fresh on each change, so the write always goes to
                // the current view model's field.
                mProductVMPushQuantity = mProductVM.getPushQuantity();

                mProductVMPushQuantityJavaLangObjectNull = (mProductVMPushQuantity) != (null);
                if (mProductVMPushQuantityJavaLangObjectNull) {




                    // Setting the field triggers onChangeProductVMPushQuantity (local field 2),
                    // which marks bit 0x4 and schedules a rebind that writes the same value back
                    // into etAmount.
                    mProductVMPushQuantity.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * Bit layout: 0x1 installStatus, 0x2 productInformation, 0x4 pushQuantity and 0x8 uiState,
     * matching local field ids 0 to 3. 0x10 is the productVM variable and 0x20 is a full refresh.
     * The field starts as all ones, but the constructor's invalidateAll narrows it to 0x20. All
     * reads and writes happen under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentProductInstallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 22 covers slots 0 through 21, the highest slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentProductInstallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of locally observed fields, ids 0 to 3, used by onFieldChange and the
        // registration calls. The views are passed by slot in the order the base constructor
        // declares its parameters, so a slot change in the layout needs a matching change here.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.widget.EditText) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the layout tag each bound view carried, which mapBindings used to put the view
        // into its bindings slot.
        this.btnDecrease.setTag(null);
        this.btnIncrease.setTag(null);
        this.etAmount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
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
        this.tvConfirm.setTag(null);
        this.tvQuantityInfo.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.raltedor.mes.generated.callback.OnClickListener(this, 2);
        // Source ids 1 and 2 must match the cases in _internalCallbackOnClick. They are only
        // attached to the buttons in the first executeBindings pass, under bit 0x20.
        mCallback1 = new com.raltedor.mes.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind. Until it runs, the views show only their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x20 alone is enough to take every branch in
                // executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, for example right after setProductVM sets 0x10 and
            // before executeBindings clears it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is the only one this binding accepts. Any other id returns false and
        // leaves the binding unchanged.
        if (6 == variableId) {
            setProductVM((com.raltedor.mes.ui.install.ProductInstallViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProductVM(@Nullable com.raltedor.mes.ui.install.ProductInstallViewModel ProductVM) {
        // The field is written before the dirty bit is set, so the pass triggered by requestRebind
        // reads the new view model.
        this.mProductVM = ProductVM;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding itself that property 6 changed, separate from the
        // rebind requested on the next line.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration or updateRegistration in
        // executeBindings. Ids outside 0 to 3 return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeProductVMInstallStatus((androidx.lifecycle.LiveData<com.raltedor.mes.ui.install.ProductInstallViewModel.InstallStatus>) object, fieldId);
            case 1 :
                return onChangeProductVMProductInformation((androidx.lifecycle.LiveData<com.raltedor.mes.model.bean.ProductCommonViewBean>) object, fieldId);
            case 2 :
                return onChangeProductVMPushQuantity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeProductVMUiState((androidx.lifecycle.LiveData<com.raltedor.mes.ui.install.ProductInstallViewModel.ProductUiModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductVMInstallStatus(androidx.lifecycle.LiveData<com.raltedor.mes.ui.install.ProductInstallViewModel.InstallStatus> ProductVMInstallStatus, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks bit 0x1. Returning true makes the
        // base class request a rebind; any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductVMProductInformation(androidx.lifecycle.LiveData<com.raltedor.mes.model.bean.ProductCommonViewBean> ProductVMProductInformation, int fieldId) {
        // Same rule as above for productInformation, but it sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductVMPushQuantity(androidx.databinding.ObservableField<java.lang.String> ProductVMPushQuantity, int fieldId) {
        // Same rule for pushQuantity with bit 0x4. Edits typed into etAmount also arrive here
        // through the inverse listener.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductVMUiState(androidx.lifecycle.LiveData<com.raltedor.mes.ui.install.ProductInstallViewModel.ProductUiModel> ProductVMUiState, int fieldId) {
        // Same rule for uiState with bit 0x8, which only affects whether tvConfirm is enabled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags together under the lock. A change flagged while this pass
        // runs therefore schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxProductVMInstallStatusReceiptedQuantity = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxProductVMProductInformationContractNo = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxProductVMInstallStatusInstalledQuantity = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxProductVMProductInformationProjectName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxProductVMUiStateEnableConfirmButton = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxProductVMInstallStatusExcessQuantity = null;
        // Reads mProductVM once so the whole pass uses a single view model, even if setProductVM
        // runs in the middle of it.
        com.raltedor.mes.ui.install.ProductInstallViewModel productVM = mProductVM;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxProductVMProductInformationSerialNumber = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxProductVMProductInformationAreaName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxProductVMInstallStatusListQuantity = null;
        kotlin.jvm.functions.Function1 productVMVerifyInput = null;
        androidx.lifecycle.LiveData<com.raltedor.mes.model.bean.ProductCommonViewBean> productVMProductInformation = null;
        androidx.lifecycle.LiveData<com.raltedor.mes.ui.install.ProductInstallViewModel.InstallStatus> productVMInstallStatus = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxProductVMProductInformationProductName = null;
        java.lang.String productVMPushQuantityGet = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxProductVMProductInformationMonomerName = null;
        androidx.lifecycle.LiveData<com.raltedor.mes.ui.install.ProductInstallViewModel.ProductUiModel> productVMUiState = null;
        androidx.databinding.ObservableField<java.lang.String> productVMPushQuantity = null;

        // 0x3f is the union of all six bits. The reads are skipped only when no bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {

            // verifyInput is not an observed field, so it is re-read only when the view model
            // changes (0x10) or on a full refresh (0x20).
            if ((dirtyFlags & 0x30L) != 0) {
                // read productVM.verifyInput
                productVMVerifyInput = ((productVM) != (null)) ? productVM.getVerifyInput() : (null);
            }
            // Example: only installStatus changed gives dirtyFlags 0x1, and 0x1 & 0x31 is nonzero.
            // The productInformation (0x32), pushQuantity (0x34) and uiState (0x38) branches are
            // skipped because their masks do not contain 0x1.
            if ((dirtyFlags & 0x31L) != 0) {
                // read productVM.installStatus
                productVMInstallStatus = ((productVM) != (null)) ? productVM.getInstallStatus() : (null);
                // Moves observation of local field 0 to the current LiveData, and a null here
                // removes it. LiveData changes reach the binding only while it has a lifecycle
                // owner.
                updateLiveDataRegistration(0, productVMInstallStatus);

                // read productVM.installStatus.value
                com.raltedor.mes.ui.install.ProductInstallViewModel.InstallStatus productVMInstallStatusValue = null;
                if(productVMInstallStatus != null) {
                    // read productVM.installStatus.value
                    productVMInstallStatusValue = productVMInstallStatus.getValue();
                }


                // Both the LiveData and its value must be non-null. Otherwise the four quantity
                // strings stay null and the four quantity views are given null text.
                if((productVMInstallStatus != null)?(productVMInstallStatusValue != null):false) {
                    // read productVM.installStatus.value.receiptedQuantity
                    androidxDatabindingViewDataBindingSafeUnboxProductVMInstallStatusReceiptedQuantity = productVMInstallStatusValue.getReceiptedQuantity();
                    // read productVM.installStatus.value.installedQuantity
                    androidxDatabindingViewDataBindingSafeUnboxProductVMInstallStatusInstalledQuantity = productVMInstallStatusValue.getInstalledQuantity();
                    // read productVM.installStatus.value.excessQuantity
                    androidxDatabindingViewDataBindingSafeUnboxProductVMInstallStatusExcessQuantity = productVMInstallStatusValue.getExcessQuantity();
                    // read productVM.installStatus.value.listQuantity
                    androidxDatabindingViewDataBindingSafeUnboxProductVMInstallStatusListQuantity = productVMInstallStatusValue.getListQuantity();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // read productVM.productInformation
                productVMProductInformation = ((productVM) != (null)) ? productVM.getProductInformation() : (null);
                // Registers local field 1 the same way, so a new product value sets bit 0x2 and
                // refreshes only the six descriptive text views.
                updateLiveDataRegistration(1, productVMProductInformation);

                // read productVM.productInformation.value
                com.raltedor.mes.model.bean.ProductCommonViewBean productVMProductInformationValue = null;
                if(productVMProductInformation != null) {
                    // read productVM.productInformation.value
                    productVMProductInformationValue = productVMProductInformation.getValue();
                }


                // With no product value, all six strings stay null and the descriptive views are
                // cleared together.
                if((productVMProductInformation != null)?(productVMProductInformationValue != null):false) {
                    // read productVM.productInformation.value.contractNo
                    androidxDatabindingViewDataBindingSafeUnboxProductVMProductInformationContractNo = productVMProductInformationValue.getContractNo();
                    // read productVM.productInformation.value.projectName
                    androidxDatabindingViewDataBindingSafeUnboxProductVMProductInformationProjectName = productVMProductInformationValue.getProjectName();
                    // read productVM.productInformation.value.serialNumber
                    androidxDatabindingViewDataBindingSafeUnboxProductVMProductInformationSerialNumber = productVMProductInformationValue.getSerialNumber();
                    // read productVM.productInformation.value.areaName
                    androidxDatabindingViewDataBindingSafeUnboxProductVMProductInformationAreaName = productVMProductInformationValue.getAreaName();
                    // read productVM.productInformation.value.productName
                    androidxDatabindingViewDataBindingSafeUnboxProductVMProductInformationProductName = productVMProductInformationValue.getProductName();
                    // read productVM.productInformation.value.monomerName
                    androidxDatabindingViewDataBindingSafeUnboxProductVMProductInformationMonomerName = productVMProductInformationValue.getMonomerName();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // read productVM.pushQuantity
                productVMPushQuantity = ((productVM) != (null)) ? productVM.getPushQuantity() : (null);
                // updateRegistration is the ObservableField counterpart of the LiveData
                // registration, tied to local field 2 and bit 0x4.
                updateRegistration(2, productVMPushQuantity);

                // read productVM.pushQuantity.get()
                productVMPushQuantityGet = ((productVMPushQuantity != null) ? productVMPushQuantity.get() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                // read productVM.uiState
                productVMUiState = ((productVM) != (null)) ? productVM.getUiState() : (null);
                // Registers local field 3, so a change in the UI state only re-runs the tvConfirm
                // enable step.
                updateLiveDataRegistration(3, productVMUiState);

                // read productVM.uiState.value
                com.raltedor.mes.ui.install.ProductInstallViewModel.ProductUiModel productVMUiStateValue = null;
                if(productVMUiState != null) {
                    // read productVM.uiState.value
                    productVMUiStateValue = productVMUiState.getValue();
                }


                // With no UI state value, enableConfirmButton keeps its default of false and
                // tvConfirm is disabled.
                if((productVMUiState != null)?(productVMUiStateValue != null):false) {
                    // read productVM.uiState.value.enableConfirmButton
                    androidxDatabindingViewDataBindingSafeUnboxProductVMUiStateEnableConfirmButton = productVMUiStateValue.getEnableConfirmButton();
                }
            }
        }
        // Listeners are attached only on a full refresh. The click callbacks read mProductVM when
        // clicked, so they need no rewiring when the view model changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnDecrease.setOnClickListener(mCallback1);
            this.btnIncrease.setOnClickListener(mCallback2);
            // Only the inverse listener is installed; the before, on and after hooks are null.
            // Each edit in etAmount then goes through etAmountandroidTextAttrChanged into
            // pushQuantity.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAmountandroidTextAttrChanged);
        }
        // Example: typing "5" sets pushQuantity to "5", which sets bit 0x4. The next pass matches
        // mask 0x34 and writes "5" back into etAmount from the field.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAmount, productVMPushQuantityGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Hands the view model's verifyInput function to the afterTextChanged binding adapter
            // for etAmount. A null view model passes null.
            luyao.util.ktx.binding.BindingAdapterKt.afterTextChanged(this.etAmount, productVMVerifyInput);
        }
        // The six descriptive views are filled in slot order 1 to 6: project name, contract
        // number, monomer name, area name, product name and serial number.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxProductVMProductInformationProjectName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxProductVMProductInformationContractNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxProductVMProductInformationMonomerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxProductVMProductInformationAreaName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxProductVMProductInformationProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxProductVMProductInformationSerialNumber);
        }
        // Slots 7 to 9 show the list, receipted and installed quantities, and tvQuantityInfo shows
        // the excess quantity.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxProductVMInstallStatusListQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, androidxDatabindingViewDataBindingSafeUnboxProductVMInstallStatusReceiptedQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, androidxDatabindingViewDataBindingSafeUnboxProductVMInstallStatusInstalledQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantityInfo, androidxDatabindingViewDataBindingSafeUnboxProductVMInstallStatusExcessQuantity);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Only the enabled state comes from the UI state; tvConfirm has no click callback in
            // this binding.
            this.tvConfirm.setEnabled(androidxDatabindingViewDataBindingSafeUnboxProductVMUiStateEnableConfirmButton);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // productVM
        com.raltedor.mes.ui.install.ProductInstallViewModel productVM = mProductVM;
        // productVM != null
        boolean productVMJavaLangObjectNull = false;



        // Clicks made while no view model is set are ignored. Source id 1 belongs to btnDecrease
        // and id 2 to btnIncrease, as wired in executeBindings.
        productVMJavaLangObjectNull = (productVM) != (null);
        switch(sourceId) {
            case 1: {
                if (productVMJavaLangObjectNull) {



                    productVM.quantityMinus();
                }
                break;
            }
            case 2: {
                if (productVMJavaLangObjectNull) {



                    productVM.quantityPlus();
                }
                break;
            }
        }
    }


}
