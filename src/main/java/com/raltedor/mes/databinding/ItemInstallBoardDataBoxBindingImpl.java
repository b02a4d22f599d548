/*
 * Binds an InstallBoxBoard to one board cell and writes only its serial number into the
 * untagged-id text view at slot 1. The root card and the status view are looked up here and handed
 * to the superclass. setItem and invalidateAll set flags and request a rebind, and executeBindings
 * clears them under the lock and writes the text once per pass.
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
 * Bit 0x1 marks "item" changed and bit 0x2 marks invalidateAll; either rebinds the serial
 * number.
 */
public class ItemInstallBoardDataBoxBindingImpl extends ItemInstallBoardDataBoxBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The status view has an id but no expression, so this entry places it at slot 2.
    sViewsWithIds.put(R.id.tv_product_status, 2);
  }
  // views
  @NonNull
  private final android.widget.TextView mboundView1;

  public ItemInstallBoardDataBoxBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root card at 0, the serial-number view at 1 and the status view at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemInstallBoardDataBoxBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order matters here: slot 0 becomes cvContent and slot 2 becomes tvProductStatus in the
    // superclass.
    super(bindingComponent, root, 0
      , (androidx.cardview.widget.CardView) bindings[0]
      , (android.widget.TextView) bindings[2]
      );
    // Clearing the tags that located these views frees them for other use.
    this.cvContent.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Runs after every view field is assigned so the first pass can write them all.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones start value; this bit alone passes the 0x3 mask.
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
    // Ids other than 3 return false; a value of another type fails the cast.
    if (3 == variableId) {
      setItem((com.raltedor.mes.model.dto.response.InstallBoxBoard) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.raltedor.mes.model.dto.response.InstallBoxBoard Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property 3 listeners are told before the rebind is queued.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so this never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The copy and reset happen together so a change made during binding waits for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemSerialNumber = null;
    com.raltedor.mes.model.dto.response.InstallBoxBoard item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null item leaves the serial number null, which clears the text view.
        if (item != null) {
          // read item.serialNumber
          itemSerialNumber = item.getSerialNumber();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // api target 1
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemSerialNumber);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
  flag mapping end*/
}
