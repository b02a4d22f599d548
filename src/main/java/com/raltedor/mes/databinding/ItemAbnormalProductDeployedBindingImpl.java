/*
 * Shows an allocation's production line name, process name and quantity in three text views, and
 * refreshes them only when setItem or invalidateAll is called. setItem stores the object, sets bit
 * 0x1 and requests a rebind; invalidateAll sets 0x2. executeBindings snapshots and clears the bits
 * and, if any bit is set, reads the three values and writes them together. The int quantity
 * becomes text through String.valueOf.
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
 * Binds the item_abnormal_product_deployed row to its item variable (BR id 3).
 */
public class ItemAbnormalProductDeployedBindingImpl extends ItemAbnormalProductDeployedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 7 hold the CardViews, after the root in slot 0 and the three bound text views
        // in slots 1 to 3. The super call relies on these indices.
        sViewsWithIds.put(R.id.cvProductLineName, 4);
        sViewsWithIds.put(R.id.cvProcessName, 5);
        sViewsWithIds.put(R.id.cvQuantity, 6);
        sViewsWithIds.put(R.id.cvDelete, 7);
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

    public ItemAbnormalProductDeployedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots in all: the root, three text views and four CardViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemAbnormalProductDeployedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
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
                // Replaces the all-ones start value with 0x2. Either defined bit makes
                // executeBindings rewrite all three texts.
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
        // 3 is the item's id. Other ids return false and change nothing.
        if (3 == variableId) {
            setItem((com.raltedor.mes.model.dto.response.AbnormalProductHasScan) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.raltedor.mes.model.dto.response.AbnormalProductHasScan Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps an earlier invalidateAll bit pending instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemProductionLineName = null;
        java.lang.String itemProcessName = null;
        // Starts at 0. The String.valueOf call runs outside the null check, so with a null item
        // the quantity view shows "0" rather than staying empty.
        int itemQuantity = 0;
        java.lang.String stringValueOfItemQuantity = null;
        com.raltedor.mes.model.dto.response.AbnormalProductHasScan item = mItem;

        // Mask 0x3 tests both bits. For example, flags 0x1 after setItem give 0x1 & 0x3 = 1, so
        // all values are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {


                if (item != null) {
                    // read item.productionLineName
                    itemProductionLineName = item.getProductionLineName();
                    // read item.processName
                    itemProcessName = item.getProcessName();
                    // read item.quantity
                    itemQuantity = item.getQuantity();
                }

                // read String.valueOf(item.quantity)
                stringValueOfItemQuantity = java.lang.String.valueOf(itemQuantity);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemProductionLineName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemProcessName);
            // For an item whose quantity is 12 this writes "12". With a null item the other two
            // texts are set to null while this one shows "0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfItemQuantity);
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
