/*
 * Binds the data-center fragment's layout to a DataCenterViewModel: it shows the selected
 * project's name and contract number and the area and monomer names, and it hides a card while
 * nothing is selected. The constructor places the views into an 11-slot array, clears their tags
 * and marks everything dirty. setViewModel and changes to the observed selection LiveData set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, re-reads
 * the selection and pushes text and visibility to the views. Every read and write of mDirtyFlags
 * happens inside synchronized(this).
 */
package com.raltedor.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltedor.mes.BR;
import com.raltedor.mes.R;

public class FragmentDataCenterBindingImpl extends FragmentDataCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 6 to 10 hold views that are reached
        // by id, while slots 0 to 5 hold the views whose tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llProjectSelect, 6);
        sViewsWithIds.put(R.id.tvBuildingTitle, 7);
        sViewsWithIds.put(R.id.rvChartFunctionBridge, 8);
        sViewsWithIds.put(R.id.tvBridgeTitle, 9);
        sViewsWithIds.put(2131231363, 10);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.cardview.widget.CardView cardView;

    public FragmentDataCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the length of the bindings array, one more than the highest slot used (10).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDataCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; the only one is the selection LiveData,
        // registered as field 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tags that marked these views during mapping are reset to null once the views are
        // held in fields.
        this.rootLayout.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[1];
        this.cardView.setTag(null);
        this.tv.setTag(null);
        this.tvAreaName.setTag(null);
        this.tvMonomerName.setTag(null);
        this.tvProjectName.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks every bound value dirty so the first executeBindings pass refreshes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone falls inside the 0x7 mask checked in
                // executeBindings, so a full refresh follows.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind has been requested but executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id of the viewModel variable, the same id notified in setViewModel; any other
        // id leaves the binding unchanged and returns false.
        if (7 == variableId) {
            setViewModel((com.raltedor.mes.ui.dataCenter.DataCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.raltedor.mes.ui.dataCenter.DataCenterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 forces executeBindings to fetch the selection LiveData again from the new
            // view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the selection LiveData registered in executeBindings.
                return onChangeViewModelProjectSelected((androidx.lifecycle.LiveData<com.raltedor.mes.model.dto.response.ProjectTreeSelected>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProjectSelected(androidx.lifecycle.LiveData<com.raltedor.mes.model.dto.response.ProjectTreeSelected> ViewModelProjectSelected, int fieldId) {
        // Only a change reported as BR._all sets flag 0x1 and returns true; any other fieldId
        // returns false.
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
            // The flags are copied and reset under the lock, so a change that arrives during
            // binding sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.raltedor.mes.model.dto.response.ProjectTreeSelected> viewModelProjectSelected = null;
        com.raltedor.mes.model.dto.response.ProjectTreeProject projectTreeSelectedProject = null;
        boolean projectTreeSelectedIsEmpty = false;
        java.lang.String projectTreeSelectedProjectContractNo = null;
        com.raltedor.mes.model.dto.response.ProjectTreeSelected projectTreeSelected1 = null;
        int cardViewVisibilityProjectTreeSelectedIsEmptyViewVISIBLEViewGONE = 0;
        java.lang.String projectTreeSelectedGetProjectName = null;
        com.raltedor.mes.model.dto.response.ProjectTreeMonomer projectTreeSelectedMonomer = null;
        com.raltedor.mes.model.dto.response.ProjectTreeArea projectTreeSelectedArea = null;
        com.raltedor.mes.ui.dataCenter.DataCenterViewModel viewModel = mViewModel;
        java.lang.String projectTreeSelectedAreaName = null;
        java.lang.String projectTreeSelectedMonomerName = null;

        // 0x7 covers flags 0 to 2: a new LiveData value, a new view model, or a full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.ProjectSelected
                    viewModelProjectSelected = viewModel.getProjectSelected();
                }
                // Runs on every pass, so replacing the view model moves observation to its
                // LiveData; with a null view model, null is passed here.
                updateLiveDataRegistration(0, viewModelProjectSelected);


                if (viewModelProjectSelected != null) {
                    // read viewModel.ProjectSelected.getValue()
                    projectTreeSelected1 = viewModelProjectSelected.getValue();
                }


                // A null selection leaves the project, area and monomer all null, so every text
                // below is set to null.
                if (projectTreeSelected1 != null) {
                    // read viewModel.ProjectSelected.project
                    projectTreeSelectedProject = projectTreeSelected1.getProject();
                    // read viewModel.ProjectSelected.area
                    projectTreeSelectedArea = projectTreeSelected1.getArea();
                    // read viewModel.ProjectSelected.monomer
                    projectTreeSelectedMonomer = projectTreeSelected1.getMonomer();
                }
                // read viewModel.ProjectSelected.getValue() == null
                projectTreeSelectedIsEmpty = projectTreeSelected1 == null;
            if((dirtyFlags & 0x7L) != 0) {
                if(projectTreeSelectedIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // When the project is null, its contract number and name stay null and their
                // TextViews are cleared.
                if (projectTreeSelectedProject != null) {
                    // read viewModel.ProjectSelected.project.contractNo
                    projectTreeSelectedProjectContractNo = projectTreeSelectedProject.getContractNo();
                    // read viewModel.ProjectSelected.project.name
                    projectTreeSelectedGetProjectName = projectTreeSelectedProject.getName();
                }
                if (projectTreeSelectedArea != null) {
                    // read viewModel.ProjectSelected.area.name
                    projectTreeSelectedAreaName = projectTreeSelectedArea.getName();
                }
                if (projectTreeSelectedMonomer != null) {
                    // read viewModel.ProjectSelected.monomer.name
                    projectTreeSelectedMonomerName = projectTreeSelectedMonomer.getName();
                }


                // hide the card while nothing is selected
                cardViewVisibilityProjectTreeSelectedIsEmptyViewVISIBLEViewGONE = ((projectTreeSelectedIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: no selection gives View.GONE for the card and null for all four texts; a
        // selection with a project but no area gives View.VISIBLE, project texts filled, area text
        // null.
        if ((dirtyFlags & 0x7L) != 0) {

            this.cardView.setVisibility(cardViewVisibilityProjectTreeSelectedIsEmptyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, projectTreeSelectedProjectContractNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAreaName, projectTreeSelectedAreaName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonomerName, projectTreeSelectedMonomerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectName, projectTreeSelectedGetProjectName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ProjectSelected
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.ProjectSelected.getValue() != null
        flag 4 (0x10L): viewModel.ProjectSelected.getValue() == null
    flag mapping end*/
}
