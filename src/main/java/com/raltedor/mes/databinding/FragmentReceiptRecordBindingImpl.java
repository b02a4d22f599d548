/*
 * Shows the date range held in SiteReceiptViewModel. Its dateSelected LiveData holds a
 * DateIntervalSelector whose start and end dates supply formatted strings for tvStartTime and a
 * second TextView. The binding observes that LiveData through local slot 0 and sets a dirty bit
 * when it emits. Each rebind walks view model, LiveData, value, start or end date and format,
 * stopping at the first null. Bits 0x1 (date changed), 0x2 (new view model) and 0x4 (full refresh)
 * all lead to the same update, since every check masks with 0x7.
 */
package com.raltedor.mes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltedor.mes.BR;
import com.raltedor.mes.R;

public class FragmentReceiptRecordBindingImpl extends FragmentReceiptRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with only an id take slots 3 to 7 of the eight-slot array; slots 0 to 2 are the
        // root LinearLayout, tvStartTime and the end date TextView, found by binding tags.
        sViewsWithIds.put(R.id.cdDateStart, 3);
        sViewsWithIds.put(R.id.cdDateEnd, 4);
        sViewsWithIds.put(R.id.cdSelectClear, 5);
        sViewsWithIds.put(R.id.recordRefreshLayout, 6);
        sViewsWithIds.put(R.id.tableStockRecords, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the end date; it has no id, so it is held here instead of as a public field.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    // State fields.
    private long mDirtyFlags = -1L;

    public FragmentReceiptRecordBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Eight slots: the root, the two bound TextViews and five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentReceiptRecordBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // One local field for the dateSelected LiveData; views are passed in constructor parameter
        // order, not slot order.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (com.bin.david.form.core.SmartTable) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // tvStartTime is public but also bound, so its mapping tag is cleared as well.
        this.tvStartTime.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes the 0x7 masks, so a full refresh reruns every update.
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
        // Only id 7 is accepted; any other id reports false.
        if (7 == variableId) {
            setViewModel((com.raltedor.mes.ui.receipt.SiteReceiptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.raltedor.mes.ui.receipt.SiteReceiptViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model changed so the next pass subscribes to the new model's
            // dateSelected instead of the old one's.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; the cast matches the LiveData registered in
                // executeBindings.
                return onChangeViewModelDateSelected((androidx.lifecycle.LiveData<com.raltedor.mes.model.bean.DateIntervalSelector>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDateSelected(androidx.lifecycle.LiveData<com.raltedor.mes.model.bean.DateIntervalSelector> ViewModelDateSelected, int fieldId) {
        // LiveData emissions arrive with BR._all; any other id is ignored and returns false.
        if (fieldId == BR._all) {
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
            // Taking and clearing the bits under the lock keeps changes made during the pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.raltedor.mes.ui.receipt.SiteReceiptViewModel viewModel = mViewModel;
        // viewModel.dateSelected
        androidx.lifecycle.LiveData<com.raltedor.mes.model.bean.DateIntervalSelector> viewModelDateSelected = null;
        // viewModel.dateSelected.getValue()
        com.raltedor.mes.model.bean.DateIntervalSelector viewModelDateSelectedGetValue = null;
        // viewModel.dateSelected.getValue()
        com.raltedor.mes.model.bean.DateIntervalSelector dateSelectedViewModelDateSelectedGetValue = null;
        // viewModel.dateSelected.getValue().getEndDate()
        com.raltedor.mes.model.bean.DateSelector viewModelDateSelectedValueGetEndDate = null;
        // viewModel.dateSelected.getValue().getEndDate().getDateFormat()
        java.lang.String viewModelDateSelectedValueEndDateDateFormat = null;
        // viewModel.dateSelected.getValue().getStartDate()
        com.raltedor.mes.model.bean.DateSelector viewModelDateSelectedValueGetStartDate = null;
        // viewModel.dateSelected.getValue().getStartDate().getDateFormat()
        java.lang.String viewModelDateSelectedValueStartDateDateFormat = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelDateSelected = viewModel.getDateSelected();
            }
            // Moves slot 0 onto the current LiveData, and a null unregisters; the LiveData is
            // observed only while a lifecycle owner is set on this binding.
            updateLiveDataRegistration(0, viewModelDateSelected);

            if (viewModelDateSelected != null) {
                // read viewModel.dateSelected.getValue()
                viewModelDateSelectedGetValue = viewModelDateSelected.getValue();
            }

            // A null value leaves both dates null, so both texts are set to null below.
            if ((viewModelDateSelectedGetValue) != (null)) {
                dateSelectedViewModelDateSelectedGetValue = viewModelDateSelectedGetValue;
                // read viewModel.dateSelected.getValue().getEndDate()
                viewModelDateSelectedValueGetEndDate = dateSelectedViewModelDateSelectedGetValue.getEndDate();
                // read viewModel.dateSelected.getValue().getStartDate()
                viewModelDateSelectedValueGetStartDate = dateSelectedViewModelDateSelectedGetValue.getStartDate();
            }

            // Start and end are checked separately: an interval with a start but no end date shows
            // the start's format in tvStartTime and clears the end TextView.
            if ((viewModelDateSelectedValueGetEndDate) != (null)) {
                // read viewModel.dateSelected.getValue().getEndDate().getDateFormat()
                viewModelDateSelectedValueEndDateDateFormat = viewModelDateSelectedValueGetEndDate.getDateFormat();
            }
            if ((viewModelDateSelectedValueGetStartDate) != (null)) {
                // read viewModel.dateSelected.getValue().getStartDate().getDateFormat()
                viewModelDateSelectedValueStartDateDateFormat = viewModelDateSelectedValueGetStartDate.getDateFormat();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Both texts are written together on any pass with a dirty bit, whichever bit caused
            // it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDateSelectedValueEndDateDateFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, viewModelDateSelectedValueStartDateDateFormat);
        }
    }
}
