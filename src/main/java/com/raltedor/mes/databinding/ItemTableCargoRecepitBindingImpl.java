/*
 * Turns a SiteReceiptItem into one table row: its number, name, serial number, list quantity and
 * received quantity each go to their own TextView. The three int values are converted with
 * String.valueOf. setItem stores the item, marks dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears the dirty bits under the lock, reads every getter once and sets
 * all five texts. invalidateAll marks bit 0x2, which the same 0x3 mask accepts, to force a full
 * rebind without a new item.
 */
package com.raltedor.mes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltedor.mes.R;

public class ItemTableCargoRecepitBindingImpl extends ItemTableCargoRecepitBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have an ID but no binding expression are found by ID and placed in fixed slots:
    // tv_check_product in slot 6 and v_view in slot 7 of the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_check_product, 6);
    sViewsWithIds.put(R.id.v_view, 7);
  }
  // views
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;

  public ItemTableCargoRecepitBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 8 slots. Slot 0 is the row LinearLayout, slots 1 to 5 are the text views
    // tagged in the layout, and slots 6 and 7 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemTableCargoRecepitBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[0]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (android.view.View) bindings[7]
      );
    this.llReceiptItem.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.tvCargoReceiptTableQuantityScan.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones starting mask with 0x2 and schedules the first binding pass.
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
      setItem((com.raltedor.mes.model.bean.SiteReceiptItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.raltedor.mes.model.bean.SiteReceiptItem Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    // requestRebind schedules executeBindings rather than running it here, so several setItem
    // calls before the next frame cost only one pass.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched (the local field count is 0), so a field change never
    // triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int itemQuantityInList = 0;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemQuantityInTvCargoReceiptTableQuantityScan = null;
    com.raltedor.mes.model.bean.SiteReceiptItem item = mItem;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemQuantityInListString = null;
    int itemNumber = 0;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemNumber = null;
    java.lang.String itemName = null;
    java.lang.String itemSerialNumber = null;
    int itemQuantityReceipted = 0;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null item leaves the ints at 0 and the strings at null. The number view and both
        // quantity views then show "0", while the name and serial number views are cleared.
        if (item != null) {
          // read item.quantityInList
          itemQuantityInList = item.getQuantityInList();
          // read item.name
          itemName = item.getName();
          // read item.serialNumber
          itemSerialNumber = item.getSerialNumber();
          // read item.quantityReceipted
          itemQuantityReceipted = item.getQuantityReceipted();
          // read item.number
          itemNumber = item.getNumber();
        }


        // read String.valueOf(item.quantityInList)
        androidxDatabindingViewDataBindingSafeUnboxItemQuantityInListString = java.lang.String.valueOf(itemQuantityInList);
        // read String.valueOf(item.quantityReceipted)
        androidxDatabindingViewDataBindingSafeUnboxItemQuantityInTvCargoReceiptTableQuantityScan = java.lang.String.valueOf(itemQuantityReceipted);
        // read String.valueOf(item.number)
        androidxDatabindingViewDataBindingSafeUnboxItemNumber = java.lang.String.valueOf(itemNumber);
    }
    // Example: an item with number 12, quantityInList 40 and quantityReceipted 35 shows "12", "40"
    // and "35". TextViewBindingAdapter.setText leaves a view alone when its text already matches.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxItemNumber);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemSerialNumber);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxItemQuantityInListString);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCargoReceiptTableQuantityScan, androidxDatabindingViewDataBindingSafeUnboxItemQuantityInTvCargoReceiptTableQuantityScan);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
