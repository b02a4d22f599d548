/*
 * Binds a bridge-product deploy screen to a DeployBridgeProductViewModel. It caches the layout's
 * views and watches three view-model sources: deployInOperation and abnormalProductInfo as
 * LiveData, and pushQuantity as an ObservableField. Their values are copied into text views, into
 * two visibilities and into the amount EditText. Each change ORs a bit into mDirtyFlags and
 * requests a rebind; executeBindings later takes and clears those bits under the object's lock and
 * refreshes only the views whose mask matches. Text typed into etAmount flows back into
 * pushQuantity through an inverse listener, and four buttons reach view-model actions through
 * _internalCallbackOnClick.
 */
package com.raltedor.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltedor.mes.R;

/**
 * Implements the OnClickListener Listener interface so that each click object built in the
 * constructor calls back into _internalCallbackOnClick with its own source id.
 */
public class FragmentDeployBridgeProductBindingImpl extends FragmentDeployBridgeProductBinding implements com.raltedor.mes.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are placed in fixed slots 23 to 28 of the
     * bindings array, which the constructor then reads back by those indices.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_msg, 23);
        sViewsWithIds.put(R.id.rvProcessDeployed, 24);
        sViewsWithIds.put(R.id.rgProcess, 25);
        sViewsWithIds.put(R.id.llProductLine, 26);
        sViewsWithIds.put(R.id.cdRescan, 27);
        sViewsWithIds.put(R.id.tv_rescan, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each mboundViewN field holds bindings[N]; mboundView0 is the root RelativeLayout, and the
     * TextViews numbered 3 to 17 receive the abnormal-product and reuse-quantity text.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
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
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    /**
     * The four click listeners get source ids in the constructor: mCallback19 is 1, mCallback20 is
     * 2, mCallback21 is 3 and mCallback22 is 4. _internalCallbackOnClick switches on that id, not
     * on the field name.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAmountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etAmount's text changes: it reads the current text and writes it into
        // viewModel.pushQuantity, doing nothing if the view model or the field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.pushQuantity.get()
            //         is viewModel.pushQuantity.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAmount);
            // localize variables for thread safety
            // viewModel
            com.raltedor.mes.ui.bridge.product.DeployBridgeProductViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.pushQuantity
            androidx.databinding.ObservableField<java.lang.String> viewModelPushQuantity = null;
            // viewModel.pushQuantity != null
            boolean viewModelPushQuantityJavaLangObjectNull = false;



            // Both null checks are needed because the view model can be unset and getPushQuantity
            // may return null; in either case the typed text is simply not stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPushQuantity = viewModel.getPushQuantity();

                viewModelPushQuantityJavaLangObjectNull = (viewModelPushQuantity) != (null);
                if (viewModelPushQuantityJavaLangObjectNull) {




                    // Setting the field notifies its observers, which routes through onFieldChange
                    // slot 1, sets bit 0x2 and schedules a rebind that writes pushQuantity back
                    // into etAmount.
                    viewModelPushQuantity.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };


    /**
     * Bit meanings: 0x1 deployInOperation, 0x2 pushQuantity, 0x4 abnormalProductInfo, 0x8
     * viewModel replaced, 0x10 full refresh. The constructor's invalidateAll replaces the starting
     * value of -1 with 0x10.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 29-slot array, one slot per bound or id-carrying
     * view, which the private constructor unpacks.
     */
    public FragmentDeployBridgeProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentDeployBridgeProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots, 0 to 2, matching the localFieldId cases in
        // onFieldChange; the views are passed to the parent in its constructor's parameter order,
        // each taken from its fixed slot.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (android.widget.EditText) bindings[19]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RadioGroup) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.Button) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            );
        // Clears the tag each bound view carried while mapBindings located it, so the view no
        // longer carries that marker.
        this.btnDecrease.setTag(null);
        this.btnIncrease.setTag(null);
        this.etAmount.setTag(null);
        this.llAbnormalInfo.setTag(null);
        this.llEmptyInfo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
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
        this.tvAdd.setTag(null);
        this.tvConfirm.setTag(null);
        // Ties this binding to the root view so the library can find it again from that view.
        setRootTag(root);
        // listeners
        mCallback19 = new com.raltedor.mes.generated.callback.OnClickListener(this, 1);
        mCallback21 = new com.raltedor.mes.generated.callback.OnClickListener(this, 3);
        mCallback20 = new com.raltedor.mes.generated.callback.OnClickListener(this, 2);
        mCallback22 = new com.raltedor.mes.generated.callback.OnClickListener(this, 4);
        // Runs last so the first executeBindings pass finds the four callbacks already built
        // before attaching them to the buttons.
        invalidateAll();
    }

    /**
     * Assigns 0x10 instead of ORing it: every mask tested in executeBindings includes 0x10, so
     * this alone forces every source to be reread and every view set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit waits for executeBindings to consume it; the check is made
     * under the same lock that writers use.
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
     * Variable id 7 is the view model, the only variable handled; any other id returns false so
     * the caller knows it was not accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((com.raltedor.mes.ui.bridge.product.DeployBridgeProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is part of the 0x19, 0x1a, 0x1c and 0x18 masks, so replacing the view model makes
     * the next pass reread and re-register all three sources and verifyInput.
     */
    @Override
    public void setViewModel(@Nullable com.raltedor.mes.ui.bridge.product.DeployBridgeProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration or updateLiveDataRegistration in
     * executeBindings. Returning true tells the caller a rebind is needed; unknown slots return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeployInOperation((androidx.lifecycle.LiveData<com.raltedor.mes.ui.bridge.product.DeployBridgeProductViewModel.DeployInOperation>) object, fieldId);
            case 1 :
                return onChangeViewModelPushQuantity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAbnormalProductInfo((androidx.lifecycle.LiveData<com.raltedor.mes.model.dto.response.BridgeAbnormalProductInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * For the LiveData in slot 0, only fieldId 0 (the whole value changed) is acted on: it sets
     * bit 0x1 and returns true.
     */
    private boolean onChangeViewModelDeployInOperation(androidx.lifecycle.LiveData<com.raltedor.mes.ui.bridge.product.DeployBridgeProductViewModel.DeployInOperation> ViewModelDeployInOperation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for pushQuantity in slot 1, marking bit 0x2.
     */
    private boolean onChangeViewModelPushQuantity(androidx.databinding.ObservableField<java.lang.String> ViewModelPushQuantity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for abnormalProductInfo in slot 2, marking bit 0x4.
     */
    private boolean onChangeViewModelAbnormalProductInfo(androidx.lifecycle.LiveData<com.raltedor.mes.model.dto.response.BridgeAbnormalProductInfo> ViewModelAbnormalProductInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: first read every needed value from the view model into locals, guarding
     * each step of each chain against null, then push those locals into views under the same dirty
     * masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means a change that arrives while
        // this pass runs sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltedor.mes.ui.bridge.product.DeployBridgeProductViewModel viewModel = mViewModel;
        java.lang.String viewModelProductReusedQuantityInfoUnassignQuantityViewModelToString = null;
        androidx.lifecycle.LiveData<com.raltedor.mes.ui.bridge.product.DeployBridgeProductViewModel.DeployInOperation> viewModelDeployInOperation = null;
        java.lang.String viewModelProductLineNameViewModelToString = null;
        com.raltedor.mes.model.dto.response.BridgeAbnormalProductDetail viewModelAbnormalProductInfoTargetComponent = null;
        boolean viewModelAbnormalProductInfoNull = false;
        java.lang.String viewModelPushQuantityGet = null;
        int viewModelAbnormalInfoVisibility = 0;
        int viewModelEmptyInfoVisibility = 0;
        androidx.lifecycle.LiveData<com.raltedor.mes.model.dto.response.BridgeAbnormalProductInfo> viewModelAbnormalProductInfo = null;
        com.raltedor.mes.ui.bridge.product.DeployBridgeProductViewModel.ProductReusedQuantityInfo viewModelDeployInOperationValueProductReusedQuantityInfo = null;
        int viewModelDeployInOperationValueProductReusedQuantityInfoUnassignQuantity = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelPushQuantity = null;
        kotlin.jvm.functions.Function1 viewModelVerifyInput = null;
        java.lang.Double viewModelAbnormalProductInfoTargetComponentLength = null;
        int viewModelAbnormalProductInfoTargetComponentQuantity = 0;
        java.lang.Double viewModelAbnormalProductInfoTargetComponentGrossWeight = null;
        java.lang.String viewModelAbnormalProductInfoTargetComponentLengthViewModelToString = null;
        java.lang.String viewModelAbnormalProductInfoTargetComponentQuantityViewModelToString = null;
        java.lang.String viewModelAbnormalProductInfoTargetComponentGrossWeightViewModelToString = null;
        java.lang.String viewModelAbnormalProductInfoTargetComponentMaterialViewModelToString = null;
        java.lang.String viewModelAbnormalProductInfoTargetComponentProjectShortNameViewModelToString = null;
        com.raltedor.mes.model.dto.response.BridgeAbnormalProductInfo viewModelAbnormalProductInfoValue = null;
        java.lang.String viewModelAbnormalProductInfoTargetComponentMonomerNameViewModelToString = null;
        int viewModelDeployInOperationValueProductReusedQuantityInfoReusedCanUsedQuantity = 0;
        int viewModelDeployInOperationValueProductReusedQuantityInfoReusedHandleQuantity = 0;
        java.lang.String viewModelAbnormalProductInfoTargetComponentAreaNameViewModelToString = null;
        com.raltedor.mes.model.dto.response.ProductionLineInFactory viewModelDeployInOperationValueProductLine = null;
        com.raltedor.mes.ui.bridge.product.DeployBridgeProductViewModel.DeployInOperation viewModelDeployInOperationValue1 = null;
        java.lang.String viewModelAbnormalProductInfoTargetComponentSpecificationViewModelToString = null;
        java.lang.String viewModelDeployInOperationValueProductReusedQuantityInfoReusedCanUsedQuantityViewModelToString = null;
        java.lang.String viewModelDeployInOperationValueProductReusedQuantityInfoReusedHandleQuantityViewModelToString = null;
        java.lang.String viewModelAbnormalProductInfoContractNo = null;

        // 0x1f covers all five bits; with none set, no value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10, 0x8 and 0x1. For example, after deployInOperation emits only 0x1 is
            // set, 0x1 & 0x19 is nonzero and this block runs, while a pushQuantity-only change
            // (0x2) skips it.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deployInOperation
                        viewModelDeployInOperation = viewModel.getDeployInOperation();
                    }
                    // Registers slot 0 even when the LiveData is null, so the observed object
                    // always matches the current view model.
                    updateLiveDataRegistration(0, viewModelDeployInOperation);


                    if (viewModelDeployInOperation != null) {
                        // read viewModel.deployInOperation.getValue()
                        viewModelDeployInOperationValue1 = viewModelDeployInOperation.getValue();
                    }


                    // If the operation value or its reuse info is null, the three counts stay 0
                    // and are shown as "0", and the product-line name stays null.
                    if (viewModelDeployInOperationValue1 != null) {
                        // read viewModel.deployInOperation.getValue().productReusedQuantityInfo
                        viewModelDeployInOperationValueProductReusedQuantityInfo = viewModelDeployInOperationValue1.getProductReusedQuantityInfo();
                        // read viewModel.deployInOperation.getValue().productLine
                        viewModelDeployInOperationValueProductLine = viewModelDeployInOperationValue1.getProductLine();
                    }


                    if (viewModelDeployInOperationValueProductReusedQuantityInfo != null) {
                        // read viewModel.deployInOperation.getValue().productReusedQuantityInfo.reusedCanUsedQuantity
                        viewModelDeployInOperationValueProductReusedQuantityInfoReusedCanUsedQuantity = viewModelDeployInOperationValueProductReusedQuantityInfo.getReusedCanUsedQuantity();
                        // read viewModel.deployInOperation.getValue().productReusedQuantityInfo.reusedHandleQuantity
                        viewModelDeployInOperationValueProductReusedQuantityInfoReusedHandleQuantity = viewModelDeployInOperationValueProductReusedQuantityInfo.getReusedHandleQuantity();
                        // read viewModel.deployInOperation.getValue().productReusedQuantityInfo.unassignQuantity
                        viewModelDeployInOperationValueProductReusedQuantityInfoUnassignQuantity = viewModelDeployInOperationValueProductReusedQuantityInfo.getUnassignQuantity();
                    }


                    if (viewModelDeployInOperationValueProductLine != null) {
                        // read viewModel.deployInOperation.getValue().productLine.name
                        viewModelProductLineNameViewModelToString = viewModelDeployInOperationValueProductLine.getName();
                    }
                    // read String.valueOf(viewModel.deployInOperation.getValue().productReusedQuantityInfo.reusedCanUsedQuantity)
                    viewModelDeployInOperationValueProductReusedQuantityInfoReusedCanUsedQuantityViewModelToString = java.lang.String.valueOf(viewModelDeployInOperationValueProductReusedQuantityInfoReusedCanUsedQuantity);
                    // read String.valueOf(viewModel.deployInOperation.getValue().productReusedQuantityInfo.reusedHandleQuantity)
                    viewModelDeployInOperationValueProductReusedQuantityInfoReusedHandleQuantityViewModelToString = java.lang.String.valueOf(viewModelDeployInOperationValueProductReusedQuantityInfoReusedHandleQuantity);
                    // read String.valueOf(viewModel.deployInOperation.getValue().productReusedQuantityInfo.unassignQuantity)
                    viewModelProductReusedQuantityInfoUnassignQuantityViewModelToString = java.lang.String.valueOf(viewModelDeployInOperationValueProductReusedQuantityInfoUnassignQuantity);
            }
            // 0x1a is 0x10, 0x8 and 0x2, so etAmount's text is reread only on a full refresh, a
            // new view model or a pushQuantity change.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pushQuantity
                        viewModelPushQuantity = viewModel.getPushQuantity();
                    }
                    // Observing pushQuantity in slot 1 is what lets the inverse listener's set
                    // call come back as a rebind.
                    updateRegistration(1, viewModelPushQuantity);


                    if (viewModelPushQuantity != null) {
                        // read viewModel.pushQuantity.get()
                        viewModelPushQuantityGet = viewModelPushQuantity.get();
                    }
            }
            // 0x1c is 0x10, 0x8 and 0x4, covering the abnormal-product details and the two
            // info-panel visibilities.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.abnormalProductInfo
                        viewModelAbnormalProductInfo = viewModel.getAbnormalProductInfo();
                    }
                    updateLiveDataRegistration(2, viewModelAbnormalProductInfo);


                    if (viewModelAbnormalProductInfo != null) {
                        // read viewModel.abnormalProductInfo.getValue()
                        viewModelAbnormalProductInfoValue = viewModelAbnormalProductInfo.getValue();
                    }


                    if (viewModelAbnormalProductInfoValue != null) {
                        // read viewModel.abnormalProductInfo.getValue().targetComponent
                        viewModelAbnormalProductInfoTargetComponent = viewModelAbnormalProductInfoValue.getTargetComponent();
                        // read viewModel.abnormalProductInfo.getValue().contractNo
                        viewModelAbnormalProductInfoContractNo = viewModelAbnormalProductInfoValue.getContractNo();
                    }

                // This null flag decides both visibilities computed further below.
                viewModelAbnormalProductInfoNull = viewModelAbnormalProductInfoValue == null;
                    // The extra bits 0x20 to 0x100 are set only in the local copy and record which
                    // visibility branch was taken; mDirtyFlags is not touched.
                    if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModelAbnormalProductInfoNull) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // With a null targetComponent the text fields stay null and quantity shows
                    // "0", while gross weight and length show "0.0" because safeUnbox turns a null
                    // Double into 0.
                    if (viewModelAbnormalProductInfoTargetComponent != null) {
                        // read viewModel.abnormalProductInfo.getValue().targetComponent.grossWeight
                        viewModelAbnormalProductInfoTargetComponentGrossWeight = viewModelAbnormalProductInfoTargetComponent.getGrossWeight();
                        // read viewModel.abnormalProductInfo.getValue().targetComponent.material
                        viewModelAbnormalProductInfoTargetComponentMaterialViewModelToString = viewModelAbnormalProductInfoTargetComponent.getMaterial();
                        // read viewModel.abnormalProductInfo.getValue().targetComponent.quantity
                        viewModelAbnormalProductInfoTargetComponentQuantity = viewModelAbnormalProductInfoTargetComponent.getQuantity();
                        // read viewModel.abnormalProductInfo.getValue().targetComponent.projectShortName
                        viewModelAbnormalProductInfoTargetComponentProjectShortNameViewModelToString = viewModelAbnormalProductInfoTargetComponent.getProjectShortName();
                        // read viewModel.abnormalProductInfo.getValue().targetComponent.monomerName
                        viewModelAbnormalProductInfoTargetComponentMonomerNameViewModelToString = viewModelAbnormalProductInfoTargetComponent.getMonomerName();
                        // read viewModel.abnormalProductInfo.getValue().targetComponent.length
                        viewModelAbnormalProductInfoTargetComponentLength = viewModelAbnormalProductInfoTargetComponent.getLength();
                        // read viewModel.abnormalProductInfo.getValue().targetComponent.areaName
                        viewModelAbnormalProductInfoTargetComponentAreaNameViewModelToString = viewModelAbnormalProductInfoTargetComponent.getAreaName();
                        // read viewModel.abnormalProductInfo.getValue().targetComponent.specification
                        viewModelAbnormalProductInfoTargetComponentSpecificationViewModelToString = viewModelAbnormalProductInfoTargetComponent.getSpecification();
                    }


                    // read viewModel.abnormalProductInfo.getValue() == null ? View.INVISIBLE : View.VISIBLE
                    viewModelAbnormalInfoVisibility = ((viewModelAbnormalProductInfoNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read viewModel.abnormalProductInfo.getValue() == null ? View.VISIBLE : View.INVISIBLE
                    viewModelEmptyInfoVisibility = ((viewModelAbnormalProductInfoNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read String.valueOf(viewModel.abnormalProductInfo.getValue().targetComponent.quantity)
                    viewModelAbnormalProductInfoTargetComponentQuantityViewModelToString = java.lang.String.valueOf(viewModelAbnormalProductInfoTargetComponentQuantity);
                    // read String.valueOf(viewModel.abnormalProductInfo.getValue().targetComponent.grossWeight)
                    viewModelAbnormalProductInfoTargetComponentGrossWeightViewModelToString = java.lang.String.valueOf(safeUnbox(viewModelAbnormalProductInfoTargetComponentGrossWeight));
                    // read String.valueOf(viewModel.abnormalProductInfo.getValue().targetComponent.length)
                    viewModelAbnormalProductInfoTargetComponentLengthViewModelToString = java.lang.String.valueOf(safeUnbox(viewModelAbnormalProductInfoTargetComponentLength));
            }
            // 0x18 is just 0x10 and 0x8: verifyInput is reread only on a full refresh or when the
            // view model is replaced, not on any data change.
            if ((dirtyFlags & 0x18L) != 0) {

                    // read viewModel != null
                    if(viewModel != null) {
                        // read viewModel.verifyInput
                        viewModelVerifyInput = viewModel.getVerifyInput();
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x10L) != 0) {

            // Click listeners and the etAmount watcher do not depend on view-model values, so they
            // are attached only on a full refresh (bit 0x10).
            this.btnDecrease.setOnClickListener(mCallback19);
            this.btnIncrease.setOnClickListener(mCallback20);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAmountandroidTextAttrChanged);
            this.tvAdd.setOnClickListener(mCallback21);
            this.tvConfirm.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null pushQuantity, or a null view model, passes null text to etAmount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAmount, viewModelPushQuantityGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Passes the view model's verifyInput function to the afterTextChanged adapter; it is
            // null when no view model is set.
            luyao.util.ktx.binding.BindingAdapterKt.afterTextChanged(this.etAmount, viewModelVerifyInput);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The two panels swap: with no abnormal info llAbnormalInfo is INVISIBLE and
            // llEmptyInfo VISIBLE, otherwise the reverse. INVISIBLE keeps each panel's space in
            // the layout.
            this.llAbnormalInfo.setVisibility(viewModelAbnormalInfoVisibility);
            this.llEmptyInfo.setVisibility(viewModelEmptyInfoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelAbnormalProductInfoTargetComponentMaterialViewModelToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelAbnormalProductInfoTargetComponentLengthViewModelToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelAbnormalProductInfoTargetComponentQuantityViewModelToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelAbnormalProductInfoTargetComponentGrossWeightViewModelToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAbnormalProductInfoTargetComponentProjectShortNameViewModelToString);
            // The contract number is read from the abnormal info itself, not from its
            // targetComponent like the other texts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelAbnormalProductInfoContractNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelAbnormalProductInfoTargetComponentMonomerNameViewModelToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelAbnormalProductInfoTargetComponentAreaNameViewModelToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelAbnormalProductInfoTargetComponentMonomerNameViewModelToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelAbnormalProductInfoTargetComponentAreaNameViewModelToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelAbnormalProductInfoTargetComponentSpecificationViewModelToString);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Shows unassignQuantity, reusedHandleQuantity and reusedCanUsedQuantity as decimal
            // strings, then the product-line name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelProductReusedQuantityInfoUnassignQuantityViewModelToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelDeployInOperationValueProductReusedQuantityInfoReusedHandleQuantityViewModelToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelDeployInOperationValueProductReusedQuantityInfoReusedCanUsedQuantityViewModelToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelProductLineNameViewModelToString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.raltedor.mes.ui.bridge.product.DeployBridgeProductViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Ids come from the constructor: 1 btnDecrease calls quantityMinus, 2 btnIncrease calls
        // quantityPlus, 3 tvAdd calls addDeploy, 4 tvConfirm calls pushDeployList. Any other id,
        // or a null view model, does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.quantityMinus();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.addDeploy();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.quantityPlus();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.pushDeployList();
                }
                break;
            }
        }
    }
}
