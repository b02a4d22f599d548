/*
 * Binds the stock board screen's view model to two TextViews: the project name and the monomer
 * name of the value held by viewModel.projectSelected. executeBindings walks viewModel,
 * projectSelected, its value, then project and monomer, and leaves a name null as soon as any link
 * is null. The LiveData is registered as local field 0, so a new value reaches
 * onChangeViewModelProjectSelected, which sets bit 0x1 and returns true so the base class
 * schedules another pass. The tab layout and view pager are only passed to the parent constructor
 * as fields; this class binds no data to them.
 */
package com.raltedor.mes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltedor.mes.R;

/**
 * Shows the selected project and monomer names from the view model's projectSelected LiveData,
 * observed as local field 0; bit 0x2 marks a new view model and 0x4 invalidateAll.
 */
public class StockBoardFragmentBindingImpl extends StockBoardFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that carry ids but no binding expression get fixed slots 3 and 4, after the root at 0
    // and the two bound text views at 1 and 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabDataBoard, 3);
    sViewsWithIds.put(R.id.vpDataBoard, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public StockBoardFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: 0 root, 1 tvProjectName, 2 tvMonomerName, 3 tab layout and 4 view pager,
    // matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private StockBoardFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one local field, which executeBindings fills with the projectSelected
    // LiveData.
    super(bindingComponent, root, 1
      , (com.google.android.material.tabs.TabLayout) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      , (androidx.viewpager.widget.ViewPager) bindings[4]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvMonomerName.setTag(null);
    this.tvProjectName.setTag(null);
    setRootTag(root);
    // Bit 0x4 makes the first bind read the view model chain and register the LiveData, even
    // before setViewModel is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x4 drops any other pending bit, which is harmless because every bit passes
        // the same 0x7 mask.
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
    // 7 is the id setViewModel also reports through notifyPropertyChanged; any other id returns
    // false.
    if (7 == variableId) {
      setViewModel((com.raltedor.mes.ui.dataBoard.StockBoardViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.raltedor.mes.ui.dataBoard.StockBoardViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // A new view model sets 0x2, and the next bind moves the LiveData registration to that
      // model's projectSelected.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only local field, registered in executeBindings with
        // viewModel.projectSelected.
        return onChangeViewModelProjectSelected((androidx.lifecycle.LiveData<com.raltedor.mes.model.dto.response.ProjectTreeSelected>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelProjectSelected(androidx.lifecycle.LiveData<com.raltedor.mes.model.dto.response.ProjectTreeSelected> ViewModelProjectSelected, int fieldId) {
    // Field id 0 covers a change to the observed object as a whole; any other id returns false and
    // requests no rebind.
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
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the bits together means a LiveData update during the bind sets a new
      // bit and schedules another pass.
      mDirtyFlags = 0;
    }
    java.lang.String viewModelProjectSelectedMonomerName = null;
    androidx.lifecycle.LiveData<com.raltedor.mes.model.dto.response.ProjectTreeSelected> viewModelProjectSelected = null;
    com.raltedor.mes.ui.dataBoard.StockBoardViewModel viewModel = mViewModel;
    com.raltedor.mes.model.dto.response.ProjectTreeSelected viewModelProjectSelectedValue = null;
    com.raltedor.mes.model.dto.response.ProjectTreeProject viewModelProjectSelectedValueProject = null;
    java.lang.String viewModelProjectSelectedProjectName = null;
    com.raltedor.mes.model.dto.response.ProjectTreeMonomer viewModelProjectSelectedValueMonomer = null;

    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.projectSelected
          viewModelProjectSelected = viewModel.getProjectSelected();
        }
        // Runs even when viewModel is null, so a null LiveData drops any earlier registration; a
        // non-null one is observed from here on.
        updateLiveDataRegistration(0, viewModelProjectSelected);

        if (viewModelProjectSelected != null) {
          // read viewModel.projectSelected.getValue()
          viewModelProjectSelectedValue = viewModelProjectSelected.getValue();
        }

        // A null LiveData or a null value leaves both names null, and both TextViews are then
        // cleared.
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
    // Both views are written together: a value whose project is named "A" and whose monomer is
    // null shows "A" and an empty monomer name.
    if ((dirtyFlags & 0x7L) != 0) {

      // api target 1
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
