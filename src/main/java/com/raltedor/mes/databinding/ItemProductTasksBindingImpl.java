/*
 * Wires the task row's views to a TaskItemStructure. The constructor finds all fifteen views in a
 * single mapBindings pass: it hands the five id-bearing ones to the base class and keeps the root
 * and nine text views here. setItem and invalidateAll only set dirty bits under the instance lock
 * and request a rebind. The later executeBindings takes those bits, reads the item's strings and
 * counts, and writes them into the nine text views. No observable fields are registered, so the
 * row changes only through a new setItem or invalidateAll.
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
 * Binds the item_product_tasks row to its item variable (BR id 3).
 */
public class ItemProductTasksBindingImpl extends ItemProductTasksBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-bearing view to its slot in the bindings array. Slots 10 to 14 follow the
        // root in 0 and the text views in 1 to 9, so the two ranges never overlap.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvProductStatus, 10);
        sViewsWithIds.put(R.id.ivAssistance, 11);
        sViewsWithIds.put(R.id.tv_name_title, 12);
        sViewsWithIds.put(R.id.tv_name_content, 13);
        sViewsWithIds.put(R.id.tvAvailableAmount, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView9 are the unnamed text views that executeBindings fills, each held
     * in the slot matching its number.
     */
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

    public ItemProductTasksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the length of the bindings array: the root, nine expression-bound text views and
        // five id views, at indices 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemProductTasksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These slot numbers must match the ones put into sViewsWithIds; a mismatch would hand a
        // wrong view to a field and fail the cast. The zero means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each expression-bound view's tag is cleared once its reference is held in a field.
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
        // Records this binding on the root view so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Runs last because the rebind it schedules writes to every view field. Field initializers
        // have already run at this point, so the 0x2 it stores replaces the all-ones start value
        // of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: bit 0x2 alone already makes executeBindings rewrite
                // every view, because it tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x1 left by a setItem whose rebind has
            // not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the item variable. Any other id returns false and leaves the binding
        // untouched, while a value of the wrong class makes the cast throw ClassCastException.
        if (3 == variableId) {
            setItem((com.raltedor.mes.model.dto.response.TaskItemStructure) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.raltedor.mes.model.dto.response.TaskItemStructure Item) {
        // The field is written before the bit is set, so the pass that consumes bit 0x1 reads this
        // item and not an older one.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 3 on this binding hear of the change before the rebind writes the
        // views.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is ever registered that could mark the row
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags inside the lock. A setItem arriving during this pass
        // therefore sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemSerialNumber = null;
        java.lang.String itemProjectName = null;
        java.lang.String itemMonomerName = null;
        java.lang.String itemAreaName = null;
        java.lang.String itemProcessName = null;
        java.lang.String itemNextProcessName = null;
        java.lang.String itemSpecification = null;
        int itemAssignQuantity = 0;
        java.lang.String stringValueOfItemAssignQuantity = null;
        int itemAmount = 0;
        java.lang.String stringValueOfItemAmount = null;
        // mItem is read once into a local, so all nine views in a pass show the same item even if
        // setItem runs meanwhile.
        com.raltedor.mes.model.dto.response.TaskItemStructure item = mItem;

        // 0x3 combines the item bit 0x1 and the full-refresh bit 0x2; either one rebinds all nine
        // views together.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item every string stays null and both counts stay 0. The string
                // views are then cleared, and the two count views show "0".
                if (item != null) {
                    // read item.serialNumber
                    itemSerialNumber = item.getSerialNumber();
                    // read item.projectName
                    itemProjectName = item.getProjectName();
                    // read item.monomerName
                    itemMonomerName = item.getMonomerName();
                    // read item.areaName
                    itemAreaName = item.getAreaName();
                    // read item.processName
                    itemProcessName = item.getProcessName();
                    // read item.nextProcessName
                    itemNextProcessName = item.getNextProcessName();
                    // read item.specification
                    itemSpecification = item.getSpecification();
                    // read item.assignQuantity
                    itemAssignQuantity = item.getAssignQuantity();
                    // read item.amount
                    itemAmount = item.getAmount();
                }

                // read String.valueOf(item.assignQuantity)
                stringValueOfItemAssignQuantity = java.lang.String.valueOf(itemAssignQuantity);

                // read String.valueOf(item.amount)
                stringValueOfItemAmount = java.lang.String.valueOf(itemAmount);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemSerialNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemProjectName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemMonomerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemAreaName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemProcessName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemNextProcessName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemSpecification);
            // The counts arrive as decimal text: assignQuantity 25 reaches this view as "25" and
            // amount 0 as "0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, stringValueOfItemAssignQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, stringValueOfItemAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
