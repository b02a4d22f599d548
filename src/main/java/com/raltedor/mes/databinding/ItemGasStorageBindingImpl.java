/*
 * Shows three lines for a GasInputItem: the gas's class names joined by slashes, its volume
 * followed by its unit, and its checked total followed by the check unit, which falls back to the
 * plain unit. Since no view has an id, mapBindings fills all four slots from tagged views. setItem
 * or invalidateAll sets a flag and requests a rebind, and executeBindings clears the flags and
 * recomputes all three strings from one read of mItem.
 */
package com.raltedor.mes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Bit 0x1 marks "item" changed and bit 0x2 marks invalidateAll; mask 0x3 rebinds the class names,
 * the volume with its unit and the checked total with its check unit.
 */
public class ItemGasStorageBindingImpl extends ItemGasStorageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every bound view is found through its tag.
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
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemGasStorageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout at 0 and the three TextViews at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGasStorageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass declares no views, so only the zero local-field count is passed.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value, so after construction only this bit is set.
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
        // 3 is the id of the "item" variable
        if (3 == variableId) {
            setItem((com.raltedor.mes.model.bean.GasInputItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.raltedor.mes.model.bean.GasInputItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The flag update is synchronized, while the field write before it is not.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together keeps a change made during binding for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of mItem keeps all three strings consistent with a single object.
        com.raltedor.mes.model.bean.GasInputItem Item = mItem;
        com.raltedor.mes.model.dto.response.MaterialThirdClassInfo ItemGasInfo = null;
        java.lang.String ItemGasInfoClassNames = null;
        java.lang.String ItemVolumeUnit = null;
        java.lang.String ItemGasInfoCheckUnit = null;
        java.lang.String ItemCheckTotalCheckUnit = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (Item != null) {
                    // read Item.gasInfo
                    ItemGasInfo = Item.getGasInfo();
                    // read Item.volume + Item.gasInfo.unit
                    ItemVolumeUnit = java.lang.String.valueOf(Item.getVolume()) + (ItemGasInfo != null ? ItemGasInfo.getUnit() : null);
                }


                // Without gasInfo the class-name line stays null and the view is cleared; a null
                // part prints as null between the slashes, for example A/null/C.
                if (ItemGasInfo != null) {
                    // read Item.gasInfo.firstClassName + "/" + Item.gasInfo.secondClassName + "/" + Item.gasInfo.thirdClassName
                    ItemGasInfoClassNames = ItemGasInfo.getFirstClassName() + "/" + ItemGasInfo.getSecondClassName() + "/" + ItemGasInfo.getThirdClassName();
                    // read Item.gasInfo.checkUnit ?? Item.gasInfo.unit
                    ItemGasInfoCheckUnit = ItemGasInfo.getCheckUnit() != null ? ItemGasInfo.getCheckUnit() : ItemGasInfo.getUnit();
                }
                // Without gasInfo the check unit is still null, so a total printing as 5 reads
                // 5null; a null item leaves all three strings null and clears the views.
                if (Item != null) {
                    // read Item.checkTotal + (Item.gasInfo.checkUnit ?? Item.gasInfo.unit)
                    ItemCheckTotalCheckUnit = java.lang.String.valueOf(Item.getCheckTotal()) + ItemGasInfoCheckUnit;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ItemGasInfoClassNames);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ItemVolumeUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ItemCheckTotalCheckUnit);
        }
    }
}
