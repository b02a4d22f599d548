/*
 * Binds a StockViewModel to a read-only audit sheet and two action buttons. executeBindings reads
 * the StockOutAuditInfo held in the view model's LiveData and writes 17 text views: eight strings
 * as they are, the send and check times formatted by DateUtil, and seven amounts turned into text
 * with String.valueOf. The buttons get their click listeners once, on the 0x4 pass, and each click
 * reads mViewModel at that moment, so a view model set later needs no rewiring. LiveData updates
 * and setViewModel both set dirty bits and request a rebind.
 */
package com.raltedor.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltedor.mes.R;

/**
 * Shows viewModel.stockOutAuditInfo (the cargo list and its project's money) and sends the review: refuse on
 * binding 18, approve on binding 19.
 */
public class FragmentStockOutReviewBindingImpl extends FragmentStockOutReviewBinding implements com.raltedor.mes.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three LinearLayouts with ids take slots 20 to 22 and go to the base class. Slots 1
        // to 19 are the tagged text views and buttons and slot 0 is the root, so mapBindings needs
        // 23.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llFunction, 20);
        sViewsWithIds.put(R.id.llProduct, 21);
        sViewsWithIds.put(R.id.llStructureInfo, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView17 receive the audit fields in executeBindings, from shortName in
     * view 1 to deliveryAmount in view 17.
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
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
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
    /**
     * These two buttons show no bound text. They act only through the listeners attached in
     * executeBindings.
     */
    @NonNull
    private final android.widget.Button mboundView18;
    @NonNull
    private final android.widget.Button mboundView19;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback2 above carries id 2 and this one id 1. That id is the sourceId that
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentStockOutReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps all 23 slots from the root, then hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentStockOutReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed-field slot 0 for the stockOutAuditInfo LiveData. Slots 20, 21
        // and 22 become llFunction, llProduct and llStructureInfo.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears each mapping tag once its view is stored. setRootTag then tags the root with this
        // binding.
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
        this.mboundView18 = (android.widget.Button) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.Button) bindings[19];
        this.mboundView19.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.raltedor.mes.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.raltedor.mes.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all flags with 0x4. That bit alone both refreshes the 17 texts (mask
                // 0x7) and reattaches the click listeners (mask 0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, from a setViewModel, LiveData change or invalidateAll call
        // until executeBindings clears the flags. For example, it is true right after construction
        // because invalidateAll left 0x4.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 7 is accepted, and the cast throws ClassCastException for a non-null object that
        // is not a StockViewModel. Other ids return false.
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
     * Adds 0x2 without clearing other bits. Only the 0x7 group reads the model, so this refreshes
     * the texts but leaves the listeners alone, since they read mViewModel on each click.
     */
    public void setViewModel(@Nullable com.raltedor.mes.ui.stock.StockViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the bindable viewModel property (id 7). super.requestRebind then
        // queues executeBindings.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered, by updateLiveDataRegistration in
        // executeBindings. Other ids fall through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStockOutAuditInfo((androidx.lifecycle.LiveData<com.raltedor.mes.model.dto.response.StockOutAuditInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStockOutAuditInfo(androidx.lifecycle.LiveData<com.raltedor.mes.model.dto.response.StockOutAuditInfo> ViewModelStockOutAuditInfo, int fieldId) {
        // A LiveData change arrives with fieldId 0. Marking 0x1 and returning true makes the base
        // class request a rebind, while any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock. Changes during the pass set new bits and
        // lead to another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null or zero, so any missing link in the chain leaves these
        // defaults for the write-out below.
        androidx.lifecycle.LiveData<com.raltedor.mes.model.dto.response.StockOutAuditInfo> viewModelStockOutAuditInfo = null;
        com.raltedor.mes.model.dto.response.StockOutAuditInfo viewModelStockOutAuditInfoGetValue = null;
        com.raltedor.mes.ui.stock.StockViewModel viewModel = mViewModel;
        java.lang.String viewModelStockOutAuditInfoGetValueShortName = null;
        java.lang.String viewModelStockOutAuditInfoGetValueName = null;
        java.lang.String viewModelStockOutAuditInfoGetValueContractNo = null;
        java.lang.String viewModelStockOutAuditInfoGetValueLicensePlate = null;
        java.lang.String viewModelStockOutAuditInfoGetValueTripNumber = null;
        java.lang.String viewModelStockOutAuditInfoGetValueSenderUserName = null;
        long viewModelStockOutAuditInfoGetValueSendTime = 0L;
        java.lang.String dateUtilINSTANCETransferLongToDateSendTime = null;
        java.lang.String viewModelStockOutAuditInfoGetValueCheckUserName = null;
        long viewModelStockOutAuditInfoGetValueCheckTime = 0L;
        java.lang.String dateUtilINSTANCETransferLongToDateCheckTime = null;
        java.lang.String viewModelStockOutAuditInfoGetValueOrderType = null;
        double viewModelStockOutAuditInfoGetValueContractAmount = 0.0;
        java.lang.String stringValueOfViewModelStockOutAuditInfoGetValueContractAmount = null;
        double viewModelStockOutAuditInfoGetValueManagementFee = 0.0;
        java.lang.String stringValueOfViewModelStockOutAuditInfoGetValueManagementFee = null;
        double viewModelStockOutAuditInfoGetValueTotalDeliveryAmount = 0.0;
        java.lang.String stringValueOfViewModelStockOutAuditInfoGetValueTotalDeliveryAmount = null;
        double viewModelStockOutAuditInfoGetValueTotalCollectionAmount = 0.0;
        java.lang.String stringValueOfViewModelStockOutAuditInfoGetValueTotalCollectionAmount = null;
        double viewModelStockOutAuditInfoGetValueSafeAmount = 0.0;
        java.lang.String stringValueOfViewModelStockOutAuditInfoGetValueSafeAmount = null;
        double viewModelStockOutAuditInfoGetValueAvailableAmount = 0.0;
        java.lang.String stringValueOfViewModelStockOutAuditInfoGetValueAvailableAmount = null;
        double viewModelStockOutAuditInfoGetValueDeliveryAmount = 0.0;
        java.lang.String stringValueOfViewModelStockOutAuditInfoGetValueDeliveryAmount = null;

        // Any of the bits 0x1, 0x2 or 0x4 recomputes all 17 values together. For example, flags
        // 0x3 after a new model and a LiveData update still give one call to each getter.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null view model leaves the LiveData null, which in turn leaves every field at
                // its default.
                if (viewModel != null) {
                    // read viewModel.stockOutAuditInfo
                    viewModelStockOutAuditInfo = viewModel.getStockOutAuditInfo();
                }
                // Runs even with a null LiveData, which removes the observer left on an earlier
                // model's LiveData. A non-null LiveData is observed as local field 0.
                updateLiveDataRegistration(0, viewModelStockOutAuditInfo);


                if (viewModelStockOutAuditInfo != null) {
                    // read viewModel.stockOutAuditInfo.getValue()
                    viewModelStockOutAuditInfoGetValue = viewModelStockOutAuditInfo.getValue();
                }


                // With no value, the string fields stay null and the times and amounts stay 0. The
                // DateUtil and String.valueOf calls after this block still run, so an empty sheet
                // shows every amount as "0.0" and both times as whatever DateUtil returns for 0.
                if (viewModelStockOutAuditInfoGetValue != null) {
                    // read viewModel.stockOutAuditInfo.getValue().shortName
                    viewModelStockOutAuditInfoGetValueShortName = viewModelStockOutAuditInfoGetValue.getShortName();
                    // read viewModel.stockOutAuditInfo.getValue().name
                    viewModelStockOutAuditInfoGetValueName = viewModelStockOutAuditInfoGetValue.getName();
                    // read viewModel.stockOutAuditInfo.getValue().contractNo
                    viewModelStockOutAuditInfoGetValueContractNo = viewModelStockOutAuditInfoGetValue.getContractNo();
                    // read viewModel.stockOutAuditInfo.getValue().licensePlate
                    viewModelStockOutAuditInfoGetValueLicensePlate = viewModelStockOutAuditInfoGetValue.getLicensePlate();
                    // read viewModel.stockOutAuditInfo.getValue().tripNumber
                    viewModelStockOutAuditInfoGetValueTripNumber = viewModelStockOutAuditInfoGetValue.getTripNumber();
                    // read viewModel.stockOutAuditInfo.getValue().senderUserName
                    viewModelStockOutAuditInfoGetValueSenderUserName = viewModelStockOutAuditInfoGetValue.getSenderUserName();
                    // read viewModel.stockOutAuditInfo.getValue().sendTime
                    viewModelStockOutAuditInfoGetValueSendTime = viewModelStockOutAuditInfoGetValue.getSendTime();
                    // read viewModel.stockOutAuditInfo.getValue().checkUserName
                    viewModelStockOutAuditInfoGetValueCheckUserName = viewModelStockOutAuditInfoGetValue.getCheckUserName();
                    // read viewModel.stockOutAuditInfo.getValue().checkTime
                    viewModelStockOutAuditInfoGetValueCheckTime = viewModelStockOutAuditInfoGetValue.getCheckTime();
                    // read viewModel.stockOutAuditInfo.getValue().orderType
                    viewModelStockOutAuditInfoGetValueOrderType = viewModelStockOutAuditInfoGetValue.getOrderType();
                    // read viewModel.stockOutAuditInfo.getValue().contractAmount
                    viewModelStockOutAuditInfoGetValueContractAmount = viewModelStockOutAuditInfoGetValue.getContractAmount();
                    // read viewModel.stockOutAuditInfo.getValue().managementFee
                    viewModelStockOutAuditInfoGetValueManagementFee = viewModelStockOutAuditInfoGetValue.getManagementFee();
                    // read viewModel.stockOutAuditInfo.getValue().totalDeliveryAmount
                    viewModelStockOutAuditInfoGetValueTotalDeliveryAmount = viewModelStockOutAuditInfoGetValue.getTotalDeliveryAmount();
                    // read viewModel.stockOutAuditInfo.getValue().totalCollectionAmount
                    viewModelStockOutAuditInfoGetValueTotalCollectionAmount = viewModelStockOutAuditInfoGetValue.getTotalCollectionAmount();
                    // read viewModel.stockOutAuditInfo.getValue().safeAmount
                    viewModelStockOutAuditInfoGetValueSafeAmount = viewModelStockOutAuditInfoGetValue.getSafeAmount();
                    // read viewModel.stockOutAuditInfo.getValue().availableAmount
                    viewModelStockOutAuditInfoGetValueAvailableAmount = viewModelStockOutAuditInfoGetValue.getAvailableAmount();
                    // read viewModel.stockOutAuditInfo.getValue().deliveryAmount
                    viewModelStockOutAuditInfoGetValueDeliveryAmount = viewModelStockOutAuditInfoGetValue.getDeliveryAmount();
                }
                // read DateUtil.INSTANCE.transferLongToDate("yyyy-MM-dd HH:mm", viewModel.stockOutAuditInfo.getValue().sendTime)
                dateUtilINSTANCETransferLongToDateSendTime = com.raltedor.mes.utils.DateUtil.INSTANCE.transferLongToDate("yyyy-MM-dd HH:mm", viewModelStockOutAuditInfoGetValueSendTime);
                // read DateUtil.INSTANCE.transferLongToDate("yyyy-MM-dd HH:mm", viewModel.stockOutAuditInfo.getValue().checkTime)
                dateUtilINSTANCETransferLongToDateCheckTime = com.raltedor.mes.utils.DateUtil.INSTANCE.transferLongToDate("yyyy-MM-dd HH:mm", viewModelStockOutAuditInfoGetValueCheckTime);
                // read String.valueOf(viewModel.stockOutAuditInfo.getValue().contractAmount)
                stringValueOfViewModelStockOutAuditInfoGetValueContractAmount = java.lang.String.valueOf(viewModelStockOutAuditInfoGetValueContractAmount);
                // read String.valueOf(viewModel.stockOutAuditInfo.getValue().managementFee)
                stringValueOfViewModelStockOutAuditInfoGetValueManagementFee = java.lang.String.valueOf(viewModelStockOutAuditInfoGetValueManagementFee);
                // read String.valueOf(viewModel.stockOutAuditInfo.getValue().totalDeliveryAmount)
                stringValueOfViewModelStockOutAuditInfoGetValueTotalDeliveryAmount = java.lang.String.valueOf(viewModelStockOutAuditInfoGetValueTotalDeliveryAmount);
                // read String.valueOf(viewModel.stockOutAuditInfo.getValue().totalCollectionAmount)
                stringValueOfViewModelStockOutAuditInfoGetValueTotalCollectionAmount = java.lang.String.valueOf(viewModelStockOutAuditInfoGetValueTotalCollectionAmount);
                // read String.valueOf(viewModel.stockOutAuditInfo.getValue().safeAmount)
                stringValueOfViewModelStockOutAuditInfoGetValueSafeAmount = java.lang.String.valueOf(viewModelStockOutAuditInfoGetValueSafeAmount);
                // read String.valueOf(viewModel.stockOutAuditInfo.getValue().availableAmount)
                stringValueOfViewModelStockOutAuditInfoGetValueAvailableAmount = java.lang.String.valueOf(viewModelStockOutAuditInfoGetValueAvailableAmount);
                // read String.valueOf(viewModel.stockOutAuditInfo.getValue().deliveryAmount)
                stringValueOfViewModelStockOutAuditInfoGetValueDeliveryAmount = java.lang.String.valueOf(viewModelStockOutAuditInfoGetValueDeliveryAmount);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelStockOutAuditInfoGetValueShortName);
            // mboundView1 above gets shortName. Views 2 to 6 get name, contractNo, licensePlate,
            // tripNumber and senderUserName, and a null leaves a view without text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelStockOutAuditInfoGetValueName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelStockOutAuditInfoGetValueContractNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelStockOutAuditInfoGetValueLicensePlate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelStockOutAuditInfoGetValueTripNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelStockOutAuditInfoGetValueSenderUserName);
            // A zero send time is still passed through DateUtil and shown, not left blank. The
            // check time in view 9 behaves the same way.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dateUtilINSTANCETransferLongToDateSendTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelStockOutAuditInfoGetValueCheckUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dateUtilINSTANCETransferLongToDateCheckTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelStockOutAuditInfoGetValueOrderType);
            // Amounts use String.valueOf(double) with no rounding or currency format: 1500.5 shows
            // as "1500.5", 1500 as "1500.0" and 10000000 as "1.0E7".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, stringValueOfViewModelStockOutAuditInfoGetValueContractAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, stringValueOfViewModelStockOutAuditInfoGetValueManagementFee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, stringValueOfViewModelStockOutAuditInfoGetValueTotalDeliveryAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, stringValueOfViewModelStockOutAuditInfoGetValueTotalCollectionAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, stringValueOfViewModelStockOutAuditInfoGetValueSafeAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, stringValueOfViewModelStockOutAuditInfoGetValueAvailableAmount);
            // Views 11 to 17 hold, in order, contractAmount, managementFee, totalDeliveryAmount,
            // totalCollectionAmount, safeAmount, availableAmount and deliveryAmount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, stringValueOfViewModelStockOutAuditInfoGetValueDeliveryAmount);
        }
        // Only the 0x4 bit wires the buttons, which happens on the first pass and after each
        // invalidateAll. A new view model does not rewire them, because the callbacks look the
        // model up at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView18.setOnClickListener(mCallback1);
            this.mboundView19.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with: 2 comes from mboundView19 and 1
        // from mboundView18. Any other id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.raltedor.mes.ui.stock.StockViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // With no view model set, the click is dropped. Nothing is queued to run once a
                // model arrives.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Approve path. Any change StockViewModel then makes to stockOutAuditInfo
                    // reaches the views through local field 0 and another executeBindings pass.
                    viewModel.approveCargoListAudit();
                }
                // Ends the approve case so the click does not also fall into the refuse case
                // below.
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.raltedor.mes.ui.stock.StockViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Uses the same null guard as the approve path: a click before setViewModel does
                // nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Refuse path. Like approval, its visible effect on this sheet comes only
                    // through the stockOutAuditInfo LiveData and a later rebind.
                    viewModel.refuseCargoListAudit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.stockOutAuditInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
