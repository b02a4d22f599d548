/*
 * Binds a DeployProductManufactureStatusViewModel to a screen of text views, an editable amount
 * field and two swappable info panels, and sends four button clicks back to view-model methods.
 * Three observables drive it: a LiveData deploy-in-operation record, an ObservableField quantity
 * string and a LiveData abnormal-product record. A change in any of them reaches onFieldChange,
 * which only sets a bit in mDirtyFlags; setViewModel and invalidateAll set their own bits. Each
 * then requests a rebind, and executeBindings later takes the bits, re-reads only the groups whose
 * masks they hit, and writes those groups to the views. Text typed into etAmount flows back into
 * pushQuantity through an inverse listener, so the amount field is two-way. Until a view model is
 * set, every read, edit and click path finds it null and does nothing.
 */
package com.raltedor.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

/**
 * Passes itself as the listener to the four click wrappers made in the constructor; their ids 1 to
 * 4 are the case labels that _internalCallbackOnClick switches on.
 */
public class FragmentDeployProductManufactureStatusBindingImpl extends FragmentDeployProductManufactureStatusBinding implements com.raltedor.mes.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 23 to 28 of the bindings array to views that are found by their layout id; none
     * of them is written to in executeBindings, and they are only handed on to the superclass
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.raltedor.mes.R.id.tv_msg, 23);
        sViewsWithIds.put(com.raltedor.mes.R.id.rvProcessDeployed, 24);
        sViewsWithIds.put(com.raltedor.mes.R.id.rgProcess, 25);
        sViewsWithIds.put(com.raltedor.mes.R.id.llProductLine, 26);
        sViewsWithIds.put(com.raltedor.mes.R.id.cdRescan, 27);
        sViewsWithIds.put(com.raltedor.mes.R.id.tv_rescan, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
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
    /**
     * The four click wrappers are created once in the constructor and attached in executeBindings
     * only when the full-invalidation bit 0x10 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    // listeners
    private InverseBindingListener etAmountandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when etAmount's text changes. It reads the current text and stores it in
        // viewModel.pushQuantity. That store fires onChangeViewModelPushQuantity, which sets bit
        // 0x2, so the next executeBindings writes the same text back into etAmount. If the view
        // model or its field is null, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.pushQuantity
            String pushQuantity = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAmount);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getPushQuantity() != null
            boolean viewModelPushQuantityJavaLangObjectNull = false;
            // viewModel
            com.raltedor.mes.ui.product.DeployProductManufactureStatusViewModel viewModel = mViewModel;
            // viewModel.getPushQuantity()
            androidx.databinding.ObservableField<java.lang.String> viewModelPushQuantity = null;



            // mViewModel was copied into a local first, so a setViewModel call on another thread
            // cannot swap the model between this null check and the set below.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPushQuantity = viewModel.getPushQuantity();

                viewModelPushQuantityJavaLangObjectNull = (viewModelPushQuantity) != (null);
                if (viewModelPushQuantityJavaLangObjectNull) {




                    // The cast changes nothing, because getTextString already returns a String,
                    // which may be null.
                    viewModelPushQuantity.set(((java.lang.String) (pushQuantity)));
                }
            }
        }
    };
    // Field id mapping
    private static final int FIELD_ID_DEPLOY_IN_OPERATION = 0;
    /**
     * Local field ids 0 to 2 number the observer slots that executeBindings registers, and they
     * are the localFieldId values that onFieldChange switches on. The count of 3 passed to the
     * superclass constructor must match these ids.
     */
    private static final int FIELD_ID_PUSH_QUANTITY = 1;
    private static final int FIELD_ID_ABNORMAL_PRODUCT_INFO = 2;
    // mDirtyFlags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills a 29-slot array (indices 0 to 28). It uses the
     * binding tags on views and the sViewsWithIds table to place each view, and the private
     * constructor then casts each slot.
     */
    public FragmentDeployProductManufactureStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentDeployProductManufactureStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable fields, which matches the three FIELD_ID
        // constants.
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
        // The tags were needed only so mapBindings could find the views. Clearing them leaves View
        // tags free for other code.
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
        // Stores this binding on the root view, so that looking the binding up from the root later
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback15 = new com.raltedor.mes.generated.callback.OnClickListener(this, 1);
        // Wrapper ids map to actions as follows: 1 is quantityMinus, 2 is quantityPlus, 3 is
        // addDeploy and 4 is pushDeployList, as dispatched in _internalCallbackOnClick.
        mCallback16 = new com.raltedor.mes.generated.callback.OnClickListener(this, 2);
        mCallback17 = new com.raltedor.mes.generated.callback.OnClickListener(this, 3);
        mCallback18 = new com.raltedor.mes.generated.callback.OnClickListener(this, 4);
        // This must stay last. The first bind uses every view and callback field, so all of them
        // must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits: 0x1 is deployInOperation, 0x2 is pushQuantity, 0x4 is
                // abnormalProductInfo, 0x8 means the view model was replaced and 0x10 means full
                // invalidation. This line assigns rather than ORs, which drops any pending bits.
                // That is enough because every mask tested in executeBindings includes 0x10, so a
                // full pass re-reads everything and re-attaches the listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit is still waiting for executeBindings. There are no
            // included child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the same id that setViewModel passes to notifyPropertyChanged. Any other id returns
        // false and leaves the binding unchanged, and a variable of the wrong type fails at the
        // cast.
        if (7 == variableId) {
            setViewModel((com.raltedor.mes.ui.product.DeployProductManufactureStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.raltedor.mes.ui.product.DeployProductManufactureStatusViewModel ViewModel) {
        // Bit 0x8 makes the next pass re-read all three observables from the new model, move the
        // observer registrations onto its objects and fetch verifyInput again. requestRebind only
        // schedules executeBindings; it does not run it here.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class calls this when a registered observable fires. A true result asks it to
        // schedule a rebind, and an unknown localFieldId returns false.
        switch (localFieldId) {
            case FIELD_ID_DEPLOY_IN_OPERATION :
                return onChangeViewModelDeployInOperation((androidx.lifecycle.LiveData<com.raltedor.mes.ui.product.DeployProductManufactureStatusViewModel.DeployInOperation>) object, fieldId);
            case FIELD_ID_PUSH_QUANTITY :
                return onChangeViewModelPushQuantity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case FIELD_ID_ABNORMAL_PRODUCT_INFO :
                return onChangeViewModelAbnormalProductInfo((androidx.lifecycle.LiveData<com.raltedor.mes.model.dto.response.AbnormalProductInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDeployInOperation(androidx.lifecycle.LiveData<com.raltedor.mes.ui.product.DeployProductManufactureStatusViewModel.DeployInOperation> ViewModelDeployInOperation, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true. Any other fieldId is ignored and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPushQuantity(androidx.databinding.ObservableField<java.lang.String> ViewModelPushQuantity, int fieldId) {
        // Same rule as the other field handlers, but for pushQuantity, which marks bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAbnormalProductInfo(androidx.lifecycle.LiveData<com.raltedor.mes.model.dto.response.AbnormalProductInfo> ViewModelAbnormalProductInfo, int fieldId) {
        // Same rule again for abnormalProductInfo, which marks bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that lands while this pass
        // runs sets fresh bits and requests another pass, instead of being wiped by a clear at the
        // end.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass uses a single model even if setViewModel runs
        // meanwhile. Every value below starts as null or 0 and keeps that default when the model
        // or any link in its chain is null.
        com.raltedor.mes.ui.product.DeployProductManufactureStatusViewModel viewModel = mViewModel;
        java.lang.String viewModelDeployInOperationProductLineName = null;
        androidx.lifecycle.LiveData<com.raltedor.mes.ui.product.DeployProductManufactureStatusViewModel.DeployInOperation> viewModelDeployInOperation = null;
        com.raltedor.mes.ui.product.DeployProductManufactureStatusViewModel.DeployInOperation viewModelDeployInOperationValue = null;
        com.raltedor.mes.model.dto.response.ProductionLineInFactory viewModelDeployInOperationProductLine = null;
        java.lang.String viewModelPushQuantityGet = null;
        androidx.lifecycle.LiveData<com.raltedor.mes.model.dto.response.AbnormalProductInfo> viewModelAbnormalProductInfo = null;
        com.raltedor.mes.model.dto.response.AbnormalProductInfo viewModelAbnormalProductInfoValue = null;
        boolean viewModelAbnormalProductInfoValueNull = false;
        com.raltedor.mes.model.dto.response.AbnormalProductDetail viewModelAbnormalProductInfoTargetComponent = null;
        com.raltedor.mes.ui.product.DeployProductManufactureStatusViewModel.ProductReusedQuantityInfo viewModelDeployInOperationProductReusedQuantityInfo = null;
        int viewModelAbnormalProductInfoValueNullViewVISIBLEViewINVISIBLE = 0;
        java.lang.Double viewModelAbnormalProductInfoTargetComponentGrossWeight = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPushQuantity = null;
        double viewModelAbnormalProductInfoTargetComponentGrossWeightJavaLangObjectNullViewModelAbnormalProductInfoTargetComponentGrossWeightJavaLangDoubleUnboxed = 0;
        java.lang.String viewModelAbnormalProductInfoContractNo = null;
        java.lang.String viewModelAbnormalProductInfoTargetComponentMaterial = null;
        java.lang.String valueOfViewModelDeployInOperationProductReusedQuantityInfoUnassignQuantity = null;
        java.lang.String valueOfViewModelDeployInOperationProductReusedQuantityInfoReusedCanUsedQuantity = null;
        java.lang.String valueOfViewModelDeployInOperationProductReusedQuantityInfoReusedHandleQuantity = null;
        java.lang.Double viewModelAbnormalProductInfoTargetComponentLength = null;
        int viewModelDeployInOperationProductReusedQuantityInfoReusedCanUsedQuantity = 0;
        int viewModelAbnormalProductInfoTargetComponentQuantity = 0;
        java.lang.String valueOfViewModelAbnormalProductInfoTargetComponentQuantity = null;
        java.lang.String valueOfViewModelAbnormalProductInfoTargetComponentGrossWeightJavaLangObjectNullViewModelAbnormalProductInfoTargetComponentGrossWeightJavaLangDoubleUnboxed = null;
        int viewModelAbnormalProductInfoValueNullViewINVISIBLEViewVISIBLE = 0;
        int viewModelDeployInOperationProductReusedQuantityInfoReusedHandleQuantity = 0;
        int viewModelDeployInOperationProductReusedQuantityInfoUnassignQuantity1 = 0;
        java.lang.String valueOfViewModelAbnormalProductInfoTargetComponentLengthJavaLangObjectNullViewModelAbnormalProductInfoTargetComponentLengthJavaLangDoubleUnboxed = null;
        double viewModelAbnormalProductInfoTargetComponentLengthJavaLangObjectNullViewModelAbnormalProductInfoTargetComponentLengthJavaLangDoubleUnboxed = 0;
        java.lang.String viewModelAbnormalProductInfoTargetComponentProjectShortName = null;
        java.lang.String viewModelAbnormalProductInfoTargetComponentMonomerName = null;
        java.lang.String viewModelAbnormalProductInfoTargetComponentAreaName = null;
        java.lang.String viewModelAbnormalProductInfoTargetComponentSpecification = null;
        kotlin.jvm.functions.Function1 viewModelVerifyInput = null;

        // 0x1f covers all five request bits. Bits above them are local to this pass.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x1, 0x8 and 0x10. For example, a setViewModel call (0x8) enters this block,
            // but a pushQuantity change alone (0x2) skips it.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.deployInOperation
                        viewModelDeployInOperation = viewModel.getDeployInOperation();
                    }
                // Moves observer slot 0 onto the current LiveData. With no model, null is passed,
                // which drops the old registration, so a replaced model's LiveData no longer marks
                // this binding dirty.
                updateLiveDataRegistration(FIELD_ID_DEPLOY_IN_OPERATION, viewModelDeployInOperation);


                    if (viewModelDeployInOperation != null) {
                        // read viewModel.deployInOperation.getValue()
                        viewModelDeployInOperationValue = viewModelDeployInOperation.getValue();
                    }

                    // if (viewModelDeployInOperationValue != null)
                        if (viewModelDeployInOperationValue != null) {
                            // read viewModel.deployInOperation.value.ProductReusedQuantityInfo
                            viewModelDeployInOperationProductReusedQuantityInfo = viewModelDeployInOperationValue.getProductReusedQuantityInfo();
                            // read viewModel.deployInOperation.value.productLine
                            viewModelDeployInOperationProductLine = viewModelDeployInOperationValue.getProductLine();
                        }


                        // When the record or its quantity info is null, the three counts stay 0,
                        // so their text views show "0" rather than going blank.
                        if (viewModelDeployInOperationProductReusedQuantityInfo != null) {
                            // read viewModel.deployInOperation.value.ProductReusedQuantityInfo.reusedCanUsedQuantity
                            viewModelDeployInOperationProductReusedQuantityInfoReusedCanUsedQuantity = viewModelDeployInOperationProductReusedQuantityInfo.getReusedCanUsedQuantity();
                            // read viewModel.deployInOperation.value.ProductReusedQuantityInfo.reusedHandleQuantity
                            viewModelDeployInOperationProductReusedQuantityInfoReusedHandleQuantity = viewModelDeployInOperationProductReusedQuantityInfo.getReusedHandleQuantity();
                            // read viewModel.deployInOperation.value.ProductReusedQuantityInfo.unassignQuantity
                            viewModelDeployInOperationProductReusedQuantityInfoUnassignQuantity1 = viewModelDeployInOperationProductReusedQuantityInfo.getUnassignQuantity();
                        }

                        // if (viewModelDeployInOperationProductLine != null)
                            if (viewModelDeployInOperationProductLine != null) {
                                // read viewModel.deployInOperation.value.productLine.name
                                viewModelDeployInOperationProductLineName = viewModelDeployInOperationProductLine.getName();
                            }


                            // read String.valueOf(viewModel.deployInOperation.value.ProductReusedQuantityInfo.unassignQuantity)
                            valueOfViewModelDeployInOperationProductReusedQuantityInfoUnassignQuantity = java.lang.String.valueOf(viewModelDeployInOperationProductReusedQuantityInfoUnassignQuantity1);
                            // read String.valueOf(viewModel.deployInOperation.value.ProductReusedQuantityInfo.reusedCanUsedQuantity)
                            valueOfViewModelDeployInOperationProductReusedQuantityInfoReusedCanUsedQuantity = java.lang.String.valueOf(viewModelDeployInOperationProductReusedQuantityInfoReusedCanUsedQuantity);
                            // read String.valueOf(viewModel.deployInOperation.value.ProductReusedQuantityInfo.reusedHandleQuantity)
                            valueOfViewModelDeployInOperationProductReusedQuantityInfoReusedHandleQuantity = java.lang.String.valueOf(viewModelDeployInOperationProductReusedQuantityInfoReusedHandleQuantity);
                }
            // 0x1a is 0x2, 0x8 and 0x10. pushQuantity is an ObservableField, so it is registered
            // with updateRegistration rather than the LiveData form.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.pushQuantity
                        viewModelPushQuantity = viewModel.getPushQuantity();
                    }
                updateRegistration(FIELD_ID_PUSH_QUANTITY, viewModelPushQuantity);


                    if (viewModelPushQuantity != null) {
                        // read viewModel.pushQuantity.get()
                        viewModelPushQuantityGet = viewModelPushQuantity.get();
                    }
            }
            // 0x1c is 0x4, 0x8 and 0x10. A null abnormal record or target component leaves the
            // strings null, the quantity 0 and both Doubles null.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.abnormalProductInfo
                        viewModelAbnormalProductInfo = viewModel.getAbnormalProductInfo();
                    }
                updateLiveDataRegistration(FIELD_ID_ABNORMAL_PRODUCT_INFO, viewModelAbnormalProductInfo);


                    if (viewModelAbnormalProductInfo != null) {
                        // read viewModel.abnormalProductInfo.getValue()
                        viewModelAbnormalProductInfoValue = viewModelAbnormalProductInfo.getValue();
                    }

                    // if (viewModelAbnormalProductInfoValue != null)
                        if (viewModelAbnormalProductInfoValue != null) {
                            // read viewModel.abnormalProductInfo.value.targetComponent
                            viewModelAbnormalProductInfoTargetComponent = viewModelAbnormalProductInfoValue.getTargetComponent();
                            // read viewModel.abnormalProductInfo.value.contractNo
                            viewModelAbnormalProductInfoContractNo = viewModelAbnormalProductInfoValue.getContractNo();
                        }

                        // read viewModel.abnormalProductInfo.value == null
                        viewModelAbnormalProductInfoValueNull = (viewModelAbnormalProductInfoValue) == (null);
                        if((dirtyFlags & 0x1cL) != 0) {
                            if(viewModelAbnormalProductInfoValueNull) {
                                    dirtyFlags |= 0x40L;
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                                    dirtyFlags |= 0x80L;
                            }
                        }


                        if (viewModelAbnormalProductInfoTargetComponent != null) {
                            // read viewModel.abnormalProductInfo.value.targetComponent.grossWeight
                            viewModelAbnormalProductInfoTargetComponentGrossWeight = viewModelAbnormalProductInfoTargetComponent.getGrossWeight();
                            // read viewModel.abnormalProductInfo.value.targetComponent.material
                            viewModelAbnormalProductInfoTargetComponentMaterial = viewModelAbnormalProductInfoTargetComponent.getMaterial();
                            // read viewModel.abnormalProductInfo.value.targetComponent.quantity
                            viewModelAbnormalProductInfoTargetComponentQuantity = viewModelAbnormalProductInfoTargetComponent.getQuantity();
                            // read viewModel.abnormalProductInfo.value.targetComponent.projectShortName
                            viewModelAbnormalProductInfoTargetComponentProjectShortName = viewModelAbnormalProductInfoTargetComponent.getProjectShortName();
                            // read viewModel.abnormalProductInfo.value.targetComponent.monomerName
                            viewModelAbnormalProductInfoTargetComponentMonomerName = viewModelAbnormalProductInfoTargetComponent.getMonomerName();
                            // read viewModel.abnormalProductInfo.value.targetComponent.length
                            viewModelAbnormalProductInfoTargetComponentLength = viewModelAbnormalProductInfoTargetComponent.getLength();
                            // read viewModel.abnormalProductInfo.value.targetComponent.areaName
                            viewModelAbnormalProductInfoTargetComponentAreaName = viewModelAbnormalProductInfoTargetComponent.getAreaName();
                            // read viewModel.abnormalProductInfo.value.targetComponent.specification
                            viewModelAbnormalProductInfoTargetComponentSpecification = viewModelAbnormalProductInfoTargetComponent.getSpecification();
                        }

                        // read viewModel.abnormalProductInfo.value == null ? View.VISIBLE : View.INVISIBLE
                        viewModelAbnormalProductInfoValueNullViewVISIBLEViewINVISIBLE = ((viewModelAbnormalProductInfoValueNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                        // read viewModel.abnormalProductInfo.value == null ? View.INVISIBLE : View.VISIBLE
                        viewModelAbnormalProductInfoValueNullViewINVISIBLEViewVISIBLE = ((viewModelAbnormalProductInfoValueNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));

                     // safeUnbox turns a null Double into 0.0, so a missing gross weight shows
                     // "0.0". A weight of 12.5 becomes "12.5".
                     viewModelAbnormalProductInfoTargetComponentGrossWeightJavaLangObjectNullViewModelAbnormalProductInfoTargetComponentGrossWeightJavaLangDoubleUnboxed = ( androidx.databinding.ViewDataBinding.safeUnbox(viewModelAbnormalProductInfoTargetComponentGrossWeight));
                        // read (String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.abnormalProductInfo.value.targetComponent.grossWeight)))
                        valueOfViewModelAbnormalProductInfoTargetComponentGrossWeightJavaLangObjectNullViewModelAbnormalProductInfoTargetComponentGrossWeightJavaLangDoubleUnboxed = (java.lang.String.valueOf( viewModelAbnormalProductInfoTargetComponentGrossWeightJavaLangObjectNullViewModelAbnormalProductInfoTargetComponentGrossWeightJavaLangDoubleUnboxed));

                    // read String.valueOf(viewModel.abnormalProductInfo.value.targetComponent.quantity)
                    valueOfViewModelAbnormalProductInfoTargetComponentQuantity = java.lang.String.valueOf(viewModelAbnormalProductInfoTargetComponentQuantity);

                     // Length goes through the same null-to-0.0 unboxing before it is turned into
                     // text.
                     viewModelAbnormalProductInfoTargetComponentLengthJavaLangObjectNullViewModelAbnormalProductInfoTargetComponentLengthJavaLangDoubleUnboxed = ( androidx.databinding.ViewDataBinding.safeUnbox(viewModelAbnormalProductInfoTargetComponentLength));
                        // read (String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.abnormalProductInfo.value.targetComponent.length)))
                        valueOfViewModelAbnormalProductInfoTargetComponentLengthJavaLangObjectNullViewModelAbnormalProductInfoTargetComponentLengthJavaLangDoubleUnboxed = (java.lang.String.valueOf( viewModelAbnormalProductInfoTargetComponentLengthJavaLangObjectNullViewModelAbnormalProductInfoTargetComponentLengthJavaLangDoubleUnboxed));
                }
            // 0x18 is 0x8 and 0x10 only. No observer tracks verifyInput, so it is read again only
            // when the model is replaced or the whole binding is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verifyInput
                        viewModelVerifyInput = viewModel.getVerifyInput();
                    }
            }
        }
        // Click listeners and the text watcher are attached only on full invalidation. Replacing
        // the model does not need to re-attach them, because each of them reads mViewModel when it
        // fires.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnDecrease.setOnClickListener(mCallback15);
            this.btnIncrease.setOnClickListener(mCallback16);
            // Only the inverse listener is supplied, so the watcher's sole effect is to call
            // etAmountandroidTextAttrChanged whenever the text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAmountandroidTextAttrChanged);
            this.tvAdd.setOnClickListener(mCallback17);
            this.tvConfirm.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current text. Echoing back a value the user just typed therefore does not reset the
            // cursor or loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAmount, viewModelPushQuantityGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Hands the model's verifyInput function to the afterTextChanged adapter on etAmount.
            // It is null when there is no model.
            luyao.util.ktx.binding.BindingAdapterKt.afterTextChanged(this.etAmount, viewModelVerifyInput);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Exactly one panel is visible. If the abnormal record is null, llEmptyInfo is shown
            // and llAbnormalInfo is INVISIBLE; otherwise the two swap. INVISIBLE still keeps the
            // hidden panel's layout space.
            this.llAbnormalInfo.setVisibility(viewModelAbnormalProductInfoValueNullViewINVISIBLEViewVISIBLE);
            this.llEmptyInfo.setVisibility(viewModelAbnormalProductInfoValueNullViewVISIBLEViewINVISIBLE);
            // Each text view shows one field of the target component or the record. monomerName
            // and areaName each fill two views. With no target component these views get null, "0"
            // or "0.0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelAbnormalProductInfoTargetComponentMaterial);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, valueOfViewModelAbnormalProductInfoTargetComponentLengthJavaLangObjectNullViewModelAbnormalProductInfoTargetComponentLengthJavaLangDoubleUnboxed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, valueOfViewModelAbnormalProductInfoTargetComponentQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, valueOfViewModelAbnormalProductInfoTargetComponentGrossWeightJavaLangObjectNullViewModelAbnormalProductInfoTargetComponentGrossWeightJavaLangDoubleUnboxed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAbnormalProductInfoTargetComponentProjectShortName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelAbnormalProductInfoContractNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelAbnormalProductInfoTargetComponentMonomerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelAbnormalProductInfoTargetComponentAreaName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelAbnormalProductInfoTargetComponentMonomerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelAbnormalProductInfoTargetComponentAreaName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelAbnormalProductInfoTargetComponentSpecification);
        }
        // Quantity and product-line text are rewritten only under 0x19. A pushQuantity or
        // abnormal-record change leaves them as they are.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, valueOfViewModelDeployInOperationProductReusedQuantityInfoUnassignQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, valueOfViewModelDeployInOperationProductReusedQuantityInfoReusedHandleQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, valueOfViewModelDeployInOperationProductReusedQuantityInfoReusedCanUsedQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelDeployInOperationProductLineName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each click wrapper in the constructor. An id outside 1 to 4
        // matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.raltedor.mes.ui.product.DeployProductManufactureStatusViewModel viewModel = mViewModel;



                // As in every case here, mViewModel is read once into a local; a click made before
                // a model is set is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // The decrease button lowers the quantity through the model.
                    viewModel.quantityMinus();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.raltedor.mes.ui.product.DeployProductManufactureStatusViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // The increase button raises the quantity through the model.
                    viewModel.quantityPlus();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.raltedor.mes.ui.product.DeployProductManufactureStatusViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // The add action asks the model to add a deploy entry.
                    viewModel.addDeploy();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.raltedor.mes.ui.product.DeployProductManufactureStatusViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // The confirm action asks the model to push the deploy list.
                    viewModel.pushDeployList();
                }
                break;
            }
        }
    }
}
