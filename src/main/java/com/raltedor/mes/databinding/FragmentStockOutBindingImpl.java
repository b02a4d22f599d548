/*
 * Keeps a stock-out screen's views in step with a StockViewModel. Each of six view-model
 * observables owns one registration slot and one dirty bit. Changes to those observables, or to
 * the view model itself, set bits that the next executeBindings pass reads to decide which views
 * to refresh. Text typed into the weight field flows back into viewModel.weightActual through an
 * inverse listener, and clicks on one text view call viewModel.weightCheck(). Dirty bits are
 * changed and read under the binding's own lock, while executeBindings writes views outside it.
 */
package com.raltedor.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltedor.mes.R;

public class FragmentStockOutBindingImpl extends FragmentStockOutBinding implements com.raltedor.mes.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts are bound, so the view mapping gets no include table.
        sIncludes = null;
        // These are views that have an id but no expression. Each is given the fixed slot shown
        // beside it, and the constructor reads the same slots, 13 to 22, when handing them to the
        // parent class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 13);
        sViewsWithIds.put(R.id.llData, 14);
        sViewsWithIds.put(R.id.llLogicalInfo, 15);
        sViewsWithIds.put(R.id.llLogicalDetail, 16);
        sViewsWithIds.put(R.id.rvCargo, 17);
        sViewsWithIds.put(R.id.llFunction, 18);
        sViewsWithIds.put(R.id.cdTotalWeightConfirm, 19);
        sViewsWithIds.put(R.id.tvWeightCheckDeception, 20);
        sViewsWithIds.put(R.id.cdRescan, 21);
        sViewsWithIds.put(R.id.tv_rescan, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each mboundViewN field holds the view from bindings slot N. These views receive expression
     * values but have no public field in the parent class.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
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
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etWeightCheckTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etWeightCheck's text changes; the watcher is installed in executeBindings only
        // on the 0x80 pass. It copies the current text into viewModel.weightActual and drops it
        // when the view model or that field is null. Setting the field fires slot 3, which marks
        // bit 0x8, and a later pass writes the value back to etWeightCheck.
        @Override
        public void onChange() {
            // Inverse of viewModel.weightActual.getValue()
            //         is viewModel.weightActual.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etWeightCheck);
            // localize variables for thread safety
            // viewModel.weightActual != null
            boolean viewModelWeightActualJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.weightActual
            androidx.databinding.ObservableField<java.lang.String> viewModelWeightActual = null;
            // viewModel
            com.raltedor.mes.ui.stock.StockViewModel viewModel = mViewModel;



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

    /**
     * Places every mapped view of the inflated tree into a 23-slot array, indices 0 to 22. Slots
     * 13 to 22 come from sViewsWithIds, and the rest come from the layout's own mapping.
     */
    public FragmentStockOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentStockOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 reserves one observer slot per watched view-model value, matching localFieldId 0
        // to 5 in onFieldChange. The views handed up become the parent's public fields.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            );
        // Tags are reset to null once every view is held in a field, so no view keeps the tag it
        // carried during mapping.
        this.btConfirm.setTag(null);
        this.etWeightCheck.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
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
        this.tvMonomerName.setTag(null);
        // Links the root view back to this binding, so lookups of the binding from the root view
        // can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.raltedor.mes.generated.callback.OnClickListener(this, 1);
        // Source id 1 in mCallback1 is the id _internalCallbackOnClick receives when mboundView11
        // is clicked. invalidateAll runs last, so the first pass sees every field set, and it
        // replaces the all-ones starting value of mDirtyFlags with 0x80.
        invalidateAll();
    }

    /**
     * Setting only bit 0x80 still refreshes everything, because every group mask in
     * executeBindings (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0) contains 0x80. That bit alone also
     * triggers the watcher and click-listener setup. The assignment drops any bits pending before
     * it, but the full pass covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True from the moment any change is marked until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only variable id 7 is accepted, and it is cast to StockViewModel, so a non-null object of
     * another type throws ClassCastException. Any other id leaves the binding untouched and
     * returns false, telling the caller the layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((com.raltedor.mes.ui.stock.StockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is part of every group mask, so a new view model, or null, makes the next pass
     * re-read and re-register all six observables. It does not repeat the listener setup reserved
     * for 0x80. notifyPropertyChanged(7) tells observers of this binding that its viewModel
     * property changed.
     */
    public void setViewModel(@Nullable com.raltedor.mes.ui.stock.StockViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number passed to updateRegistration or updateLiveDataRegistration
     * in executeBindings, so slot N maps to dirty bit 1 << N. For example, slot 3 is weightActual,
     * giving 0x8. Unknown slots return false and schedule no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLogicalInfo((androidx.lifecycle.LiveData<com.raltedor.mes.model.dto.request.CargoExtraInformation>) object, fieldId);
            case 1 :
                return onChangeViewModelContractNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUiState((androidx.lifecycle.LiveData<com.raltedor.mes.ui.stock.StockViewModel.StockUiModel>) object, fieldId);
            case 3 :
                return onChangeViewModelWeightActual((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelProjectName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSumInfo((androidx.databinding.ObservableField<com.raltedor.mes.ui.stock.StockViewModel.SumInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its bit only for fieldId 0, the id used when the whole value changes. A
     * change reported with any other property id returns false and leaves the flags as they were.
     */
    private boolean onChangeViewModelLogicalInfo(androidx.lifecycle.LiveData<com.raltedor.mes.model.dto.request.CargoExtraInformation> ViewModelLogicalInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContractNo(androidx.databinding.ObservableField<java.lang.String> ViewModelContractNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiState(androidx.lifecycle.LiveData<com.raltedor.mes.ui.stock.StockViewModel.StockUiModel> ViewModelUiState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeightActual(androidx.databinding.ObservableField<java.lang.String> ViewModelWeightActual, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProjectName(androidx.databinding.ObservableField<java.lang.String> ViewModelProjectName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only the SumInfo field itself is observed. A change to totalWeight or totalQuantity inside
     * the same object is seen only when the field is set again.
     */
    private boolean onChangeViewModelSumInfo(androidx.databinding.ObservableField<com.raltedor.mes.ui.stock.StockViewModel.SumInfo> ViewModelSumInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads and clears mDirtyFlags in one locked step, recomputes only the groups whose bits are
     * set, then writes the views. Example: a weightActual change leaves dirtyFlags at 0x8. Since
     * 0x8 & 0xc8 is non-zero, only weightActual is read and only etWeightCheck is written, while
     * every other group test yields 0.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing here means a change that arrives during this pass sets fresh bits, which a
            // later pass picks up instead of losing.
            mDirtyFlags = 0;
        }
        // field names
        java.lang.String viewModelLicensePlate = null;
        java.lang.String viewModelName = null;
        java.lang.String viewModelContractNoGet = null;
        java.lang.String viewModelTotalWeight = null;
        com.raltedor.mes.model.dto.request.CargoExtraInformation viewModelLogicalInfoGetValue = null;
        androidx.lifecycle.LiveData<com.raltedor.mes.model.dto.request.CargoExtraInformation> viewModelLogicalInfo = null;
        java.lang.String viewModelConsignee = null;
        java.lang.String viewModelPhone = null;
        java.lang.String viewModelProjectNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContractNo = null;
        com.raltedor.mes.ui.stock.StockViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.raltedor.mes.ui.stock.StockViewModel.SumInfo> viewModelSumInfo = null;
        androidx.lifecycle.LiveData<com.raltedor.mes.ui.stock.StockViewModel.StockUiModel> viewModelUiState = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWeightActual = null;
        java.lang.String viewModelWeightActualGet = null;
        java.lang.String viewModelTotalQuantity = null;
        com.raltedor.mes.ui.stock.StockViewModel.SumInfo viewModelSumInfoGet = null;
        com.raltedor.mes.ui.stock.StockViewModel.StockUiModel viewModelUiStateGetValue = null;
        boolean viewModelUiStateGetValueEnablePushButton = false;
        java.lang.String viewModelConsigneePhone = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProjectName = null;

        // 0xff covers all eight bits. When none is set, no value is read, and every view write
        // below is skipped as well.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each block reads its value through null checks, so a missing view model, LiveData or
            // value leaves the locals at null or false instead of throwing.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.logicalInfo
                        viewModelLogicalInfo = viewModel.getLogicalInfo();
                    }
                    // Registration runs even when viewModelLogicalInfo is null, which unhooks slot
                    // 0 from whatever LiveData it watched before, for example after
                    // setViewModel(null).
                    updateLiveDataRegistration(0, viewModelLogicalInfo);


                    if (viewModelLogicalInfo != null) {
                        // read viewModel.logicalInfo.getValue()
                        viewModelLogicalInfoGetValue = viewModelLogicalInfo.getValue();
                    }


                    // All five logical-info strings come from one CargoExtraInformation value.
                    // When that value is null they all stay null, and the five text views are set
                    // from null together.
                    if (viewModelLogicalInfoGetValue != null) {
                        // read viewModel.logicalInfo.getValue().name
                        viewModelName = viewModelLogicalInfoGetValue.getName();
                        // read viewModel.logicalInfo.getValue().consignee
                        viewModelConsignee = viewModelLogicalInfoGetValue.getConsignee();
                        // read viewModel.logicalInfo.getValue().phone
                        viewModelPhone = viewModelLogicalInfoGetValue.getPhone();
                        // read viewModel.logicalInfo.getValue().consigneePhone
                        viewModelConsigneePhone = viewModelLogicalInfoGetValue.getConsigneePhone();
                        // read viewModel.logicalInfo.getValue().licensePlate
                        viewModelLicensePlate = viewModelLogicalInfoGetValue.getLicensePlate();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contractNo
                        viewModelContractNo = viewModel.getContractNo();
                    }
                    updateRegistration(1, viewModelContractNo);


                    if (viewModelContractNo != null) {
                        // read viewModel.contractNo.get()
                        viewModelContractNoGet = viewModelContractNo.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uiState
                        viewModelUiState = viewModel.getUiState();
                    }
                    updateLiveDataRegistration(2, viewModelUiState);


                    if (viewModelUiState != null) {
                        // read viewModel.uiState.getValue()
                        viewModelUiStateGetValue = viewModelUiState.getValue();
                    }


                    // Without a uiState value the flag stays false, so the confirm button stays
                    // disabled until a StockUiModel value is present.
                    if (viewModelUiStateGetValue != null) {
                        // read viewModel.uiState.getValue().enablePushButton
                        viewModelUiStateGetValueEnablePushButton = viewModelUiStateGetValue.getEnablePushButton();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weightActual
                        viewModelWeightActual = viewModel.getWeightActual();
                    }
                    updateRegistration(3, viewModelWeightActual);


                    if (viewModelWeightActual != null) {
                        // read viewModel.weightActual.get()
                        viewModelWeightActualGet = viewModelWeightActual.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.projectName
                        viewModelProjectName = viewModel.getProjectName();
                    }
                    updateRegistration(4, viewModelProjectName);


                    if (viewModelProjectName != null) {
                        // read viewModel.projectName.get()
                        viewModelProjectNameGet = viewModelProjectName.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sumInfo
                        viewModelSumInfo = viewModel.getSumInfo();
                    }
                    updateRegistration(5, viewModelSumInfo);


                    if (viewModelSumInfo != null) {
                        // read viewModel.sumInfo.get()
                        viewModelSumInfoGet = viewModelSumInfo.get();
                    }


                    if (viewModelSumInfoGet != null) {
                        // read viewModel.sumInfo.get().totalWeight
                        viewModelTotalWeight = viewModelSumInfoGet.getTotalWeight();
                        // read viewModel.sumInfo.get().totalQuantity
                        viewModelTotalQuantity = viewModelSumInfoGet.getTotalQuantity();
                    }
            }
        }
        // Writes use the same masks as the reads, so a view is touched only when its source
        // changed, the view model changed, or a full invalidate is pending.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.btConfirm.setEnabled(viewModelUiStateGetValueEnablePushButton);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWeightCheck, viewModelWeightActualGet);
        }
        // The text watcher and the mboundView11 click listener are set only on the 0x80 pass that
        // invalidateAll requests. setViewModel alone (0x40) does not set them again.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etWeightCheck, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etWeightCheckTextAttrChanged);
            this.mboundView11.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelProjectNameGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelContractNoGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTotalWeight);
            // tvMonomerName shows totalQuantity, taken from the same SumInfo read that supplies
            // totalWeight.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonomerName, viewModelTotalQuantity);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelLicensePlate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelConsignee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelConsigneePhone);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.raltedor.mes.ui.stock.StockViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked, because mCallback1 with id 1 is the only click callback here.
        // With no view model, the click does nothing.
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
        flag 2 (0x4L): viewModel.uiState
        flag 3 (0x8L): viewModel.weightActual
        flag 4 (0x10L): viewModel.projectName
        flag 5 (0x20L): viewModel.sumInfo
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
