/*
 * Keeps the area, monomer and project text views in step with the view model's projectSelected
 * LiveData. A new view model, a LiveData value change or invalidateAll each set one bit in
 * mDirtyFlags under the instance lock and request a rebind. executeBindings then swaps the flags
 * for zero and re-reads the chain from viewModel to the selected value's area, project and monomer
 * names, skipping any null link. It also moves the LiveData observer in slot 0 to the current
 * projectSelected and writes all three names. The selector row, radio group and list are only
 * located, never written.
 */
package com.raltedor.mes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltedor.mes.R;

public class FragmentBridgeProductExamineBindingImpl extends FragmentBridgeProductExamineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Four views are found by id rather than by binding tag, landing at indexes 4 to 7 of the
        // mapped array.
        sViewsWithIds.put(R.id.llSelector, 4);
        sViewsWithIds.put(R.id.sc_process, 5);
        sViewsWithIds.put(R.id.rgProcess, 6);
        sViewsWithIds.put(R.id.rvProductExamine, 7);
    }

    public FragmentBridgeProductExamineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eight-slot array. Slot 0 is the root refresh layout; slots 1, 2 and
        // 3 are the project, monomer and area text views found by tag; slots 4 to 7 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentBridgeProductExamineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, which holds the projectSelected LiveData.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.RadioGroup) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.HorizontalScrollView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The refresh layout is itself the root at index 0, so its tag is cleared through that
        // field and no separate root field is kept. setRootTag then ties root back to this
        // binding.
        this.refreshLayout.setTag(null);
        this.tvAreaName.setTag(null);
        this.tvMonomerName.setTag(null);
        this.tvProjectName.setTag(null);
        setRootTag(root);
        // Schedules the first pass so all three names are written even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x4 alone, which still falls inside the
                // 0x7 mask and forces a full re-read.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Shares the lock with every writer of mDirtyFlags, so a bit set from an observer is
            // visible here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is handled. Any other id returns false.
        if (7 == variableId) {
            setViewModel((com.raltedor.mes.ui.bridge.examine.BridgeProductExamineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.raltedor.mes.ui.bridge.examine.BridgeProductExamineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a replaced view model. The next pass re-reads the chain and shifts the
            // observer to the new model's projectSelected.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 7 that setVariable accepts.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only slot 0 is observed. Other ids return false and request no rebind.
            case 0 :
                return onChangeViewModelProjectSelected((androidx.lifecycle.LiveData<com.raltedor.mes.model.dto.response.ProjectTreeSelected>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProjectSelected(androidx.lifecycle.LiveData<com.raltedor.mes.model.dto.response.ProjectTreeSelected> ViewModelProjectSelected, int fieldId) {
        // fieldId 0 is what the LiveData observer sends on a value change. Bit 0x1 records it, and
        // returning true asks the base class to rebind.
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
        // Taking and clearing the flags together means a change during this pass sets a new bit
        // and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProjectSelectedAreaName = null;
        java.lang.String viewModelProjectSelectedMonomerName = null;
        com.raltedor.mes.model.dto.response.ProjectTreeProject viewModelProjectSelectedValueProject = null;
        androidx.lifecycle.LiveData<com.raltedor.mes.model.dto.response.ProjectTreeSelected> viewModelProjectSelected = null;
        com.raltedor.mes.ui.bridge.examine.BridgeProductExamineViewModel viewModel = mViewModel;
        com.raltedor.mes.model.dto.response.ProjectTreeSelected viewModelProjectSelectedValue = null;
        com.raltedor.mes.model.dto.response.ProjectTreeArea viewModelProjectSelectedValueArea = null;
        java.lang.String viewModelProjectSelectedProjectName = null;
        java.lang.String viewModelProjectSelectedValueAreaName = null;
        com.raltedor.mes.model.dto.response.ProjectTreeMonomer viewModelProjectSelectedValueMonomer = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.projectSelected
                    viewModelProjectSelected = viewModel.getProjectSelected();
                }
                // Runs with a null LiveData too, so clearing the view model removes the previous
                // observer from slot 0.
                updateLiveDataRegistration(0, viewModelProjectSelected);


                if (viewModelProjectSelected != null) {
                    // read viewModel.projectSelected.getValue()
                    viewModelProjectSelectedValue = viewModelProjectSelected.getValue();
                }


                // Area, project and monomer are read independently, so a missing one only blanks
                // its own view.
                if (viewModelProjectSelectedValue != null) {
                    // read viewModel.projectSelected.getValue().area
                    viewModelProjectSelectedValueArea = viewModelProjectSelectedValue.getArea();
                    // read viewModel.projectSelected.getValue().project
                    viewModelProjectSelectedValueProject = viewModelProjectSelectedValue.getProject();
                    // read viewModel.projectSelected.getValue().monomer
                    viewModelProjectSelectedValueMonomer = viewModelProjectSelectedValue.getMonomer();
                }


                // For example, a selection whose area is null but whose project and monomer are
                // set leaves tvAreaName empty and fills the other two.
                if (viewModelProjectSelectedValueArea != null) {
                    // read viewModel.projectSelected.getValue().area.name
                    viewModelProjectSelectedValueAreaName = viewModelProjectSelectedValueArea.getName();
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
        // Same 0x7 mask, so all three views are written on every pass, including with null after
        // setViewModel(null).
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAreaName, viewModelProjectSelectedValueAreaName);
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
