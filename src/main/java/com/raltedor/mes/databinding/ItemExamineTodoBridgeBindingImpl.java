/*
 * Fills the item_examine_todo_bridge row from an ExamineItemBridge. Paired text fields are joined
 * with " - ", three dimensions and three quantities are turned into strings, and the serial number
 * is shown as is. The constructor maps the inflated views into 19 slots, keeps the ten bound text
 * views and requests a full refresh. setItem and invalidateAll only set bits in mDirtyFlags under
 * the lock and ask for a rebind; executeBindings takes and clears them, and rewrites all ten views
 * when any bit of 0x3 was set. Fields inside the item are not observed, so changes there show only
 * after setItem or invalidateAll.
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
 * Binds one bridge inspection row to its ExamineItemBridge: project, place, serial number, size,
 * quantities, producer and the quantity to submit.
 */
public class ItemExamineTodoBridgeBindingImpl extends ItemExamineTodoBridgeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have an id but no expression get slots 11 to 18, after the bound views at 0 to
    // 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvProductStatus, 11);
    sViewsWithIds.put(R.id.tv_name_title, 12);
    sViewsWithIds.put(R.id.tv_name_content, 13);
    sViewsWithIds.put(R.id.llLWH, 14);
    sViewsWithIds.put(R.id.lineLWH, 15);
    sViewsWithIds.put(R.id.tvProductProcess, 16);
    sViewsWithIds.put(R.id.tvExamineRefuse, 17);
    sViewsWithIds.put(R.id.tvExamineConfirm, 18);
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
  @NonNull
  private final android.widget.TextView mboundView8;
  @NonNull
  private final android.widget.TextView mboundView9;

  public ItemExamineTodoBridgeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 19 slots: 0 is the root, 1 to 9 the private text views, 10 tvExaminedQuantity, and 11 to 18
    // the sViewsWithIds entries, such as 14 for llLWH and 15 for lineLWH.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ItemExamineTodoBridgeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's parameter order, so the slot numbers jump: lineLWH
    // 15, llLWH 14, confirm 18, refuse 17, examined quantity 10, name content 13, name title 12,
    // process 16, status 11.
    super(bindingComponent, root, 0
      , (android.view.View) bindings[15]
      , (android.widget.LinearLayout) bindings[14]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[11]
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
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    // tvExaminedQuantity has an expression and a tag to clear; the other public views carry no
    // binding tag.
    this.tvExaminedQuantity.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x2, which also replaces the all-ones starting value; executeBindings treats any
        // bit of 0x3 as a full refresh.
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
    // Only id 3 (item) exists here. Other ids return false, and a value that is not an
    // ExamineItemBridge fails the cast.
    if (3 == variableId) {
      setItem((com.raltedor.mes.model.dto.response.ExamineItemBridge) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.raltedor.mes.model.dto.response.ExamineItemBridge Item) {
    this.mItem = Item;
    synchronized(this) {
      // OR keeps a pending 0x2; either bit leads to the same full rewrite.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable local fields exist, so there is nothing to react to, and returning false
    // requests no rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock lets a setItem made during this pass set new
      // bits for another rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemContractNo = null;
    java.lang.String itemProjectName = null;
    java.lang.String itemMonomerName = null;
    java.lang.String itemAreaName = null;
    java.lang.String itemSerialNumber = null;
    // Dimensions are boxed Doubles; they stay null with a null item or a null getter result.
    java.lang.Double itemLength = null;
    java.lang.Double itemWidth = null;
    java.lang.Double itemHeight = null;
    // The int quantities start at 0, so a null item shows them as "0".
    int itemQuantity = 0;
    int itemInspectedQuantity = 0;
    java.lang.String itemProductionLineName = null;
    java.lang.String itemUserName = null;
    int itemPushQuantity = 0;
    java.lang.String itemContractNoJavaLangStringItemProjectName = null;
    java.lang.String itemMonomerNameJavaLangStringItemAreaName = null;
    java.lang.String javaLangStringValueOfItemLength = null;
    java.lang.String javaLangStringValueOfItemWidth = null;
    java.lang.String javaLangStringValueOfItemHeight = null;
    java.lang.String javaLangStringValueOfItemQuantity = null;
    java.lang.String javaLangStringValueOfItemInspectedQuantity = null;
    java.lang.String itemProductionLineNameJavaLangStringItemUserName = null;
    java.lang.String javaLangStringValueOfItemPushQuantity = null;
    com.raltedor.mes.model.dto.response.ExamineItemBridge item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {

        if (item != null) {
          // read item.contractNo
          itemContractNo = item.getContractNo();
          // read item.projectName
          itemProjectName = item.getProjectName();
          // read item.monomerName
          itemMonomerName = item.getMonomerName();
          // read item.areaName
          itemAreaName = item.getAreaName();
          // read item.serialNumber
          itemSerialNumber = item.getSerialNumber();
          // read item.length
          itemLength = item.getLength();
          // read item.width
          itemWidth = item.getWidth();
          // read item.height
          itemHeight = item.getHeight();
          // read item.quantity
          itemQuantity = item.getQuantity();
          // read item.inspectedQuantity
          itemInspectedQuantity = item.getInspectedQuantity();
          // read item.productionLineName
          itemProductionLineName = item.getProductionLineName();
          // read item.userName
          itemUserName = item.getUserName();
          // read item.pushQuantity
          itemPushQuantity = item.getPushQuantity();
        }
        // String concatenation writes a null side as "null": contractNo "C7" and projectName
        // "Yard" give "C7 - Yard", and a null item gives "null - null".
        itemContractNoJavaLangStringItemProjectName = ((itemContractNo) + (" - ")) + (itemProjectName);
        itemMonomerNameJavaLangStringItemAreaName = ((itemMonomerName) + (" - ")) + (itemAreaName);
        // A Double selects String.valueOf(Object): 12.5 gives "12.5", and a null length gives the
        // text "null" rather than an empty view.
        javaLangStringValueOfItemLength = java.lang.String.valueOf(itemLength);
        javaLangStringValueOfItemWidth = java.lang.String.valueOf(itemWidth);
        javaLangStringValueOfItemHeight = java.lang.String.valueOf(itemHeight);
        javaLangStringValueOfItemQuantity = java.lang.String.valueOf(itemQuantity);
        javaLangStringValueOfItemInspectedQuantity = java.lang.String.valueOf(itemInspectedQuantity);
        // Joined the same way; for example, line "L2" and user "U5" give "L2 - U5".
        itemProductionLineNameJavaLangStringItemUserName = ((itemProductionLineName) + (" - ")) + (itemUserName);
        javaLangStringValueOfItemPushQuantity = java.lang.String.valueOf(itemPushQuantity);
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // api target 1

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemContractNoJavaLangStringItemProjectName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemMonomerNameJavaLangStringItemAreaName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemSerialNumber);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringValueOfItemLength);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, javaLangStringValueOfItemWidth);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, javaLangStringValueOfItemHeight);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, javaLangStringValueOfItemQuantity);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, javaLangStringValueOfItemInspectedQuantity);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemProductionLineNameJavaLangStringItemUserName);
      // tvExaminedQuantity shows pushQuantity, while inspectedQuantity goes to mboundView8.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExaminedQuantity, javaLangStringValueOfItemPushQuantity);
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
