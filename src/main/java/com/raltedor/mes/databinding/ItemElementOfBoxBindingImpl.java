/*
 * Writes one box element into a row of seven text views: serial number, name, quantity, length,
 * width, height and gross weight. setItem stores the item, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the
 * lock. When either bit is set, it reads every field and converts the numbers with String.valueOf.
 * Changes inside the item are not observed, so a modified item shows only after setItem or
 * invalidateAll.
 */
package com.raltedor.mes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one element of the scanned box to its BridgeElementInformation: serial number, name,
 * quantity, size and gross weight.
 */
public class ItemElementOfBoxBindingImpl extends ItemElementOfBoxBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // There are no includes and no id-only views, so all eight views are found by binding tag.
    sViewsWithIds = null;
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
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  @NonNull
  private final android.widget.TextView mboundView7;

  public ItemElementOfBoxBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 8 covers the root layout at index 0 and the seven text views at 1 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemElementOfBoxBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No observable fields, so onFieldChange below has nothing to handle.
    super(bindingComponent, root, 0
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Each view's binding tag is cleared once the view is held in its field.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    // Associates the root with this binding so the binding can be found from the view again.
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags with 0x2, dropping the all-ones initial value; this bit alone makes
        // the next pass write all seven views.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The flags stay non-zero until executeBindings clears them.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 3 maps to setItem; any other id returns false and changes nothing.
    if (3 == variableId) {
      setItem((com.raltedor.mes.model.dto.response.BridgeElementInformation) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.raltedor.mes.model.dto.response.BridgeElementInformation Item) {
    // Stored before the dirty bit, so the scheduled pass reads the new item; repeated calls
    // collapse into one pass.
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The binding observes no fields, so there is never a field change to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and zeroing in one locked step lets a setItem that arrives mid-pass set a fresh
      // bit for the next pass.
      mDirtyFlags = 0;
    }
    java.lang.String itemSerialNumber = null;
    java.lang.String itemName = null;
    int itemQuantity = 0;
    double itemLength = 0;
    int itemWidth = 0;
    int itemHeight = 0;
    double itemGrossWeight = 0;
    java.lang.String javaLangStringValueOfItemQuantity = null;
    java.lang.String javaLangStringValueOfItemLength = null;
    java.lang.String javaLangStringValueOfItemWidth = null;
    java.lang.String javaLangStringValueOfItemHeight = null;
    java.lang.String javaLangStringValueOfItemGrossWeight = null;
    com.raltedor.mes.model.dto.response.BridgeElementInformation item = mItem;

    // The mask 0x3 is true for either bit. After construction plus one setItem the flags are 0x3,
    // so every field is read.
    if ((dirtyFlags & 0x3L) != 0) {

        // A null item leaves the strings null and the numbers 0.
        if (item != null) {
          // read item.serialNumber
          itemSerialNumber = item.getSerialNumber();
          // read item.name
          itemName = item.getName();
          // read item.quantity
          itemQuantity = item.getQuantity();
          // read item.length
          itemLength = item.getLength();
          // read item.width
          itemWidth = item.getWidth();
          // read item.height
          itemHeight = item.getHeight();
          // read item.grossWeight
          itemGrossWeight = item.getGrossWeight();
        }
        // Ints format plainly; for example, quantity 5 becomes "5".
        javaLangStringValueOfItemQuantity = java.lang.String.valueOf(itemQuantity);
        // Length and gross weight are doubles and keep a decimal part: 1200 becomes "1200.0", and
        // a null item shows "0.0".
        javaLangStringValueOfItemLength = java.lang.String.valueOf(itemLength);
        javaLangStringValueOfItemWidth = java.lang.String.valueOf(itemWidth);
        // Width and height are ints, so a null item shows "0" in those columns.
        javaLangStringValueOfItemHeight = java.lang.String.valueOf(itemHeight);
        javaLangStringValueOfItemGrossWeight = java.lang.String.valueOf(itemGrossWeight);
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // api target 1

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemSerialNumber);
      // Name and serial number pass through unchanged, and a null value empties the view.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringValueOfItemQuantity);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringValueOfItemLength);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, javaLangStringValueOfItemWidth);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, javaLangStringValueOfItemHeight);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, javaLangStringValueOfItemGrossWeight);
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
  flag mapping end*/
  //end
}
