/*
 * Binds a layout of a root LinearLayout, two TextViews and a WebView to a ModelViewViewModel, and
 * shows the project and monomer names of the view model's selected ProjectTreeSelected. A new view
 * model or a change of its projectSelected LiveData sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits under the lock, re-registers the
 * LiveData, follows the getter chain with null checks and writes both names. The WebView is only
 * looked up by id and handed to the parent class; nothing here binds it.
 */
package com.raltedor.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltedor.mes.BR;

public class FragmentModelViewBindingImpl extends FragmentModelViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // wbModel carries no expression, so it is found by its id and stored in slot 3 of the
        // bindings array; slots 0 to 2 hold the root and the two text views found by binding tag.
        sViewsWithIds.put(com.raltedor.mes.R.id.wbModel, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentModelViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 slots, 0 to 3, which the private constructor casts into
        // typed fields; the count must be one more than the highest slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentModelViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; index 0 is viewModel.projectSelected,
        // matching onFieldChange and the updateLiveDataRegistration call in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.webkit.WebView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags used to find these views during mapping are cleared here; setRootTag then marks
        // the root so the binding can be found from that view.
        this.mboundView0.setTag(null);
        this.tvMonomerName.setTag(null);
        this.tvProjectName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes both text views, even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 falls inside the 0x7 mask, so it forces the full
                // read-and-write pass in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted and routed to setViewModel; any other id returns false,
        // so the caller learns this layout has no such variable.
        if (7 == variableId) {
            setViewModel((com.raltedor.mes.ui.modelView.ModelViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.raltedor.mes.ui.modelView.ModelViewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 marks the view model reference itself as changed; notifyPropertyChanged
            // tells outside listeners, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the projectSelected LiveData registered in executeBindings; any
                // other index is ignored and returns false.
                return onChangeViewModelProjectSelected((androidx.lifecycle.LiveData<com.raltedor.mes.model.dto.response.ProjectTreeSelected>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProjectSelected(androidx.lifecycle.LiveData<com.raltedor.mes.model.dto.response.ProjectTreeSelected> ViewModelProjectSelected, int fieldId) {
        // Only a whole-object change (BR._all, which LiveData updates report) sets flag 0x1;
        // returning true tells the caller a rebind is needed.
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
            // Reading and zeroing under one lock means a flag set by another thread after this
            // point stays for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltedor.mes.ui.modelView.ModelViewViewModel viewModel = mViewModel;
        java.lang.String viewModelProjectSelectedProjectName = null;
        java.lang.String viewModelProjectSelectedMonomerName = null;
        androidx.lifecycle.LiveData<com.raltedor.mes.model.dto.response.ProjectTreeSelected> viewModelProjectSelected = null;
        com.raltedor.mes.model.dto.response.ProjectTreeMonomer viewModelProjectSelectedMonomer = null;
        com.raltedor.mes.model.dto.response.ProjectTreeProject viewModelProjectSelectedProject = null;
        com.raltedor.mes.model.dto.response.ProjectTreeSelected viewModelProjectSelectedValue = null;

        // The 0x7 mask covers all three flags, so any change re-reads the whole chain; for example
        // setViewModel alone gives 0x2, and 0x2 & 0x7 = 0x2 passes.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.projectSelected
                    viewModelProjectSelected = viewModel.getProjectSelected();
                }
                // Runs even when the LiveData is null, so switching to a null or different view
                // model stops watching the old LiveData at index 0.
                updateLiveDataRegistration(0, viewModelProjectSelected);


                if (viewModelProjectSelected != null) {
                    // read viewModel.projectSelected.getValue()
                    viewModelProjectSelectedValue = viewModelProjectSelected.getValue();
                }


                // A null selection leaves both names null, and the writes below then clear the two
                // text views.
                if (viewModelProjectSelectedValue != null) {
                    // read viewModel.projectSelected.getValue().project
                    viewModelProjectSelectedProject = viewModelProjectSelectedValue.getProject();
                    // read viewModel.projectSelected.getValue().monomer
                    viewModelProjectSelectedMonomer = viewModelProjectSelectedValue.getMonomer();
                }


                if (viewModelProjectSelectedProject != null) {
                    // read viewModel.projectSelected.getValue().project.name
                    viewModelProjectSelectedProjectName = viewModelProjectSelectedProject.getName();
                }
                if (viewModelProjectSelectedMonomer != null) {
                    // read viewModel.projectSelected.getValue().monomer.name
                    viewModelProjectSelectedMonomerName = viewModelProjectSelectedMonomer.getName();
                }
        }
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
