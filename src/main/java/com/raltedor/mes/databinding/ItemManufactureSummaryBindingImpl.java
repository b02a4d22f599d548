/*
 * Fills a manufacture-summary row from a CompanyManufactureSummary: a LinearLayout holds three
 * TextViews showing the month with a suffix string, the total weight and the total quantity.
 * setItem and invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, reads the item once and writes all three
 * texts. A null item still yields text, with every number shown as zero. No observable fields are
 * tracked, so changes made inside the item appear only after setItem or invalidateAll runs again.
 */
package com.raltedor.mes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltedor.mes.R;

public class ItemManufactureSummaryBindingImpl extends ItemManufactureSummaryBinding {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemManufactureSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's four tagged views into an array indexed by binding
        // position, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemManufactureSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, consistent with onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags served to locate the views during mapping and are cleared once each view is
        // held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the row shows text even before setItem is called.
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
        // 3 is the id of the "item" variable
        if (3 == variableId) {
            setItem((com.raltedor.mes.model.dto.response.CompanyManufactureSummary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.raltedor.mes.model.dto.response.CompanyManufactureSummary Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing rather than assigning keeps an invalidation bit that is still pending.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding hear about the new item right away; the views change only when
        // executeBindings runs.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setItem arriving during
            // this pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltedor.mes.model.dto.response.CompanyManufactureSummary item = mItem;
        double itemTotalWeight = 0.0;
        int itemTotalQuantity = 0;
        int itemMonth = 0;
        java.lang.String itemMonthMboundView1AndroidStringItemMonth = null;
        java.lang.String stringValueOfItemTotalWeight = null;
        java.lang.String stringValueOfItemTotalQuantity = null;

        // Both bits lead to the same work, because every text depends on the single item variable.
        if ((dirtyFlags & 0x3L) != 0) {



                // The defaults stay when the item is null, so the row reads 0 plus the month
                // suffix, then 0.0 and 0. With month 7, the first text is "7" followed by the
                // item_month string from the TextView's resources.
                if (item != null) {
                    // read item.totalQuantity
                    itemTotalQuantity = item.getTotalQuantity();
                    // read item.totalWeight
                    itemTotalWeight = item.getTotalWeight();
                    // read item.month
                    itemMonth = item.getMonth();
                }


                // read String.valueOf(item.totalQuantity)
                stringValueOfItemTotalQuantity = java.lang.String.valueOf(itemTotalQuantity);
                // read String.valueOf(item.totalWeight)
                stringValueOfItemTotalWeight = java.lang.String.valueOf(itemTotalWeight);
                // read (String.valueOf(item.month)) + (mboundView1.getResources().getString(R.string.item_month))
                itemMonthMboundView1AndroidStringItemMonth = java.lang.String.valueOf(itemMonth) + mboundView1.getResources().getString(R.string.item_month);
        }
        // TextViewBindingAdapter.setText leaves a view alone when its text already matches, so
        // rebinding unchanged data costs little.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemMonthMboundView1AndroidStringItemMonth);
            // String.valueOf on a double always shows a decimal part: 12.5 stays 12.5, and 3
            // becomes 3.0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfItemTotalWeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfItemTotalQuantity);
        }
    }
}
