/*
 * Connects a stock-out screen to BridgeStockViewModel. Project name, contract number, the totals
 * from sumInfo and the shipping details from the logicalInfo LiveData are shown in TextViews, the
 * weight EditText is two-way bound to weightActual, and a click on tvWeightCheck calls weightCheck
 * on the view model. The five observed sources and the view model each own one bit of mDirtyFlags,
 * and bit 0x40 marks a full rebind. onFieldChange and setViewModel set bits and request a rebind,
 * and executeBindings takes a snapshot, clears the bits and updates only the affected views. The
 * constructor wires the views and the click callback, then calls invalidateAll.
 */
package com.raltedor.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltedor.mes.BR;
import com.raltedor.mes.R;
import com.raltedor.mes.ui.bridge.stock.BridgeStockViewModel;

/**
 * Implements the listener interface so that mCallback1 can route clicks back into
 * _internalCallbackOnClick together with its source id.
 */
public class FragmentBridgeStockOutBindingImpl extends FragmentBridgeStockOutBinding implements com.raltedor.mes.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 12 to 22 of the bindings array; slots 0 to 11 hold bound views that
     * mapBindings finds from the layout itself.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131231339, 12);
        sViewsWithIds.put(R.id.llData, 13);
        sViewsWithIds.put(2131231135, 14);
        sViewsWithIds.put(2131231134, 15);
        sViewsWithIds.put(2131231361, 16);
        sViewsWithIds.put(2131231132, 17);
        sViewsWithIds.put(2131230909, 18);
        sViewsWithIds.put(2131231575, 19);
        sViewsWithIds.put(2131230874, 20);
        sViewsWithIds.put(R.id.cdRescan, 21);
        sViewsWithIds.put(R.id.tv_rescan, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clInfo;
    /**
     * tvConsignee, tvConsigneePhone, tvDriver, tvDriverPhone and tvLicensePlate show fields of the
     * current logicalInfo value and are set to null text when that value is null.
     */
    @NonNull
    private final android.widget.TextView tvConsignee;
    @NonNull
    private final android.widget.TextView tvConsigneePhone;
    @NonNull
    private final android.widget.TextView tvContractNo;
    @NonNull
    private final android.widget.TextView tvDriver;
    @NonNull
    private final android.widget.TextView tvDriverPhone;
    @NonNull
    private final android.widget.TextView tvLicensePlate;
    @NonNull
    private final android.widget.TextView tvProjectName;
    /**
     * Shows sumInfo's totalWeight.
     */
    @NonNull
    private final android.widget.TextView tvTotalWeight;
    /**
     * Gets no bound text; it only carries the click listener that calls weightCheck.
     */
    @NonNull
    private final android.widget.TextView tvWeightCheck;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etWeightChecktextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the EditText text into viewModel.weightActual on each change; the text is dropped
        // when the view model or weightActual is null. The set triggers
        // onChangeViewModelWeightActual (bit 0x4), and the following pass writes the same string
        // back, which TextViewBindingAdapter.setText skips as unchanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.weightActual.get()
            //         is viewModel.getWeightActual().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etWeightCheck);
            // localize variables for thread safety
            // viewModel
            BridgeStockViewModel viewModel = mViewModel;
            // viewModel.weightActual != null
            boolean viewModelWeightActualJavaLangObjectNull = false;
            // viewModel.weightActual
            androidx.databinding.ObservableField<java.lang.String> viewModelWeightActual = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelWeightActual = viewModel.getWeightActual();

                viewModelWeightActualJavaLangObjectNull = (viewModelWeightActual) != (null);
                if (viewModelWeightActualJavaLangObjectNull) {




                    viewModelWeightActual.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public FragmentBridgeStockOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 23 slots (0 to 22), which covers the highest index, 22, used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentBridgeStockOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed sources and matches onFieldChange cases 0 to 4. Slots 4,
        // 10 and 12 to 22 go to the parent's fields, and the remaining slots from 0 to 11 are
        // stored here.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            );
        // etWeightCheck is assigned by the parent constructor, so its tag can only be cleared
        // after super returns. The tags on the other bound views are cleared once each view is
        // held in a field.
        this.etWeightCheck.setTag(null);
        this.clInfo = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clInfo.setTag(null);
        this.tvProjectName = (android.widget.TextView) bindings[1];
        this.tvProjectName.setTag(null);
        this.tvConsignee = (android.widget.TextView) bindings[8];
        this.tvConsignee.setTag(null);
        this.tvConsigneePhone = (android.widget.TextView) bindings[9];
        this.tvConsigneePhone.setTag(null);
        this.tvContractNo = (android.widget.TextView) bindings[2];
        this.tvContractNo.setTag(null);
        this.tvDriver = (android.widget.TextView) bindings[6];
        this.tvDriver.setTag(null);
        this.tvDriverPhone = (android.widget.TextView) bindings[7];
        this.tvDriverPhone.setTag(null);
        this.tvLicensePlate = (android.widget.TextView) bindings[5];
        this.tvLicensePlate.setTag(null);
        this.tvTotalWeight = (android.widget.TextView) bindings[3];
        this.tvTotalWeight.setTag(null);
        this.tvWeightCheck = (android.widget.TextView) bindings[11];
        this.tvWeightCheck.setTag(null);
        this.tvMonomerName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.raltedor.mes.generated.callback.OnClickListener(this, 1);
        // Comes after mCallback1 is created, because the first pass attaches that callback to
        // tvWeightCheck.
        invalidateAll();
    }

    /**
     * Sets only bit 0x40, which every mask in executeBindings includes. The next pass therefore
     * reads all five sources and attaches the text watcher and click listener again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is waiting for executeBindings.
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
     * Accepts only id 7, the id that setViewModel notifies; other ids leave the binding unchanged
     * and return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((BridgeStockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is part of the masks 0x61, 0x62, 0x64, 0x68 and 0x70, so a new or null view model
     * makes the next pass re-read all five sources and move their registrations. With null, every
     * bound text becomes null. The click callback reads mViewModel at click time, so it follows
     * the new model without needing a rebind.
     */
    public void setViewModel(@Nullable BridgeStockViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration: 0 is
     * logicalInfo, 1 contractNo, 2 weightActual, 3 projectName and 4 sumInfo. Each handler sets
     * its own bit and returns true to have a rebind scheduled; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLogicalInfo((androidx.lifecycle.LiveData<com.raltedor.mes.model.dto.request.BridgeCargoExtraInformation>) object, fieldId);
            case 1 :
                return onChangeViewModelContractNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelWeightActual((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelProjectName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSumInfo((androidx.databinding.ObservableField<com.raltedor.mes.ui.bridge.stock.BridgeStockViewModel.SumInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) sets the bit, and other property ids return
     * false. The four handlers below follow the same rule with bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeViewModelLogicalInfo(androidx.lifecycle.LiveData<com.raltedor.mes.model.dto.request.BridgeCargoExtraInformation> ViewModelLogicalInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContractNo(androidx.databinding.ObservableField<java.lang.String> ViewModelContractNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeightActual(androidx.databinding.ObservableField<java.lang.String> ViewModelWeightActual, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProjectName(androidx.databinding.ObservableField<java.lang.String> ViewModelProjectName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives both sumInfo texts, so one change to sumInfo rewrites tvTotalWeight and
     * tvMonomerName together.
     */
    private boolean onChangeViewModelSumInfo(androidx.databinding.ObservableField<com.raltedor.mes.ui.bridge.stock.BridgeStockViewModel.SumInfo> ViewModelSumInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are captured and zeroed under the lock, so bits set during the update wait for the
     * next pass. Each source's mask is its own bit plus 0x20 and 0x40. Example: a contractNo
     * change alone gives 0x2, which passes only the 0x62 tests, so just tvContractNo is read and
     * written; 0x2 & 0x40 is zero, so the listeners are not touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSumInfoGetTotalWeight = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContractNo = null;
        java.lang.String viewModelDriver = null;
        java.lang.String viewModelContractNoGet = null;
        java.lang.String viewModelSumInfoGetTotalQuantity = null;
        java.lang.String viewModelConsigneePhone = null;
        androidx.lifecycle.LiveData<com.raltedor.mes.model.dto.request.BridgeCargoExtraInformation> viewModelLogicalInfo = null;
        java.lang.String viewModelLicensePlate = null;
        java.lang.String viewModelDriverPhone = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWeightActual = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProjectName = null;
        java.lang.String viewModelProjectNameGet = null;
        androidx.databinding.ObservableField<com.raltedor.mes.ui.bridge.stock.BridgeStockViewModel.SumInfo> viewModelSumInfo = null;
        java.lang.String viewModelConsignee = null;
        java.lang.String viewModelWeightActualGet = null;
        com.raltedor.mes.model.dto.request.BridgeCargoExtraInformation viewModelLogicalInfoGetValue = null;
        com.raltedor.mes.ui.bridge.stock.BridgeStockViewModel.SumInfo viewModelSumInfoGet = null;
        // viewModel
        BridgeStockViewModel viewModel = mViewModel;

        // 0x7f covers all seven bits, so this outer test passes for any change at all.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.logicalInfo
                    viewModelLogicalInfo = viewModel.getLogicalInfo();
                }
                // Called even when the LiveData is null, so a previous LiveData stops being
                // watched. The value read is whatever the LiveData holds right now, possibly null.
                updateLiveDataRegistration(0, viewModelLogicalInfo);

                // read viewModel.logicalInfo.getValue()
                viewModelLogicalInfoGetValue = viewModelLogicalInfo != null ? viewModelLogicalInfo.getValue() : null;

                // A null logicalInfo value leaves all five fields null, so the license plate,
                // consignee, consignee phone, driver and driver phone views are all set to null
                // text.
                if (viewModelLogicalInfoGetValue != null) {
                    // read viewModel.logicalInfo.getValue().consignee
                    viewModelConsignee = viewModelLogicalInfoGetValue.getConsignee();
                    // read viewModel.logicalInfo.getValue().consigneePhone
                    viewModelConsigneePhone = viewModelLogicalInfoGetValue.getConsigneePhone();
                    // read viewModel.logicalInfo.getValue().driverPhone
                    viewModelDriverPhone = viewModelLogicalInfoGetValue.getDriverPhone();
                    // read viewModel.logicalInfo.getValue().driver
                    viewModelDriver = viewModelLogicalInfoGetValue.getDriver();
                    // read viewModel.logicalInfo.getValue().licensePlate
                    viewModelLicensePlate = viewModelLogicalInfoGetValue.getLicensePlate();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.contractNo
                    viewModelContractNo = viewModel.getContractNo();
                }
                // Watched under slot 1; a null contractNo drops the old registration, and the view
                // then shows null text.
                updateRegistration(1, viewModelContractNo);

                if (viewModelContractNo != null) {
                    // read viewModel.contractNo.get()
                    viewModelContractNoGet = viewModelContractNo.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.weightActual
                    viewModelWeightActual = viewModel.getWeightActual();
                }
                // Watched under slot 2, the same field that the inverse listener writes into, so
                // edits typed by the user come back here as bit 0x4.
                updateRegistration(2, viewModelWeightActual);

                if (viewModelWeightActual != null) {
                    // read viewModel.weightActual.get()
                    viewModelWeightActualGet = viewModelWeightActual.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.projectName
                    viewModelProjectName = viewModel.getProjectName();
                }
                updateRegistration(3, viewModelProjectName);

                if (viewModelProjectName != null) {
                    // read viewModel.projectName.get()
                    viewModelProjectNameGet = viewModelProjectName.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sumInfo
                    viewModelSumInfo = viewModel.getSumInfo();
                }
                // Watched under slot 4. Both totals are read from the same SumInfo value, and a
                // null field or null value leaves both null.
                updateRegistration(4, viewModelSumInfo);

                if (viewModelSumInfo != null) {
                    // read viewModel.sumInfo.get()
                    viewModelSumInfoGet = viewModelSumInfo.get();
                }

                if (viewModelSumInfoGet != null) {
                    // read viewModel.sumInfo.get().totalWeight
                    viewModelSumInfoGetTotalWeight = viewModelSumInfoGet.getTotalWeight();
                    // read viewModel.sumInfo.get().totalQuantity
                    viewModelSumInfoGetTotalQuantity = viewModelSumInfoGet.getTotalQuantity();
                }
            }
        }
        // Writes weightActual into the EditText whenever that field or the view model changes,
        // including after the user's own edit.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWeightCheck, viewModelWeightActualGet);
        }
        // Runs only on a full rebind: it attaches the inverse listener for weightActual and the
        // click callback, and ordinary value changes do not repeat this.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etWeightCheck, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etWeightChecktextAttrChanged);
            this.tvWeightCheck.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectName, viewModelProjectNameGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContractNo, viewModelContractNoGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalWeight, viewModelSumInfoGetTotalWeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonomerName, viewModelSumInfoGetTotalQuantity);
        }
        // All five shipping fields are written together whenever logicalInfo or the view model
        // changes.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLicensePlate, viewModelLicensePlate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConsignee, viewModelConsignee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConsigneePhone, viewModelConsigneePhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDriver, viewModelDriver);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDriverPhone, viewModelDriverPhone);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        BridgeStockViewModel viewModel = mViewModel;



        // sourceId is not checked because mCallback1 is the only callback; a click does nothing
        // while no view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.weightCheck();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.logicalInfo
        flag 1 (0x2L): viewModel.contractNo
        flag 2 (0x4L): viewModel.weightActual
        flag 3 (0x8L): viewModel.projectName
        flag 4 (0x10L): viewModel.sumInfo
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
