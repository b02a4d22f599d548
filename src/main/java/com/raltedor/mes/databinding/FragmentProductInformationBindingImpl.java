/*
 * Keeps the product-information views in step with a ProductInfoViewModel through a single dirty
 * bitmask. Bits 0x1, 0x2, 0x4 and 0x8 mark changes in the four observed sources: product
 * information, push quantity, UI state and process view. Bit 0x10 marks a newly set model and 0x20
 * a full rebind. setProductVM, onFieldChange and invalidateAll only set bits and request a rebind;
 * executeBindings later takes and clears the mask, rereads just the sources whose bits are set,
 * re-registers observers on them and writes the views. In the other direction, edits to etAmount
 * go into pushQuantity, and the two buttons call quantityMinus or quantityPlus through
 * _internalCallbackOnClick.
 */
package com.raltedor.mes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raltedor.mes.BR;
import com.raltedor.mes.R;
import com.raltedor.mes.generated.callback.OnClickListener;
import com.raltedor.mes.ui.product.ProductInfoViewModel;

public class FragmentProductInformationBindingImpl extends FragmentProductInformationBinding implements OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array for views that have an id but no binding
     * expression. These fill slots 17 to 28, after the expression-bound views in slots 0 to 16.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each put pairs a view id with a slot number. The constructor casts the views at those
        // slots to specific types, so an id mapped to the wrong slot would fail with
        // ClassCastException.
        sViewsWithIds.put(2131231292, 17);
        sViewsWithIds.put(2131231554, 18);
        sViewsWithIds.put(R.id.ll_product, 19);
        sViewsWithIds.put(R.id.llProductName, 20);
        sViewsWithIds.put(R.id.vProductNameLine, 21);
        sViewsWithIds.put(R.id.rvProductInfoDetail, 22);
        sViewsWithIds.put(2131231132, 23);
        sViewsWithIds.put(2131231139, 24);
        sViewsWithIds.put(2131231346, 25);
        sViewsWithIds.put(2131230875, 26);
        sViewsWithIds.put(2131230902, 27);
        sViewsWithIds.put(R.id.tv_rescan, 28);
    }

    /**
     * Inverse half of the two-way binding on etAmount: it reads the current text and stores it in
     * pushQuantity, and drops the edit if the model or its field is null. Setting the field marks
     * bit 0x2 through onFieldChange, and the resulting rebind writes the same text back.
     * TextViewBindingAdapter.setText skips text that has not changed, so typing does not loop.
     */
    private InverseBindingListener etAmountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String productVMPushQuantity = TextViewBindingAdapter.getTextString(etAmount);
            ProductInfoViewModel productVM = mProductVM;
            if (productVM != null) {
                androidx.databinding.ObservableField<java.lang.String> productVMPushQuantity_ = productVM.getPushQuantity();
                if (productVMPushQuantity_ != null) {
                    productVMPushQuantity_.set(productVMPushQuantity);
                }
            }
        }
    };
    /**
     * All bits start set, so any check made before the constructor finishes reports pending work.
     * invalidateAll at the end of the constructor then narrows the mask to 0x20.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1 to mboundView6 show, in order, the projectName, contractNo, monomerName,
     * areaName, productName and serialNumber of the product information.
     */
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
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    /**
     * mCallback5 carries sourceId 1 and is set on btnDecrease; mCallback6 carries sourceId 2 and
     * is set on btnIncrease. Both route clicks to _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback5;

    public FragmentProductInformationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills a 29-slot array. Slots 0 to 16 come
        // from binding tags set in the layout, and the rest come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private FragmentProductInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable sources this binding registers, matching local field
        // ids 0 to 3 in onFieldChange and executeBindings.
        super(bindingComponent, root, 4
                , (android.widget.Button) bindings[26]
                , (android.widget.Button) bindings[12]
                , (android.widget.Button) bindings[14]
                , (androidx.cardview.widget.CardView) bindings[27]
                , (android.widget.EditText) bindings[13]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[20]
                , (androidx.core.widget.NestedScrollView) bindings[17]
                , (android.widget.RadioGroup) bindings[25]
                , (androidx.recyclerview.widget.RecyclerView) bindings[22]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.Button) bindings[16]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[28]
                , (android.view.View) bindings[21]
        );
        // The binding tags on these views were needed only to find them. Clearing them leaves the
        // tag slot free for other use.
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
        this.tvComponentsNextProcess.setTag(null);
        this.tvComponentsNowProcess.setTag(null);
        this.tvComponentsTaskFinished.setTag(null);
        this.tvComponentsTaskFinishedRatio.setTag(null);
        this.tvComponentsTaskTotal.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvQuantityInfo.setTag(null);
        // Ties this binding to the root view, so a later bind or getBinding on the same root
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 2);
        // The ids given here are the sourceId values that _internalCallbackOnClick dispatches on.
        mCallback5 = new OnClickListener(this, 1);
        // Schedules the first bind, which also attaches the click listeners and the text watcher.
        invalidateAll();
    }

    /**
     * Overwrites the mask with 0x20 rather than ORing it in, because that bit alone falls inside
     * every section mask in executeBindings (0x30, 0x31, 0x32, 0x34, 0x38). The next pass
     * therefore rereads every source and also reattaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including the all-ones starting value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the variable id this binding uses for productVM, the same one setProductVM
        // announces. Any other id returns false so the caller knows nothing was set. A value of
        // the wrong type throws ClassCastException at the cast.
        if (6 == variableId) {
            setProductVM((com.raltedor.mes.ui.product.ProductInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before the flag is set so the rebind sees it. Bit 0x10 falls inside all
     * five source masks, so the next pass rereads and re-registers all four sources but, unlike
     * invalidateAll, does not reattach listeners. Passing null unregisters the observers, clears
     * the bound text and disables the confirm button, since every read then yields null or false.
     */
    public void setProductVM(@Nullable com.raltedor.mes.ui.product.ProductInfoViewModel ProductVM) {
        this.mProductVM = ProductVM;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot given to updateLiveDataRegistration or
        // updateRegistration in executeBindings: 0 product information, 1 push quantity, 2 UI
        // state, 3 process view. An unknown slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeProductVMProductInformation((androidx.lifecycle.LiveData<com.raltedor.mes.model.bean.ProductCommonViewBean>) object, fieldId);
            case 1 :
                return onChangeProductVMPushQuantity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeProductVMUiState((androidx.lifecycle.LiveData<com.raltedor.mes.ui.product.ProductInfoViewModel.ProductUiModel>) object, fieldId);
            case 3 :
                return onChangeProductVMProcessView((androidx.lifecycle.LiveData<com.raltedor.mes.ui.product.ProductInfoViewModel.ProcessStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductVMProductInformation(androidx.lifecycle.LiveData<com.raltedor.mes.model.bean.ProductCommonViewBean> ProductVMProductInformation, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1 and returns true, which makes the base
        // class request a rebind. Any other field id is ignored. The three handlers below do the
        // same for bits 0x2, 0x4 and 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductVMPushQuantity(androidx.databinding.ObservableField<java.lang.String> ProductVMPushQuantity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductVMUiState(androidx.lifecycle.LiveData<com.raltedor.mes.ui.product.ProductInfoViewModel.ProductUiModel> ProductVMUiState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductVMProcessView(androidx.lifecycle.LiveData<com.raltedor.mes.ui.product.ProductInfoViewModel.ProcessStatus> ProductVMProcessView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the same lock the setters use, so a change that
        // lands during this pass sets fresh bits for the next pass instead of being lost. For
        // example, with only 0x4 set (UI state changed), only the 0x34 read and the setEnabled
        // call run. A mask holding 0x10 or 0x20 passes every 0x3x test and reruns all sections.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productInformationProjectName = null;
        java.lang.String productInformationContractNo = null;
        com.raltedor.mes.ui.product.ProductInfoViewModel productVM = mProductVM;
        java.lang.String productInformationAreaName = null;
        kotlin.jvm.functions.Function1 productVMVerifyInput = null;
        androidx.lifecycle.LiveData<com.raltedor.mes.model.bean.ProductCommonViewBean> productVMProductInformation = null;
        java.lang.String productInformationProductName = null;
        androidx.databinding.ObservableField<java.lang.String> productVMPushQuantity = null;
        java.lang.String productInformationMonomerName = null;
        java.lang.String productInformationSerialNumber = null;
        java.lang.String pushQuantityGet = null;
        androidx.lifecycle.LiveData<com.raltedor.mes.ui.product.ProductInfoViewModel.ProductUiModel> productVMUiState = null;
        boolean productVMUiStateGetEnableConfirmButton = false;
        java.lang.String processStatusProgressNext = null;
        java.lang.String processStatusProgressNow = null;
        java.lang.String processStatusFinishedQuantity = null;
        java.lang.String processStatusAssignedQuantity = null;
        java.lang.String processStatusFinishedPercentage = null;
        java.lang.String processStatusExcessQuantity = null;
        androidx.lifecycle.LiveData<com.raltedor.mes.ui.product.ProductInfoViewModel.ProcessStatus> productVMProcessView = null;
        com.raltedor.mes.ui.product.ProductInfoViewModel.ProductUiModel productVMUiStateGetValue = null;
        com.raltedor.mes.model.bean.ProductCommonViewBean productVMProductInformationGetValue = null;
        com.raltedor.mes.ui.product.ProductInfoViewModel.ProcessStatus productVMProcessViewGetValue = null;

        // 0x3f is the union of all six bits, so an empty mask skips every read.
        if ((dirtyFlags & 0x3fL) != 0) {


                // verifyInput depends only on which model is bound, so it is reread only for a new
                // model or a full rebind.
                if ((dirtyFlags & 0x30L) != 0) {
                        if (productVM != null) {
                            // read productVM.getVerifyInput()
                            productVMVerifyInput = productVM.getVerifyInput();
                        }
                }
                if ((dirtyFlags & 0x31L) != 0) {

                        if (productVM != null) {
                            // read productVM.productInformation
                            productVMProductInformation = productVM.getProductInformation();
                        }
                        // Moves the slot-0 observer from the previously registered LiveData to
                        // this one, or drops it when there is no model, so later changes reach
                        // onFieldChange.
                        updateLiveDataRegistration(0, productVMProductInformation);


                        // read productVM.productInformation.getValue()
                        productVMProductInformationGetValue = productVMProductInformationGetValueGetterValue(productVMProductInformation);


                        // A missing model, LiveData or value leaves all six strings null, which
                        // clears the matching text views.
                        if (productVMProductInformationGetValue != null) {
                            // read productVM.productInformation.getValue().contractNo
                            productInformationContractNo = productVMProductInformationGetValue.getContractNo();
                            // read productVM.productInformation.getValue().projectName
                            productInformationProjectName = productVMProductInformationGetValue.getProjectName();
                            // read productVM.productInformation.getValue().areaName
                            productInformationAreaName = productVMProductInformationGetValue.getAreaName();
                            // read productVM.productInformation.getValue().monomerName
                            productInformationMonomerName = productVMProductInformationGetValue.getMonomerName();
                            // read productVM.productInformation.getValue().serialNumber
                            productInformationSerialNumber = productVMProductInformationGetValue.getSerialNumber();
                            // read productVM.productInformation.getValue().productName
                            productInformationProductName = productVMProductInformationGetValue.getProductName();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (productVM != null) {
                            // read productVM.pushQuantity
                            productVMPushQuantity = productVM.getPushQuantity();
                        }
                        // The same re-registration as above, but for an ObservableField in slot 1.
                        updateRegistration(1, productVMPushQuantity);


                        // read productVM.pushQuantity.get()
                        pushQuantityGet = productVMPushQuantityGet(productVMPushQuantity);
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (productVM != null) {
                            // read productVM.uiState
                            productVMUiState = productVM.getUiState();
                        }
                        updateLiveDataRegistration(2, productVMUiState);


                        // read productVM.uiState.getValue()
                        productVMUiStateGetValue = productVMUiStateGetValueGetterValue(productVMUiState);


                        // Without a UI state value the flag keeps its default of false, so the
                        // confirm button is disabled.
                        if (productVMUiStateGetValue != null) {
                            // read productVM.uiState.getValue().getEnableConfirmButton()
                            productVMUiStateGetEnableConfirmButton = productVMUiStateGetValue.getEnableConfirmButton();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (productVM != null) {
                            // read productVM.processView
                            productVMProcessView = productVM.getProcessView();
                        }
                        updateLiveDataRegistration(3, productVMProcessView);


                        // read productVM.processView.getValue()
                        productVMProcessViewGetValue = productVMProcessViewGetValueGetterValue(productVMProcessView);


                        // A missing process status leaves all six strings null and clears the
                        // progress and quantity views.
                        if (productVMProcessViewGetValue != null) {
                            // read productVM.processView.getValue().progressNext
                            processStatusProgressNext = productVMProcessViewGetValue.getProgressNext();
                            // read productVM.processView.getValue().progressNow
                            processStatusProgressNow = productVMProcessViewGetValue.getProgressNow();
                            // read productVM.processView.getValue().finishedQuantity
                            processStatusFinishedQuantity = productVMProcessViewGetValue.getFinishedQuantity();
                            // read productVM.processView.getValue().assignedQuantity
                            processStatusAssignedQuantity = productVMProcessViewGetValue.getAssignedQuantity();
                            // read productVM.processView.getValue().finishedPercentage
                            processStatusFinishedPercentage = productVMProcessViewGetValue.getFinishedPercentage();
                            // read productVM.processView.getValue().excessQuantity
                            processStatusExcessQuantity = productVMProcessViewGetValue.getExcessQuantity();
                        }
                }
        }
        // Bit 0x20 is set only by invalidateAll, so the listeners and text watcher are attached on
        // a full rebind and not on every model change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnDecrease.setOnClickListener(mCallback5);
            this.btnIncrease.setOnClickListener(mCallback6);
            // Only the inverse listener is attached and the other three callbacks are null, so the
            // watcher just reports edits back to pushQuantity.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAmountandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Runs for a push-quantity change, a new model or a full rebind. A null value clears
            // the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAmount, pushQuantityGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Hands the model's verifyInput function to the afterTextChanged binding adapter; with
            // no model it receives null.
            luyao.util.ktx.binding.BindingAdapterKt.afterTextChanged(this.etAmount, productVMVerifyInput);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, productInformationProjectName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, productInformationContractNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, productInformationMonomerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, productInformationAreaName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, productInformationProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, productInformationSerialNumber);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The task-total view shows assignedQuantity and tvQuantityInfo shows excessQuantity.
            // The next, now, finished and ratio views get progressNext, progressNow,
            // finishedQuantity and finishedPercentage.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComponentsNextProcess, processStatusProgressNext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComponentsNowProcess, processStatusProgressNow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComponentsTaskFinished, processStatusFinishedQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComponentsTaskFinishedRatio, processStatusFinishedPercentage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComponentsTaskTotal, processStatusAssignedQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantityInfo, processStatusExcessQuantity);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.tvConfirm.setEnabled(productVMUiStateGetEnableConfirmButton);
        }
    }
    // sourceId 1 is the decrease button, 2 the increase button
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the sourceId stored in each callback: 2 goes to the helper that calls
        // quantityPlus, 1 falls through to quantityMinus, and any other value does nothing. The
        // model is read at click time, so a click with no model bound has no effect.
        if (sourceId == 2) {
            _internalCallbackOnClick1(sourceId, callbackArg_0);
            return;
        }
        if (sourceId != 1) {
            return;
        }
        // productVM
        com.raltedor.mes.ui.product.ProductInfoViewModel productVM = mProductVM;
        // productVM != null
        boolean productVMJavaLangObjectNull = false;



        productVMJavaLangObjectNull = (productVM) != (null);
        if (productVMJavaLangObjectNull) {


            productVM.quantityMinus();
        }
    }
    /**
     * Reads mProductVM at click time, like the caller, and skips the call when no model is bound.
     */
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // productVM != null
        boolean productVMJavaLangObjectNull = false;
        // productVM
        com.raltedor.mes.ui.product.ProductInfoViewModel productVM = mProductVM;



        productVMJavaLangObjectNull = (productVM) != (null);
        if (productVMJavaLangObjectNull) {


            productVM.quantityPlus();
        }
    }
    // Getter Utils
    @Nullable
    private com.raltedor.mes.model.bean.ProductCommonViewBean productVMProductInformationGetValueGetterValue(@Nullable androidx.lifecycle.LiveData<com.raltedor.mes.model.bean.ProductCommonViewBean> liveData) {
        // Returns null both when there is no LiveData and when it has no value yet, so
        // executeBindings treats the two cases alike.
        com.raltedor.mes.model.bean.ProductCommonViewBean livedataValue = null;
        if (liveData != null) {
            livedataValue = liveData.getValue();
        }
        return livedataValue;
    }
    /**
     * Null-safe read of the push quantity. It returns null when the model has no field or the
     * field holds nothing.
     */
    @Nullable
    private java.lang.String productVMPushQuantityGet(@Nullable androidx.databinding.ObservableField<java.lang.String> observableField) {
        java.lang.String observableFieldGet = null;
        if (observableField != null) {
            observableFieldGet = observableField.get();
        }
        return observableFieldGet;
    }
    /**
     * The same null-safe read for the UI state LiveData.
     */
    @Nullable
    private com.raltedor.mes.ui.product.ProductInfoViewModel.ProductUiModel productVMUiStateGetValueGetterValue(@Nullable androidx.lifecycle.LiveData<com.raltedor.mes.ui.product.ProductInfoViewModel.ProductUiModel> liveData) {
        com.raltedor.mes.ui.product.ProductInfoViewModel.ProductUiModel livedataValue = null;
        if (liveData != null) {
            livedataValue = liveData.getValue();
        }
        return livedataValue;
    }
    /**
     * The same null-safe read for the process status LiveData.
     */
    @Nullable
    private com.raltedor.mes.ui.product.ProductInfoViewModel.ProcessStatus productVMProcessViewGetValueGetterValue(@Nullable androidx.lifecycle.LiveData<com.raltedor.mes.ui.product.ProductInfoViewModel.ProcessStatus> liveData) {
        com.raltedor.mes.ui.product.ProductInfoViewModel.ProcessStatus livedataValue = null;
        if (liveData != null) {
            livedataValue = liveData.getValue();
        }
        return livedataValue;
    }
}
