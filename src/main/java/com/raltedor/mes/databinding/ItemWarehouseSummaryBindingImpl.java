/*
 * Copies a WareHouseSummaryListBean onto the summary card. The bean supplies a title, a unit name,
 * three title/value pairs for total, complete and proportion, and an int that drives the
 * ProgressBar. setItem stores the bean, sets dirty bit 0x1 and requests a rebind. executeBindings
 * takes and clears the dirty bits under the lock, reads all nine getters once and writes every
 * view. invalidateAll sets bit 0x2, which is also inside the 0x3 mask, so all views are rewritten
 * even when the bean is the same.
 */
package com.raltedor.mes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemWarehouseSummaryBindingImpl extends ItemWarehouseSummaryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ItemWarehouseSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings returns 10 slots: slot 0 is the root LinearLayout and slots 1 to 9 are the
    // tagged views. The constructor below picks views out by slot, not in field order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ItemWarehouseSummaryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order: 1 title, 2 unit, 3 progress bar, 4 theory head, 5 actual head, 6 ratio head, 7
    // theory data, 8 actual data, 9 ratio data.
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
    // Clears the tags the data binding library used to find each view, which leaves View tags free
    // for other use.
    this.mboundView0.setTag(null);
    this.progressKpiData.setTag(null);
    this.tvKpiDataDataActual.setTag(null);
    this.tvKpiDataDataRatio.setTag(null);
    this.tvKpiDataDataTheory.setTag(null);
    this.tvKpiDataHeadActual.setTag(null);
    this.tvKpiDataHeadRatio.setTag(null);
    this.tvKpiDataHeadTheory.setTag(null);
    this.tvKpiDataTitle.setTag(null);
    this.tvKpiDataUnit.setTag(null);
    setRootTag(root);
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
    // 3 is the generated id of the "item" variable
    if (3 == variableId) {
      setItem((com.raltedor.mes.model.bean.WareHouseSummaryListBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.raltedor.mes.model.bean.WareHouseSummaryListBean Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of the bindable item property that it changed, before the rebind is
    // scheduled.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is watched, so field changes never trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared under the lock, so a setItem that arrives while the views
      // are being written sets a new bit and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemCompleteTitle = null;
    java.lang.String itemUnitName = null;
    int itemDataProgress = 0;
    java.lang.String itemCompleteValue = null;
    java.lang.String itemProportionValue = null;
    java.lang.String itemTitle = null;
    com.raltedor.mes.model.bean.WareHouseSummaryListBean item = mItem;
    java.lang.String itemTotalTitle = null;
    java.lang.String itemTotalValue = null;
    java.lang.String itemProportionTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null bean leaves every string null and the progress at 0, so the bar empties and all
        // eight TextViews are cleared.
        if (item != null) {
          // read item.completeTitle
          itemCompleteTitle = item.getCompleteTitle();
          // read item.unitName
          itemUnitName = item.getUnitName();
          // read item.dataProgress
          itemDataProgress = item.getDataProgress();
          // read item.completeValue
          itemCompleteValue = item.getCompleteValue();
          // read item.proportionValue
          itemProportionValue = item.getProportionValue();
          // read item.title
          itemTitle = item.getTitle();
          // read item.totalTitle
          itemTotalTitle = item.getTotalTitle();
          // read item.totalValue
          itemTotalValue = item.getTotalValue();
          // read item.proportionTitle
          itemProportionTitle = item.getProportionTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Example: dataProgress 75 with a bar maximum of 100 fills three quarters of the bar;
      // ProgressBar clamps values outside its range.
      this.progressKpiData.setProgress(itemDataProgress);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKpiDataDataActual, itemCompleteValue);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKpiDataDataRatio, itemProportionValue);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKpiDataDataTheory, itemTotalValue);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKpiDataHeadActual, itemCompleteTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKpiDataHeadRatio, itemProportionTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKpiDataHeadTheory, itemTotalTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKpiDataTitle, itemTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKpiDataUnit, itemUnitName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
