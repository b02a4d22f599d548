/*
 * Binds a product task list screen to BridgeProductTasksListViewModel. The keyword EditText is
 * two-way bound to the view model's keyWord field, and three TextViews show the project, area and
 * monomer names from the projectSelected LiveData. Changes arrive through onFieldChange or
 * setViewModel, which set bits in mDirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of those bits, clears them and updates only the views whose bits are set. Text typed
 * into the EditText flows back into keyWord through the inverse listener, and the constructor ends
 * with invalidateAll so the first pass binds everything and installs the text watcher.
 */
package com.raltedor.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltedor.mes.BR;
import com.raltedor.mes.R;
import com.raltedor.mes.ui.bridge.tasks.BridgeProductTasksListViewModel;

public class FragmentBridgeProductTasksListBindingImpl extends FragmentBridgeProductTasksListBinding {

    /**
     * The layout has no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array: slots 5 to 10 come from here, while
     * slots 0 to 4 hold bound views that mapBindings finds from the layout itself.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llSelector, 5);
        sViewsWithIds.put(2131231145, 6);
        sViewsWithIds.put(R.id.ivSearch, 7);
        sViewsWithIds.put(R.id.sc_process, 8);
        sViewsWithIds.put(R.id.rgProcess, 9);
        sViewsWithIds.put(R.id.rvProductTasks, 10);
    }
    // views
    @NonNull
    private final android.widget.EditText etKeyWord;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etKeyWordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs whenever the EditText text changes and copies the text into viewModel.keyWord; the
        // text is dropped silently when the view model or its keyWord field is null. Setting
        // keyWord notifies onChangeViewModelKeyWord, which sets bit 0x1, so the next pass writes
        // the same string back to the EditText. TextViewBindingAdapter.setText skips an unchanged
        // value, so this does not loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.keyWord.get()
            //         is viewModel.getKeyWord().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etKeyWord);
            // localize variables for thread safety
            // viewModel
            BridgeProductTasksListViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.keyWord
            androidx.databinding.ObservableField<java.lang.String> viewModelKeyWord = null;
            // viewModel.keyWord != null
            boolean viewModelKeyWordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelKeyWord = viewModel.getKeyWord();

                viewModelKeyWordJavaLangObjectNull = (viewModelKeyWord) != (null);
                if (viewModelKeyWordJavaLangObjectNull) {




                    viewModelKeyWord.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public FragmentBridgeProductTasksListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 11 slots (0 to 10), fills them using sViewsWithIds and hands the array to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentBridgeProductTasksListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed sources and matches local ids 0 (keyWord) and 1
        // (projectSelected), which are used by onFieldChange and executeBindings.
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
        this.etKeyWord = (android.widget.EditText) bindings[4];
        // mapBindings located these views by their tags, and the tags are cleared once each view
        // is held in a field.
        this.etKeyWord.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvAreaName.setTag(null);
        this.tvMonomerName.setTag(null);
        this.tvProjectName.setTag(null);
        // Tags the root with this binding so that a later lookup on the same view can find it.
        setRootTag(root);
        // Called last so that every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    /**
     * Sets only bit 0x8, which the masks 0xd, 0xe and 0xf all include. The next pass therefore
     * re-reads every value and also reinstalls the text watcher. A plain assignment is enough
     * because 0x8 already reaches every branch.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is waiting for executeBindings; the read takes the same
     * lock that the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only id 7, the id that setViewModel notifies. Any other id leaves the binding
     * unchanged and returns false, so the caller can tell it was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((BridgeProductTasksListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model (null allowed) and sets bit 0x4, which is part of both 0xd and
     * 0xe. The next pass then re-reads keyWord and projectSelected from the new model and moves
     * their registrations; with null, all four views get null text. The binding is only requested
     * here, not run.
     */
    public void setViewModel(@Nullable BridgeProductTasksListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration or updateLiveDataRegistration, so 0
     * means keyWord and 1 means projectSelected. Returning true tells the base class to schedule a
     * rebind, and unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeyWord((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProjectSelected((androidx.lifecycle.LiveData<com.raltedor.mes.model.dto.response.ProjectTreeSelected>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all, which ObservableField.set sends) sets bit 0x1;
     * any other property id is ignored and returns false.
     */
    private boolean onChangeViewModelKeyWord(androidx.databinding.ObservableField<java.lang.String> ViewModelKeyWord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule for the projectSelected LiveData, setting bit 0x2.
     */
    private boolean onChangeViewModelProjectSelected(androidx.lifecycle.LiveData<com.raltedor.mes.model.dto.response.ProjectTreeSelected> ViewModelProjectSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing mDirtyFlags under the lock means that bits set while the views are
     * updating wait for the next pass instead of being lost. Example: after only a keyword change
     * the snapshot is 0x1. Since 0x1 & 0xd is non-zero, keyWord is read and the EditText updated;
     * 0x1 & 0xe and 0x1 & 0x8 are zero, so the name TextViews and the watcher are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProjectSelectedAreaName = null;
        java.lang.String viewModelKeyWordGet = null;
        java.lang.String viewModelProjectSelectedMonomerName = null;
        java.lang.String viewModelProjectSelectedProjectName = null;
        androidx.lifecycle.LiveData<com.raltedor.mes.model.dto.response.ProjectTreeSelected> viewModelProjectSelected = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelKeyWord = null;
        com.raltedor.mes.model.dto.response.ProjectTreeMonomer viewModelProjectSelectedMonomer = null;
        com.raltedor.mes.model.dto.response.ProjectTreeSelected viewModelProjectSelectedGetValue = null;
        com.raltedor.mes.model.dto.response.ProjectTreeArea viewModelProjectSelectedArea = null;
        com.raltedor.mes.model.dto.response.ProjectTreeProject viewModelProjectSelectedProject = null;
        // viewModel
        BridgeProductTasksListViewModel viewModel = mViewModel;

        // 0xf covers all four bits; the nested checks then choose the keyword branch (0xd) and/or
        // the project branch (0xe).
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.keyWord
                    viewModelKeyWord = viewModel.getKeyWord();
                }
                // Called even when viewModelKeyWord is null, so the listener on a previous keyWord
                // object is dropped and any new one is watched under id 0.
                updateRegistration(0, viewModelKeyWord);


                if (viewModelKeyWord != null) {
                    // read viewModel.keyWord.get()
                    viewModelKeyWordGet = viewModelKeyWord.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.projectSelected
                    viewModelProjectSelected = viewModel.getProjectSelected();
                }
                // Registers the LiveData under id 1, so its changes come back through
                // onChangeViewModelProjectSelected.
                updateLiveDataRegistration(1, viewModelProjectSelected);


                if (viewModelProjectSelected != null) {
                    // read viewModel.projectSelected.getValue()
                    viewModelProjectSelectedGetValue = viewModelProjectSelected.getValue();
                }


                // Every link of the chain is null-checked. A null selected value, or a null
                // project, area or monomer, leaves the matching name null, and that TextView is
                // then set to null text.
                if (viewModelProjectSelectedGetValue != null) {
                    // read viewModel.projectSelected.getValue().project
                    viewModelProjectSelectedProject = viewModelProjectSelectedGetValue.getProject();
                    // read viewModel.projectSelected.getValue().area
                    viewModelProjectSelectedArea = viewModelProjectSelectedGetValue.getArea();
                    // read viewModel.projectSelected.getValue().monomer
                    viewModelProjectSelectedMonomer = viewModelProjectSelectedGetValue.getMonomer();
                }


                if (viewModelProjectSelectedProject != null) {
                    // read viewModel.projectSelected.getValue().project.name
                    viewModelProjectSelectedProjectName = viewModelProjectSelectedProject.getName();
                }
                if (viewModelProjectSelectedArea != null) {
                    // read viewModel.projectSelected.getValue().area.name
                    viewModelProjectSelectedAreaName = viewModelProjectSelectedArea.getName();
                }
                if (viewModelProjectSelectedMonomer != null) {
                    // read viewModel.projectSelected.getValue().monomer.name
                    viewModelProjectSelectedMonomerName = viewModelProjectSelectedMonomer.getName();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etKeyWord, viewModelKeyWordGet);
        }
        // Only invalidateAll sets this bit, so the inverse listener is attached on the first pass
        // and after a full invalidation, not on each value change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etKeyWord, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etKeyWordandroidTextAttrChanged);
        }
        // All three names are written together whenever projectSelected or the view model changes.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAreaName, viewModelProjectSelectedAreaName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonomerName, viewModelProjectSelectedMonomerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectName, viewModelProjectSelectedProjectName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.keyWord
        flag 1 (0x2L): viewModel.projectSelected
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
