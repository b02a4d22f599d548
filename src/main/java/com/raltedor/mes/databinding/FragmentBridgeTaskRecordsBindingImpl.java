/*
 * Keeps the date label of the task records screen in step with the view model. setViewModel and
 * notifications from the observed dateSelected field only set dirty bits and request a rebind.
 * executeBindings later reads those bits under the lock, clears them and copies the field's
 * current string into tvDateSelect. The other views are only looked up by id and handed to the
 * base class. The dirty bits are shared by the setter, the field callback and executeBindings, and
 * every access to them is synchronized on this binding.
 */
package com.raltedor.mes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.bin.david.form.core.SmartTable;
import com.raltedor.mes.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the bridge task records layout to BridgeTaskRecordsViewModel. Only tvDateSelect is driven
 * by data: its text follows viewModel.dateSelected.
 */
public class FragmentBridgeTaskRecordsBindingImpl extends FragmentBridgeTaskRecordsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array. Slots 0 and 1 hold the root
        // and tvDateSelect, which have no entry here, so these five entries fill slots 2 through
        // 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recordRefreshLayout, 2);
        sViewsWithIds.put(R.id.tableRecords, 3);
        sViewsWithIds.put(R.id.btnYesterday, 4);
        sViewsWithIds.put(R.id.cdSelectEndDate, 5);
        sViewsWithIds.put(R.id.btnTomorrow, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentBridgeTaskRecordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are requested: the root and the date label plus the five ids listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBridgeTaskRecordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; only slot 0, the dateSelected field, is
        // ever registered.
        super(bindingComponent, root, 1
            , (Button) bindings[6]
            , (Button) bindings[4]
            , (CardView) bindings[5]
            , (SmartRefreshLayout) bindings[2]
            , (SmartTable) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDateSelect.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because the 0x4 bit alone is enough:
                // executeBindings treats any of the three low bits the same way and refreshes the
                // label.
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
        // Only variable id 7 is accepted. Any other id returns false, so the caller learns this
        // layout has no such variable.
        if (7 == variableId) {
            setViewModel((com.raltedor.mes.ui.bridge.tasks.BridgeTaskRecordsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.raltedor.mes.ui.bridge.tasks.BridgeTaskRecordsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        // Bit 0x2 makes the next executeBindings call getDateSelected on the new model and move
        // the field registration to it.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDateSelected((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDateSelected(androidx.databinding.ObservableField<java.lang.String> ViewModelDateSelected, int fieldId) {
        // Only property id 0 counts as a change; other ids return false and leave the label
        // untouched.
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
            // Taking and clearing the bits in one locked step means a change that arrives while
            // this pass runs sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDateSelectedGet = null;
        com.raltedor.mes.ui.bridge.tasks.BridgeTaskRecordsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelDateSelected = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.dateSelected
                    viewModelDateSelected = viewModel.getDateSelected();
                }
                // This is called even when the field is null, so the listener on a previous
                // model's field is dropped. For example, after setViewModel(null) nothing stays
                // registered and the label is set to null.
                updateRegistration(0, viewModelDateSelected);


                if (viewModelDateSelected != null) {
                    // read viewModel.dateSelected.get()
                    viewModelDateSelectedGet = viewModelDateSelected.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateSelect, viewModelDateSelectedGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dateSelected
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
