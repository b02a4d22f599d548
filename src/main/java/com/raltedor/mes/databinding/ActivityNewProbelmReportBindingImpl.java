/*
 * Pushes ReportHandlingViewModel state into the problem-report views and writes edits of the
 * content field back to the model. Pending work is kept as bits in mDirtyFlags: 0x1 dateSelected,
 * 0x2 reportContent, 0x4 reportProductInfo, 0x8 a new view model, and 0x10 a full invalidation.
 * setViewModel, the onChange handlers and invalidateAll set bits and request a rebind.
 * executeBindings then takes and clears those bits under the lock and refreshes only the views
 * whose masks match. The content EditText is two-way: a text watcher copies what the user types
 * into reportContent.
 */
package com.raltedor.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltedor.mes.R;

public class ActivityNewProbelmReportBindingImpl extends ActivityNewProbelmReportBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id that has no binding expression to its slot in the bindings array
        // (slots 5 to 11). Slot 0 is the root and slots 1 to 4 are the views with expressions,
        // which are found by their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvProblemTypes, 5);
        sViewsWithIds.put(R.id.rvProblemPhoto, 6);
        sViewsWithIds.put(R.id.cdAddPhoto, 7);
        sViewsWithIds.put(R.id.cdSelectEndDate, 8);
        sViewsWithIds.put(R.id.rvCcSelected, 9);
        sViewsWithIds.put(R.id.cdSelectCc, 10);
        sViewsWithIds.put(R.id.btConfirm, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the product's serial number; mboundView2 shows its quantity as text.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * 12 is the number of slots mapBindings fills, indexes 0 to 11, covering both the tagged views
     * and those listed in sViewsWithIds.
     */
    public ActivityNewProbelmReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityNewProbelmReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed sources, local field ids 0 to 2, which updateRegistration
        // and onFieldChange share.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags from the layout once the views are captured. setRootTag then
        // ties the root to this binding so bind can find it again.
        this.etContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvEndTime.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first pass of executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone selects every branch: each mask in
                // executeBindings (0x1f, 0x19, 0x1a, 0x18, 0x1c, 0x10) contains 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit is a change that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 is the only variable this binding accepts, and it routes to setViewModel. Any other
        // id returns false so the caller knows the variable is not used here.
        if (7 == variableId) {
            setViewModel((com.raltedor.mes.ui.problemReport.ReportHandlingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.raltedor.mes.ui.problemReport.ReportHandlingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 hits masks 0x19, 0x1a, 0x18 and 0x1c, so a new model causes every property to be
            // re-read and every observer to be re-registered on the new model's fields.
            mDirtyFlags |= 0x8L;
        }
        // Tells property-change observers of this binding that the viewModel property (id 7) has
        // changed.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for
        // dateSelected, 1 for reportContent, 2 for reportProductInfo. An unknown slot returns
        // false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDateSelected((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelReportContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelReportProductInfo((androidx.lifecycle.LiveData<com.raltedor.mes.ui.problemReport.ReportProductInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDateSelected(androidx.databinding.ObservableField<java.lang.String> ViewModelDateSelected, int fieldId) {
        // fieldId 0 means the whole observable changed. Returning true after setting the bit makes
        // the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReportContent(androidx.databinding.ObservableField<java.lang.String> ViewModelReportContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReportProductInfo(androidx.lifecycle.LiveData<com.raltedor.mes.ui.problemReport.ReportProductInfo> ViewModelReportProductInfo, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock means a change that arrives during
            // this pass sets fresh bits, which the next pass picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelReportContentGet = null;
        java.lang.String stringValueOfViewModelReportProductInfoGetQuantity = null;
        kotlin.jvm.functions.Function1 viewModelVerifyInput = null;
        java.lang.String viewModelDateSelectedGet = null;
        int integerValueOfViewModelReportProductInfoGetQuantity = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelDateSelected = null;
        java.lang.String viewModelReportProductInfoGetSerialNumber = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReportContent = null;
        com.raltedor.mes.ui.problemReport.ReportHandlingViewModel viewModel = mViewModel;
        com.raltedor.mes.ui.problemReport.ReportProductInfo viewModelReportProductInfoGet = null;
        androidx.lifecycle.LiveData<com.raltedor.mes.ui.problemReport.ReportProductInfo> viewModelReportProductInfo = null;

        // 0x1f is the union of all five bits, so this block runs on any pending change.
        if ((dirtyFlags & 0x1fL) != 0) {


                // Worked example: a dateSelected change sets 0x1. 0x1 & 0x19 is nonzero, but 0x1 &
                // 0x1a, 0x1 & 0x18 and 0x1 & 0x1c are all zero, so only the end-date read and the
                // tvEndTime update run.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.dateSelected
                            viewModelDateSelected = viewModel.getDateSelected();
                        }
                        // Replaces whatever was registered in slot 0. With a null field it only
                        // drops the old listener, so a previous model's field no longer marks this
                        // binding dirty.
                        updateRegistration(0, viewModelDateSelected);


                        if (viewModelDateSelected != null) {
                            // read viewModel.dateSelected.get()
                            viewModelDateSelectedGet = viewModelDateSelected.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.reportContent
                            viewModelReportContent = viewModel.getReportContent();
                        }
                        updateRegistration(1, viewModelReportContent);


                        if (viewModelReportContent != null) {
                            // read viewModel.reportContent.get()
                            viewModelReportContentGet = viewModelReportContent.get();
                        }
                }
                // verifyInput depends only on which model is set, not on any observed field, so
                // its mask holds just the model and invalidation bits.
                if ((dirtyFlags & 0x18L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.verifyInput
                            viewModelVerifyInput = viewModel.getVerifyInput();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.reportProductInfo
                            viewModelReportProductInfo = viewModel.getReportProductInfo();
                        }
                        // Observes the LiveData in slot 2. LiveData delivers changes only once a
                        // lifecycle owner has been set on the binding.
                        updateLiveDataRegistration(2, viewModelReportProductInfo);


                        if (viewModelReportProductInfo != null) {
                            // read viewModel.reportProductInfo.getValue()
                            viewModelReportProductInfoGet = viewModelReportProductInfo.getValue();
                        }


                        // With no product info the quantity stays 0, so mboundView2 shows "0"
                        // while the serial-number label gets null text.
                        if (viewModelReportProductInfoGet != null) {
                            // read viewModel.reportProductInfo.getValue().getQuantity()
                            integerValueOfViewModelReportProductInfoGetQuantity = viewModelReportProductInfoGet.getQuantity();
                            // read viewModel.reportProductInfo.getValue().getSerialNumber()
                            viewModelReportProductInfoGetSerialNumber = viewModelReportProductInfoGet.getSerialNumber();
                        }


                        // read String.valueOf(viewModel.reportProductInfo.getValue().getQuantity())
                        stringValueOfViewModelReportProductInfoGetQuantity = java.lang.String.valueOf(integerValueOfViewModelReportProductInfoGetQuantity);
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // This adapter writes only when the text differs from what is shown, so the value just
            // written back from typing does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, viewModelReportContentGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Attaches the model's verifyInput function as an after-text-changed callback. It is
            // redone on a model change or a full invalidation.
            luyao.util.ktx.binding.BindingAdapterKt.afterTextChanged(this.etContent, viewModelVerifyInput);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Installed only on full invalidation. The listener reads mViewModel each time it
            // fires, so it need not be replaced when the model changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelReportProductInfoGetSerialNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfViewModelReportProductInfoGetQuantity);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Puts the selected end date into tvEndTime; null text when there is no model or no
            // dateSelected field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, viewModelDateSelectedGet);
        }
    }
    // callback impls
    private androidx.databinding.InverseBindingListener etContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each edit of etContent and stores the current text in reportContent. The
        // write triggers the 0x2 rebind, where setText sees equal text and leaves the field alone.
        // It does nothing if the model or its reportContent field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.reportContent.get()
            //         is viewModel.reportContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            // localize variables for thread safety
            // viewModel.reportContent != null
            boolean viewModelReportContentJavaLangObjectNull = false;
            // viewModel.reportContent
            androidx.databinding.ObservableField<java.lang.String> viewModelReportContent = null;
            // viewModel
            com.raltedor.mes.ui.problemReport.ReportHandlingViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReportContent = viewModel.getReportContent();

                viewModelReportContentJavaLangObjectNull = (viewModelReportContent) != (null);
                if (viewModelReportContentJavaLangObjectNull) {


                    viewModelReportContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
