/*
 * Keeps the title text of the company manufacture data screen equal to the view model's
 * dateSelected. setViewModel and dateSelected notifications only set dirty bits and request a
 * rebind. executeBindings then takes and clears the bits under the lock, re-reads the field from
 * the current model, moves the field registration to it and writes its string into the title. The
 * spinner and the list are only handed to the base class.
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
 * Shows the view model's dateSelected, an ObservableField observed as local field 0, in the title;
 * bit 0x2 marks a new view model and 0x4 invalidateAll.
 */
public class FragmentCompanyManufactureDataBindingImpl extends FragmentCompanyManufactureDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 0 and 1 are the root and the title, so the spinner and the list take slots 2 and 3,
    // giving the four slots requested in the constructor.
    sViewsWithIds.put(R.id.spYearSelect, 2);
    sViewsWithIds.put(R.id.rvCompanyManufactureData, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public FragmentCompanyManufactureDataBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentCompanyManufactureDataBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There is one observable local field, slot 0, used for dateSelected.
    super(bindingComponent, root, 1
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (androidx.appcompat.widget.AppCompatSpinner) bindings[2]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any earlier bits with 0x4. The first binding pass still refreshes the title,
        // because it tests all three bits together.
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
    // Variable id 7 is the only one this layout accepts; others return false.
    if (7 == variableId) {
      setViewModel((com.raltedor.mes.ui.manufactureData.CompanyManufactureDataViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.raltedor.mes.ui.manufactureData.CompanyManufactureDataViewModel ViewModel) {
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
    // Only notifications with property id 0 mark the title dirty; any other id is ignored and
    // returns false.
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
      // Clearing the bits before reading the model lets a change that lands during the pass
      // schedule its own rebind.
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.String> viewModelDateSelected = null;
    java.lang.String viewModelDateSelectedGet = null;
    com.raltedor.mes.ui.manufactureData.CompanyManufactureDataViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.dateSelected
          viewModelDateSelected = viewModel.getDateSelected();
        }
        // With a null model this clears the registration, so an old model's field stops driving
        // the title and the title is set to null below.
        updateRegistration(0, viewModelDateSelected);

        if (viewModelDateSelected != null) {
          // read viewModel.dateSelected.get()
          viewModelDateSelectedGet = viewModelDateSelected.get();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // api target 1
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDateSelectedGet);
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
