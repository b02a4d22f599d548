/*
 * Shows a MaterialInfoItem's title, label and unit in three TextViews inside a LinearLayout.
 * setData and invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings then
 * takes and clears those bits under the lock and copies the three strings into the views. With a
 * null item every text is set to null. Only replacing the item or invalidating refreshes the row,
 * because no fields inside the item are observed.
 */
package com.raltedor.mes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMaterialInfoItemBindingImpl extends ItemMaterialInfoItemBinding {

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

    public ItemMaterialInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the layout's four tagged views by binding index, from 0 for the root
        // to 3 for the last TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMaterialInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were needed only to find the views during mapping, so they are cleared here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces an initial full bind so the views are written once, even with no data yet.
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
        // 1 is the id of the "data" variable
        if (1 == variableId) {
            setData((com.raltedor.mes.model.bean.MaterialInfoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.raltedor.mes.model.bean.MaterialInfoItem Data) {
        this.mData = Data;
        synchronized(this) {
            // OR-ing keeps a pending invalidation bit from being overwritten.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding are told data changed before the view refresh is scheduled.
        notifyPropertyChanged(1);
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
            // Taking and zeroing the flags together lets a concurrent setData raise a new bit for
            // the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        com.raltedor.mes.model.bean.MaterialInfoItem data = mData;
        java.lang.String dataUnit = null;
        java.lang.String dataLabel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all three strings stay null, which clears the TextViews.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.unit
                    dataUnit = data.getUnit();
                    // read data.label
                    dataLabel = data.getLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Mapping follows the layout order: title to the first TextView, then label and then
            // unit, with label written before unit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataUnit);
        }
    }
}
