/*
 * Binds the product task list screen to a ProductTasksListViewModel. It shows the names of the
 * selected project, monomer and area, and keeps the search EditText two-way bound to the keyword
 * field. Changes from the keyword ObservableField, the projectSelected LiveData, setViewModel and
 * invalidateAll set bits in mDirtyFlags. executeBindings then reads and clears those bits and
 * refreshes only the views whose mask matches. The view model and full-refresh bits appear in both
 * value masks, so either one re-reads everything.
 */
package com.raltedor.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentProductTasksListBindingImpl extends FragmentProductTasksListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound, so mapBindings gets null for them.
        sIncludes = null;
        // Slots 5 to 10 hold views referenced without binding expressions. Slots 0 to 4 are the
        // tagged views that take part in bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.raltedor.mes.R.id.llSelector, 5);
        sViewsWithIds.put(com.raltedor.mes.R.id.llSearch, 6);
        sViewsWithIds.put(com.raltedor.mes.R.id.ivSearch, 7);
        sViewsWithIds.put(com.raltedor.mes.R.id.sc_process, 8);
        sViewsWithIds.put(com.raltedor.mes.R.id.rgProcess, 9);
        sViewsWithIds.put(com.raltedor.mes.R.id.rvProductTasks, 10);
    }
    // views
    @NonNull
    private final android.widget.EditText mboundView4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the search field's text into the keyword field on every edit; executeBindings
        // handles the opposite direction.
        @Override
        public void onChange() {
            // Inverse of mViewModel.getKeyWord().get()
            //         is mViewModel.getKeyWord().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // mViewModel
            com.raltedor.mes.ui.tasks.ProductTasksListViewModel mViewModel = FragmentProductTasksListBindingImpl.this.mViewModel;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;
            // mViewModel.getKeyWord()
            androidx.databinding.ObservableField<java.lang.String> mViewModelKeyWord = null;
            // mViewModel.getKeyWord().set(x)
            boolean mViewModelKeyWordJavaLangObjectNull = false;



            // Text typed before a view model is set is not stored.
            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {




                mViewModelKeyWord = mViewModel.getKeyWord();

                mViewModelKeyWordJavaLangObjectNull = (mViewModelKeyWord) != (null);
                if (mViewModelKeyWordJavaLangObjectNull) {




                    // This write triggers onChangeViewModelKeyWord (local field 0), which sets bit
                    // 0x1 and schedules a rebind that writes the same text back into mboundView4.
                    mViewModelKeyWord.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * Bit layout: 0x1 keyWord, 0x2 projectSelected (local field ids 0 and 1), 0x4 the viewModel
     * variable and 0x8 a full refresh. The constructor's invalidateAll replaces the initial
     * all-ones value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentProductTasksListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 11 covers slots 0 to 10, the highest slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentProductTasksListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields. Slot 0 is the root SmartRefreshLayout, and
        // slots 1 to 3 are the project, monomer and area name views.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.RadioGroup) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.HorizontalScrollView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 4 is the search EditText, the only bound view without a field in the base class.
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        // Clears the tags of the bound views, which mapBindings used to place them into their
        // slots.
        this.refreshLayout.setTag(null);
        this.tvAreaName.setTag(null);
        this.tvMonomerName.setTag(null);
        this.tvProjectName.setTag(null);
        // Stores this binding on the root view so it can be looked up from it.
        setRootTag(root);
        // Schedules the first full pass, which also installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough because both value masks, 0xd and 0xe, as well as the
                // watcher mask contain it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any of the four bits is still waiting for executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 7 is the only one handled. Any other id returns false and leaves the binding
        // unchanged.
        if (7 == variableId) {
            setViewModel((com.raltedor.mes.ui.tasks.ProductTasksListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.raltedor.mes.ui.tasks.ProductTasksListViewModel ViewModel) {
        // Stored before the 0x4 bit is set, so the scheduled pass sees the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Announces property 7 to observers of this binding, separately from scheduling the view
        // update.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Matches the indices passed to updateRegistration and updateLiveDataRegistration. Unknown
        // ids return false and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeyWord((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProjectSelected((androidx.lifecycle.LiveData<com.raltedor.mes.model.dto.response.ProjectTreeSelected>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelKeyWord(androidx.databinding.ObservableField<java.lang.String> ViewModelKeyWord, int fieldId) {
        // Only a whole-value change (fieldId 0) sets bit 0x1; returning true lets the base class
        // request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProjectSelected(androidx.lifecycle.LiveData<com.raltedor.mes.model.dto.response.ProjectTreeSelected> ViewModelProjectSelected, int fieldId) {
        // The same rule for the selected-project LiveData, which sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change flagged during this pass
        // leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelKeyWordGet = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelProjectSelectedAreaName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelProjectSelectedProjectName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelProjectSelectedMonomerName = null;
        // Read once so one pass never mixes fields from two view models.
        com.raltedor.mes.ui.tasks.ProductTasksListViewModel viewModel = mViewModel;
        com.raltedor.mes.model.dto.response.ProjectTreeArea viewModelProjectSelectedArea = null;
        androidx.lifecycle.LiveData<com.raltedor.mes.model.dto.response.ProjectTreeSelected> viewModelProjectSelected = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelKeyWord = null;
        com.raltedor.mes.model.dto.response.ProjectTreeProject viewModelProjectSelectedProject = null;
        com.raltedor.mes.model.dto.response.ProjectTreeMonomer viewModelProjectSelectedMonomer = null;
        com.raltedor.mes.model.dto.response.ProjectTreeSelected viewModelProjectSelectedValue = null;

        // 0xf is the union of all four bits, so the reads run whenever any bit is set.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x8 | 0x4 | 0x1. Example: a keyword change gives 0x1, which matches here but
            // not 0xe, so the three name views are left alone.
            if ((dirtyFlags & 0xdL) != 0) {
                if(viewModel != null) {
                    // read viewModel.getKeyWord()
                    viewModelKeyWord = viewModel.getKeyWord();
                }
                // Passing null when there is no view model removes observation of local field 0.
                updateRegistration(0, viewModelKeyWord);
                if(viewModelKeyWord != null) {
                    // read viewModel.getKeyWord().get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelKeyWordGet = viewModelKeyWord.get();
                }
            }

            // 0xe is 0x8 | 0x4 | 0x2. Example: a new selection gives 0x2, which refreshes only the
            // three name views.
            if ((dirtyFlags & 0xeL) != 0) {
                if(viewModel != null) {
                    // read viewModel.getProjectSelected()
                    viewModelProjectSelected = viewModel.getProjectSelected();
                }
                // Observation of the LiveData as local field 1 requires the binding to have a
                // lifecycle owner.
                updateLiveDataRegistration(1, viewModelProjectSelected);
                if(viewModelProjectSelected != null) {
                    // read viewModel.getProjectSelected().value
                    viewModelProjectSelectedValue = viewModelProjectSelected.getValue();
                }
                // null check
                if(viewModelProjectSelectedValue != null) {
                    // read viewModel.getProjectSelected().value.area
                    viewModelProjectSelectedArea = viewModelProjectSelectedValue.getArea();
                    // read viewModel.getProjectSelected().value.project
                    viewModelProjectSelectedProject = viewModelProjectSelectedValue.getProject();
                    // read viewModel.getProjectSelected().value.monomer
                    viewModelProjectSelectedMonomer = viewModelProjectSelectedValue.getMonomer();
                }

                // Each of area, project and monomer is checked separately. One missing part leaves
                // only its own name null while the others still display.
                if(viewModelProjectSelectedArea != null) {
                    // read viewModel.getProjectSelected().getValue().area.name
                    androidxDatabindingViewDataBindingSafeUnboxViewModelProjectSelectedAreaName = viewModelProjectSelectedArea.getName();
                }
                if(viewModelProjectSelectedProject != null) {
                    // read viewModel.getProjectSelected().getValue().project.name
                    androidxDatabindingViewDataBindingSafeUnboxViewModelProjectSelectedProjectName = viewModelProjectSelectedProject.getName();
                }
                if(viewModelProjectSelectedMonomer != null) {
                    // read viewModel.getProjectSelected().getValue().monomer.name
                    androidxDatabindingViewDataBindingSafeUnboxViewModelProjectSelectedMonomerName = viewModelProjectSelectedMonomer.getName();
                }
            }
        }
        // Writes the keyword into the search field. The value goes out of the field through the
        // inverse listener and comes back here unchanged.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxViewModelKeyWordGet);
        }
        // The watcher is installed only on a full refresh. It reads mViewModel at each edit, so a
        // change of view model needs no reinstall.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        // With no selection value, all three names stay null and the three text views are cleared
        // together.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAreaName, androidxDatabindingViewDataBindingSafeUnboxViewModelProjectSelectedAreaName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonomerName, androidxDatabindingViewDataBindingSafeUnboxViewModelProjectSelectedMonomerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectName, androidxDatabindingViewDataBindingSafeUnboxViewModelProjectSelectedProjectName);
        }
    }


}
