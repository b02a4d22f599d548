/*
 * Keeps the install summary row showing the current InstallSummaryListBean: a title and unit, a
 * progress bar and three label/value pairs. setItem or setVariable(3, ...) stores the bean, sets
 * bit 0x1 and requests a rebind. executeBindings then snapshots and clears the dirty bits under
 * the lock, reads all nine values from the bean in one pass and writes them to the views. The
 * constructor maps ten views from the root and queues a first full bind with invalidateAll.
 */
package com.raltedor.mes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Bit 0x1 marks "item" changed and bit 0x2 marks invalidateAll; either rebinds every text and
 * the progress bar.
 */
public class ItemInstallSummaryBindingImpl extends ItemInstallSummaryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // A null id table means all ten views are reached through their layout tags, none by id
    // lookup.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemInstallSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots, 0 to 9: slot 0 is the root LinearLayout and slots 1 to 9 are the views passed to
    // the base constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ItemInstallSummaryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order: the progress bar is slot 3, the actual, ratio and
    // theory values are slots 8, 9 and 7, the three labels 5, 6 and 4, then title 1 and unit 2.
    // Changing one index moves a value under the wrong label.
    super(bindingComponent, root, 0
      , (android.widget.ProgressBar) bindings[3]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing each tag after mapping leaves the views' tags free; the fields now hold the
    // references.
    this.mboundView0.setTag(null);
    this.tvKpiDataTitle.setTag(null);
    this.tvKpiDataUnit.setTag(null);
    this.progressKpiData.setTag(null);
    this.tvKpiDataHeadTheory.setTag(null);
    this.tvKpiDataHeadActual.setTag(null);
    this.tvKpiDataHeadRatio.setTag(null);
    this.tvKpiDataDataTheory.setTag(null);
    this.tvKpiDataDataActual.setTag(null);
    this.tvKpiDataDataRatio.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting value of mDirtyFlags with 0x2 so the first bind fills every
    // view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // 3 is the id of "item"; any other id leaves the binding untouched and returns false.
    if (3 == variableId) {
      setItem((com.raltedor.mes.model.bean.InstallSummaryListBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.raltedor.mes.model.bean.InstallSummaryListBean Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults are what the views get when item is null: progress 0 and every text set to
    // null, so nothing is left over from an earlier bean.
    int itemProgressRateProgress = 0;
    java.lang.String itemTitle = null;
    java.lang.String itemUnit = null;
    java.lang.String itemTotalText = null;
    java.lang.String itemCompleteText = null;
    java.lang.String itemProgressRateText = null;
    java.lang.String itemTotalValue = null;
    java.lang.String itemCompleteValue = null;
    java.lang.String itemProgressRate = null;
    com.raltedor.mes.model.bean.InstallSummaryListBean item = mItem;

    // Either bit in 0x3 means all nine values are read again; there is no finer tracking, so
    // changing one bean field still needs a new setItem or invalidateAll call to show.
    if ((dirtyFlags & 0x3L) != 0) {

        if (item != null) {
          // read item.progressRateProgress
          itemProgressRateProgress = item.getProgressRateProgress();
          // read item.title
          itemTitle = item.getTitle();
          // read item.unit
          itemUnit = item.getUnit();
          // read item.totalText
          itemTotalText = item.getTotalText();
          // read item.completeText
          itemCompleteText = item.getCompleteText();
          // read item.progressRateText
          itemProgressRateText = item.getProgressRateText();
          // read item.totalValue
          itemTotalValue = item.getTotalValue();
          // read item.completeValue
          itemCompleteValue = item.getCompleteValue();
          // read item.progressRate
          itemProgressRate = item.getProgressRate();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // api target 1
      this.progressKpiData.setProgress(itemProgressRateProgress);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKpiDataTitle, itemTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKpiDataUnit, itemUnit);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKpiDataHeadTheory, itemTotalText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKpiDataHeadActual, itemCompleteText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKpiDataHeadRatio, itemProgressRateText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKpiDataDataTheory, itemTotalValue);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKpiDataDataActual, itemCompleteValue);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKpiDataDataRatio, itemProgressRate);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
  flag mapping end*/
}
