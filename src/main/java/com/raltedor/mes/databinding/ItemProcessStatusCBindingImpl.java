/*
 * Keeps the item_process_status_c row in step with its ProcessStatus. setItem and invalidateAll
 * only mark bits in mDirtyFlags and ask for a rebind. executeBindings, run later, snapshots and
 * zeroes those bits under the lock, then writes the process name and the three quantities into the
 * four text views. The three cards are located by id and passed to the base class but never bound.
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
 * Bit 0x1 marks "item" changed and bit 0x2 marks invalidateAll; either rebinds the process name
 * and the completed count shown in each card.
 */
public class ItemProcessStatusCBindingImpl extends ItemProcessStatusCBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Eight slots in all: the root at 0, the text views at 1 to 4, and the three cards with ids at
    // 5 to 7.
    sViewsWithIds.put(R.id.cvManufactureQuantity, 5);
    sViewsWithIds.put(R.id.cvFirstInspectionQuantity, 6);
    sViewsWithIds.put(R.id.cvSecondInspectionQuantity, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;

  public ItemProcessStatusCBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemProcessStatusCBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows the base constructor (first, manufacture, second), hence slot 6
    // before slot 5. The zero local field count means no observable is tracked.
    super(bindingComponent, root, 0
      , (androidx.cardview.widget.CardView) bindings[6]
      , (androidx.cardview.widget.CardView) bindings[5]
      , (androidx.cardview.widget.CardView) bindings[7]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones field value with 0x2 and requests a bind, so a new row always gets
    // one bind pass. With no item yet, that pass writes a null name and "0" counts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any pending 0x1 bit is replaced, but the 0x3 test in executeBindings passes on 0x2
        // alone, so the item is still bound.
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
    // Id 3 is the only variable here; for any other id nothing changes and false is returned. A
    // value that is not a ProcessStatus fails the cast.
    if (3 == variableId) {
      setItem((com.raltedor.mes.model.bean.ProcessStatus) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.raltedor.mes.model.bean.ProcessStatus Item) {
    // Stored before the bit is set so the scheduled pass sees it. notifyPropertyChanged(3) informs
    // property listeners, then the rebind is requested rather than run.
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because with zero local fields no observable is ever registered.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot, then clear inside the lock, so a change arriving mid-bind sets a new bit and is
      // bound on the next pass rather than lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemProcessName = null;
    int itemManufactureQuantity = 0;
    int itemFirstInspectionQuantity = 0;
    int itemSecondInspectionQuantity = 0;
    java.lang.String stringValueOfItemManufactureQuantity = null;
    java.lang.String stringValueOfItemFirstInspectionQuantity = null;
    java.lang.String stringValueOfItemSecondInspectionQuantity = null;
    com.raltedor.mes.model.bean.ProcessStatus item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {

        // When item is null the ints stay 0, so String.valueOf gives "0" for each count while the
        // name stays null. With quantities 5, 3 and 0 the views show "5", "3" and "0".
        if (item != null) {
          // read item.processName
          itemProcessName = item.getProcessName();
          // read item.manufactureQuantity
          itemManufactureQuantity = item.getManufactureQuantity();
          // read item.firstInspectionQuantity
          itemFirstInspectionQuantity = item.getFirstInspectionQuantity();
          // read item.secondInspectionQuantity
          itemSecondInspectionQuantity = item.getSecondInspectionQuantity();
        }
        // read String.valueOf(item.manufactureQuantity)
        stringValueOfItemManufactureQuantity = java.lang.String.valueOf(itemManufactureQuantity);
        // read String.valueOf(item.firstInspectionQuantity)
        stringValueOfItemFirstInspectionQuantity = java.lang.String.valueOf(itemFirstInspectionQuantity);
        // read String.valueOf(item.secondInspectionQuantity)
        stringValueOfItemSecondInspectionQuantity = java.lang.String.valueOf(itemSecondInspectionQuantity);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // api target 1
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemProcessName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfItemManufactureQuantity);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfItemFirstInspectionQuantity);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfItemSecondInspectionQuantity);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
  flag mapping end*/
}
