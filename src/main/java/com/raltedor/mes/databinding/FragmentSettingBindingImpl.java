/*
 * Binds the settings screen to a SettingViewModel and shows two strings from its uiState LiveData,
 * the server address and the version, in two text views. The constructor fills a 14-slot view
 * array, passes the typed views up to the superclass and calls invalidateAll to schedule the first
 * pass. setViewModel, and changes to the observed LiveData, set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock. It then re-registers
 * the LiveData observer and writes both texts. The bits are 0x1 for uiState, 0x2 for viewModel and
 * 0x4 for a full invalidation.
 */
package com.raltedor.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltedor.mes.R;

public class FragmentSettingBindingImpl extends FragmentSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to their slots 3 to 13 in the array
     * that mapBindings fills. Slots 0 to 2 are not listed here; the constructor reads the root and
     * the two bound text views from them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(2131231125,
                3);
        sViewsWithIds.put(2131231149,
                4);
        sViewsWithIds.put(2131231466,
                5);
        sViewsWithIds.put(2131231465,
                6);
        sViewsWithIds.put(R.id.llModel,
                7);
        sViewsWithIds.put(2131230890,
                8);
        sViewsWithIds.put(2131230889,
                9);
        sViewsWithIds.put(2131230891,
                10);
        sViewsWithIds.put(2131231127,
                11);
        sViewsWithIds.put(2131231126,
                12);
        sViewsWithIds.put(2131230877,
                13);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 14 covers slots 0 through 13, the highest slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views must be passed in the order of the superclass constructor's parameters. The
        // count 1 matches the single observed field: the uiState LiveData under local id 0.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[13]
                , (android.widget.CheckBox) bindings[9]
                , (android.widget.CheckBox) bindings[8]
                , (android.widget.CheckBox) bindings[10]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.appcompat.widget.SwitchCompat) bindings[6]
                , (androidx.appcompat.widget.SwitchCompat) bindings[5]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on each bound view once the view has been captured from the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than OR-ed, because bit 2 alone passes the 0x7 mask
            // test and makes the next pass re-read everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 7 is the view model, the same id passed to notifyPropertyChanged. Any other
        // id returns false, so the caller knows this binding has no such variable.
        if (7 == variableId) {
            setViewModel((com.raltedor.mes.ui.setting.SettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.raltedor.mes.ui.setting.SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 1 marks a new view model, so the next pass re-reads uiState from it and moves
            // the LiveData registration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the uiState LiveData that executeBindings registers through
        // updateLiveDataRegistration(0, ...).
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUiState((androidx.lifecycle.LiveData<com.raltedor.mes.ui.setting.SettingUiModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelUiState(androidx.lifecycle.LiveData<com.raltedor.mes.ui.setting.SettingUiModel> ViewModelUiState, int fieldId) {
        // A fieldId of 0 means the whole value changed. Returning true makes the superclass
        // request a rebind, which sets both texts again from bit 0.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and reset in one locked step. A change that arrives during the
            // pass then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUiStateServerAddress = null;
        com.raltedor.mes.ui.setting.SettingViewModel viewModel = mViewModel;
        java.lang.String viewModelUiStateVersion = null;
        androidx.lifecycle.LiveData<com.raltedor.mes.ui.setting.SettingUiModel> viewModelUiState = null;
        com.raltedor.mes.ui.setting.SettingUiModel viewModelUiStateGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.uiState
                viewModelUiState = viewModel.getUiState();
            }
            // This runs even when viewModelUiState is null, so the observer on a previous LiveData
            // is dropped when the view model is cleared or replaced.
            updateLiveDataRegistration(0, viewModelUiState);


            if (viewModelUiState != null) {
                // read viewModel.uiState.getValue()
                viewModelUiStateGetValue = viewModelUiState.getValue();
            }


            // A null view model, a null LiveData or a null current value each leave both strings
            // null, and the text views are then given null.
            if (viewModelUiStateGetValue != null) {
                // read viewModel.uiState.getValue().serverAddress
                viewModelUiStateServerAddress = viewModelUiStateGetValue.getServerAddress();
                // read viewModel.uiState.getValue().version
                viewModelUiStateVersion = viewModelUiStateGetValue.getVersion();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelUiStateServerAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelUiStateVersion);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x4 before any
     * pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.uiState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
