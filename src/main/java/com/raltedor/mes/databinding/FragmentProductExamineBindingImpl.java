/*
 * Shows the area, project and monomer names of a ProductExamineViewModel's selected
 * ProjectTreeSelected in three TextViews. Changes arrive as dirty bits: setViewModel sets 0x2, a
 * change of the projectSelected LiveData sets 0x1, and invalidateAll sets 0x4. executeBindings
 * takes and clears those bits under the lock, re-registers the LiveData at local index 0, follows
 * the value to each part with null checks and writes all three names together. The selector, radio
 * group, scroll view and list are only looked up by id and exposed through the parent class.
 */
package com.raltedor.mes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.raltedor.mes.BR;
import com.raltedor.mes.R;
import com.raltedor.mes.model.dto.response.ProjectTreeArea;
import com.raltedor.mes.model.dto.response.ProjectTreeMonomer;
import com.raltedor.mes.model.dto.response.ProjectTreeProject;
import com.raltedor.mes.model.dto.response.ProjectTreeSelected;
import com.raltedor.mes.ui.examine.ProductExamineViewModel;

public class FragmentProductExamineBindingImpl extends FragmentProductExamineBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts, so mapBindings has no other layout files to merge.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views found only by id take slots 4 to 7; slot 0 is the root SmartRefreshLayout, and slots 1
    // to 3 are the project, monomer and area name views found by binding tag.
    sViewsWithIds.put(R.id.llSelector, 4);
    sViewsWithIds.put(R.id.sc_process, 5);
    sViewsWithIds.put(R.id.rgProcess, 6);
    sViewsWithIds.put(R.id.rvProductExamine, 7);
  }

  public FragmentProductExamineBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots, one more than the highest index, 7, in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentProductExamineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root view itself sits in slot 0 and becomes refreshLayout, so there is no separate root
    // field; the 1 is the single observed field, projectSelected.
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
    // The tags used to find these views during mapping are cleared; setRootTag then marks the root
    // for this binding.
    this.refreshLayout.setTag(null);
    this.tvAreaName.setTag(null);
    this.tvMonomerName.setTag(null);
    this.tvProjectName.setTag(null);
    setRootTag(root);
    // The first pass, with flag 0x4, writes all three text views, giving null text while no view
    // model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only variable id 7 is accepted and routed to setViewModel; any other id returns false.
    if (7 == variableId) {
      setViewModel((ProductExamineViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ProductExamineViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Flag 0x2 marks the view model reference as changed; notifyPropertyChanged and
      // requestRebind follow.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Index 0 is the projectSelected LiveData registered in executeBindings; other indices
        // return false.
        return onChangeViewModelProjectSelected((LiveData<ProjectTreeSelected>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelProjectSelected(
      LiveData<ProjectTreeSelected> ViewModelProjectSelected, int fieldId) {
    // LiveData changes arrive as BR._all; any other field id returns false and leaves the flags
    // unchanged.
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
      // Reading and zeroing under the lock keeps any flag set during the pass for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ProductExamineViewModel viewModel = mViewModel;
    LiveData<ProjectTreeSelected> viewModelProjectSelected = null;

    ProjectTreeProject viewModelProjectSelectedProject = null;

    ProjectTreeSelected viewModelProjectSelectedValue = null;

    ProjectTreeArea viewModelProjectSelectedArea = null;

    String viewModelProjectSelectedMonomerGetName = null;

    String viewModelProjectSelectedProjectGetName = null;

    String viewModelProjectSelectedAreaGetName = null;

    ProjectTreeMonomer viewModelProjectSelectedMonomer = null;

    if ((dirtyFlags & 0x7L) != 0) {



      // read viewModel.projectSelected
      if (viewModel != null) {
        viewModelProjectSelected = viewModel.getProjectSelected();
      }
      // Runs even when the LiveData is null, so the previous view model's LiveData stops being
      // watched; LiveData updates reach the binding only once it has a lifecycle owner.
      updateLiveDataRegistration(0, viewModelProjectSelected);


      // read viewModel.projectSelected.getValue()
      if (viewModelProjectSelected != null) {
        viewModelProjectSelectedValue = viewModelProjectSelected.getValue();
      }


      // read viewModel.projectSelected.getValue().area, .project and .monomer
      if (viewModelProjectSelectedValue != null) {
        viewModelProjectSelectedArea = viewModelProjectSelectedValue.getArea();
        viewModelProjectSelectedProject = viewModelProjectSelectedValue.getProject();

        viewModelProjectSelectedMonomer = viewModelProjectSelectedValue.getMonomer();
      }


      // read viewModel.projectSelected.getValue().area.getName()
      if (viewModelProjectSelectedArea != null) {
        viewModelProjectSelectedAreaGetName = viewModelProjectSelectedArea.getName();
      }


      // read viewModel.projectSelected.getValue().project.getName()
      if (viewModelProjectSelectedProject != null) {
        viewModelProjectSelectedProjectGetName = viewModelProjectSelectedProject.getName();
      }
      // read viewModel.projectSelected.getValue().monomer.getName()
      if (viewModelProjectSelectedMonomer != null) {
        viewModelProjectSelectedMonomerGetName = viewModelProjectSelectedMonomer.getName();
      }
    }
    // Example: a LiveData change gives flags 0x1, and 0x1 & 0x7 = 1, so all three views are
    // rewritten even when only one name changed.
    if ((dirtyFlags & 0x7L) != 0) {

      TextViewBindingAdapter.setText(this.tvAreaName, viewModelProjectSelectedAreaGetName);
      TextViewBindingAdapter.setText(this.tvMonomerName, viewModelProjectSelectedMonomerGetName);
      TextViewBindingAdapter.setText(this.tvProjectName, viewModelProjectSelectedProjectGetName);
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
