/*
 * Fills the board's project and monomer text views from the view model's projectSelected LiveData.
 * setViewModel, the LiveData observer path through onFieldChange, and invalidateAll each set a bit
 * in mDirtyFlags under the instance lock and request a rebind. executeBindings later takes and
 * clears those bits, then walks viewModel, projectSelected, its value, and the project and monomer
 * names, checking for null at every step. It also re-registers the observer in slot 0 and writes
 * both names. The tab strip and pager are only located here and are never written.
 */
package com.raltedor.mes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltedor.mes.R;

public class FragmentBridgeInstallBoardBindingImpl extends FragmentBridgeInstallBoardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag. The tab strip lands at index 3
        // and the pager at index 4 of the array mapBindings returns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabDataBoard, 3);
        sViewsWithIds.put(R.id.vpDataBoard, 4);
    }
    /**
     * The root LinearLayout, index 0 of the mapped array. It is kept only so its binding tag can
     * be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentBridgeInstallBoardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a five-slot array. Slot 0 is the root and slots 1 and 2
        // are the project and monomer text views, found by their tags; slots 3 and 4 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBridgeInstallBoardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: one observable slot, slot 0, which holds the projectSelected
        // LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags the layout put on bound views so they are not later read as binding
        // markers. setRootTag then links root back to this binding.
        this.mboundView0.setTag(null);
        this.tvMonomerName.setTag(null);
        this.tvProjectName.setTag(null);
        setRootTag(root);
        // Schedules the first pass so both text views get filled even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones start value. The 0x4 bit
                // alone still falls inside the 0x7 mask that executeBindings tests, so every
                // expression is re-read.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Takes the same lock as the writers of mDirtyFlags, so a bit set by an observer on
        // another thread is seen here.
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
        // 7 is the only variable id this binding accepts. Any other id returns false so the caller
        // knows nothing was set here.
        if (7 == variableId) {
            setViewModel((com.raltedor.mes.ui.receiptAndInstallData.InstallAndReceiptBoardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.raltedor.mes.ui.receiptAndInstallData.InstallAndReceiptBoardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model. The next pass re-reads the whole chain, which also
            // moves the LiveData registration to the new model's projectSelected.
            mDirtyFlags |= 0x2L;
        }
        // Reports the change under the same id 7 that setVariable matches.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field. Any other id returns false, so no rebind is
                // requested.
                return onChangeViewModelProjectSelected((androidx.lifecycle.LiveData<com.raltedor.mes.model.dto.response.ProjectTreeSelected>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProjectSelected(androidx.lifecycle.LiveData<com.raltedor.mes.model.dto.response.ProjectTreeSelected> ViewModelProjectSelected, int fieldId) {
        // A LiveData observer reports a value change with fieldId 0. Returning true makes the base
        // class request a rebind, and bit 0x1 records that the selection changed.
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
        // Snapshot and clear under the lock. A change that arrives while binding sets a fresh bit
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProjectSelectedMonomerName = null;
        androidx.lifecycle.LiveData<com.raltedor.mes.model.dto.response.ProjectTreeSelected> viewModelProjectSelected = null;
        com.raltedor.mes.ui.receiptAndInstallData.InstallAndReceiptBoardViewModel viewModel = mViewModel;
        com.raltedor.mes.model.dto.response.ProjectTreeSelected viewModelProjectSelectedValue = null;
        com.raltedor.mes.model.dto.response.ProjectTreeProject viewModelProjectSelectedValueProject = null;
        java.lang.String viewModelProjectSelectedProjectName = null;
        com.raltedor.mes.model.dto.response.ProjectTreeMonomer viewModelProjectSelectedValueMonomer = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.projectSelected
                    viewModelProjectSelected = viewModel.getProjectSelected();
                }
                // Runs even when viewModelProjectSelected is null, so a cleared or replaced view
                // model drops the old observer in slot 0.
                updateLiveDataRegistration(0, viewModelProjectSelected);


                if (viewModelProjectSelected != null) {
                    // read viewModel.projectSelected.getValue()
                    viewModelProjectSelectedValue = viewModelProjectSelected.getValue();
                }


                // A null value, project or monomer leaves the matching name null. For example, a
                // selection with a project but no monomer shows the project name and an empty
                // monomer view.
                if (viewModelProjectSelectedValue != null) {
                    // read viewModel.projectSelected.getValue().project
                    viewModelProjectSelectedValueProject = viewModelProjectSelectedValue.getProject();
                    // read viewModel.projectSelected.getValue().monomer
                    viewModelProjectSelectedValueMonomer = viewModelProjectSelectedValue.getMonomer();
                }


                if (viewModelProjectSelectedValueProject != null) {
                    // read viewModel.projectSelected.getValue().project.name
                    viewModelProjectSelectedProjectName = viewModelProjectSelectedValueProject.getName();
                }
                if (viewModelProjectSelectedValueMonomer != null) {
                    // read viewModel.projectSelected.getValue().monomer.name
                    viewModelProjectSelectedMonomerName = viewModelProjectSelectedValueMonomer.getName();
                }
        }
        // Uses the same 0x7 mask, so whenever the names were recomputed both views are written.
        // After setViewModel(null) both receive null and show nothing.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonomerName, viewModelProjectSelectedMonomerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectName, viewModelProjectSelectedProjectName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.projectSelected
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
