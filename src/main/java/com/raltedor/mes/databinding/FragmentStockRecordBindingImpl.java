/*
 * Keeps the two date TextViews of the stock record layout in step with the view model's
 * dateSelected LiveData. setViewModel and LiveData change callbacks only set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the lock, follows
 * the value's start and end dates down to their formatted strings, and writes them to the two
 * TextViews. The LiveData is registered again on slot 0 at every rebind, so replacing the view
 * model also replaces what is observed.
 */
package com.raltedor.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows the chosen start and end of the history filter from viewModel.dateSelected.
 */
public class FragmentStockRecordBindingImpl extends FragmentStockRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because every view this binding keeps is found by its index in the
        // bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentStockRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root LinearLayout, and 1 and 2 are the start and end date
        // TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentStockRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the dateSelected LiveData registered at index 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to place this view in the bindings array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-bits start value with flag 2 alone, which is enough because
                // executeBindings does a full pass on any bit inside 0x7.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the only variable id this binding accepts; any other id returns false, so the
        // caller can tell the value was not taken.
        if (7 == variableId) {
            setViewModel((com.raltedor.mes.ui.stock.StockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.raltedor.mes.ui.stock.StockViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in the model bit without clearing the others, so a pending 0x4 becomes 0x6 and a
            // single pass covers both.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because only dateSelected is ever registered on slot 0.
                return onChangeViewModelDateSelected((androidx.lifecycle.LiveData<com.raltedor.mes.model.bean.DateIntervalSelector>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDateSelected(androidx.lifecycle.LiveData<com.raltedor.mes.model.bean.DateIntervalSelector> ViewModelDateSelected, int fieldId) {
        // Only field id 0 marks the view dirty; any other id is reported as not handled and brings
        // no rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a change that arrives during
            // the pass sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltedor.mes.model.bean.DateSelector viewModelDateSelectedStartDate = null;
        java.lang.String viewModelDateSelectedStartDateDateFormat = null;
        com.raltedor.mes.model.bean.DateSelector viewModelDateSelectedEndDate = null;
        java.lang.String viewModelDateSelectedEndDateDateFormat = null;
        androidx.lifecycle.LiveData<com.raltedor.mes.model.bean.DateIntervalSelector> viewModelDateSelected = null;
        com.raltedor.mes.model.bean.DateIntervalSelector viewModelDateSelectedGetValue = null;
        com.raltedor.mes.ui.stock.StockViewModel viewModel = mViewModel;

        // All three bits lead to the same full reread; for example, 0x1 from a LiveData update and
        // 0x6 from a new model both refresh both dates.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.dateSelected
                    viewModelDateSelected = viewModel.getDateSelected();
                }
                // Runs even when the model is null, which drops the LiveData observed before.
                updateLiveDataRegistration(0, viewModelDateSelected);


                if (viewModelDateSelected != null) {
                    // read viewModel.dateSelected.getValue()
                    viewModelDateSelectedGetValue = viewModelDateSelected.getValue();
                }


                // A null anywhere along the chain leaves the date strings null, so the TextViews
                // are cleared rather than keeping old dates.
                if (viewModelDateSelectedGetValue != null) {
                    // read viewModel.dateSelected.getValue().startDate
                    viewModelDateSelectedStartDate = viewModelDateSelectedGetValue.getStartDate();
                    // read viewModel.dateSelected.getValue().endDate
                    viewModelDateSelectedEndDate = viewModelDateSelectedGetValue.getEndDate();
                }


                if (viewModelDateSelectedStartDate != null) {
                    // read viewModel.dateSelected.getValue().startDate.dateFormat
                    viewModelDateSelectedStartDateDateFormat = viewModelDateSelectedStartDate.getDateFormat();
                }
                if (viewModelDateSelectedEndDate != null) {
                    // read viewModel.dateSelected.getValue().endDate.dateFormat
                    viewModelDateSelectedEndDateDateFormat = viewModelDateSelectedEndDate.getDateFormat();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDateSelectedStartDateDateFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDateSelectedEndDateDateFormat);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dateSelected
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
