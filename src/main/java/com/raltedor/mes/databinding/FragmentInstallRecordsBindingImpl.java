/*
 * Binds the install-records layout to a ProductInstallViewModel and keeps one text view,
 * tvDateSelect, in step with the view model's observable dateSelected string. Three things set
 * bits in mDirtyFlags and request a rebind: setting the view model, invalidating, or a change on
 * that field. executeBindings later reads and clears those bits under the object lock,
 * re-registers the observer on the current field and writes its value to the text view. The
 * constructor maps the root's views into a seven-slot array and ends with invalidateAll, so a
 * first pass always runs.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentInstallRecordsBindingImpl extends FragmentInstallRecordsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Each key is a view id and each value is the slot in the bindings array that mapBindings
        // fills with that view; slots 0 and 1, the root layout and tvDateSelect, need no entry
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231336, 2);
        sViewsWithIds.put(2131231472, 3);
        sViewsWithIds.put(2131230884, 4);
        sViewsWithIds.put(2131230905, 5);
        sViewsWithIds.put(2131230883, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentInstallRecordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6, which the private constructor casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentInstallRecordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable fields; local field 0 is viewModel.dateSelected,
        // registered in executeBindings.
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
        // Leaves only the 0x4 flag pending, so the first executeBindings pass reaches the text
        // update even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending flags are replaced by 0x4; that bit
                // alone still passes the 0x7 test in executeBindings.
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
        // Only variable id 7 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (7 == variableId) {
            setViewModel((com.raltedor.mes.ui.install.ProductInstallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.raltedor.mes.ui.install.ProductInstallViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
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
        // Only fieldId 0 marks the field bit dirty and returns true; other ids are ignored and
        // schedule nothing.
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
            // Copying and zeroing under the lock means flags set while this pass runs stay set for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDateSelectedGet = null;
        com.raltedor.mes.ui.install.ProductInstallViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelDateSelected = null;

        // Any of the three bits leads here; with a null view model or a null field, the
        // registration is cleared and the text becomes null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.dateSelected
                    viewModelDateSelected = viewModel.getDateSelected();
                }
                // Called even with null, so a listener left on a previous view model's field is
                // dropped and the current field is observed instead.
                updateRegistration(0, viewModelDateSelected);


                if (viewModelDateSelected != null) {
                    // read viewModel.dateSelected.get()
                    viewModelDateSelectedGet = viewModelDateSelected.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, after setViewModel the flags are 0x2, and 0x2 & 0x7 is nonzero, so the
            // text view receives dateSelected.get(), or null if either reference is null.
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
}
