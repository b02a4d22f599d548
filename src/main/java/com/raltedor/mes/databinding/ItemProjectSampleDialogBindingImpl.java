/*
 * Implements the sample project row binding. The constructor looks up the views by tag once, and
 * setItem stores the item and marks it dirty. On a later rebind pass, executeBindings copies the
 * item's name and short name into two text views. All pending state lives in mDirtyFlags under the
 * instance lock, so setItem and invalidateAll can run many times before a single view update
 * consumes the bits.
 */
package com.raltedor.mes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Bit 0x1 marks "item" changed and bit 0x2 marks invalidateAll; mask 0x3 rebinds both text views.
 */
public class ItemProjectSampleDialogBindingImpl extends ItemProjectSampleDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings collects only the tagged
        // views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemProjectSampleDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 tagged views; index 1 is tvItemProject, held in the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * bindings is indexed by tag number: 0 is the LinearLayout root, 1 is the text view passed up
     * as tvItemProject, and 2 is the full-name text view.
     */
    private ItemProjectSampleDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were needed only to find the views, so they are cleared once the references are
        // held.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvItemProject.setTag(null);
        // Stores this binding on the root view, so a later lookup by that view returns this
        // instance.
        setRootTag(root);
        // This runs after field initialization, so the -1 start value is replaced by 0x2. The
        // first rebind then fills both text views even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any bit in 0x3 rebinds everything, so a plain assignment is enough.
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock; requestRebind schedules a later executeBindings pass and does
        // not update the views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writers, so a bit set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false to tell the caller this layout has no such variable. A
        // non-null value of another type throws ClassCastException in the cast.
        boolean variableSet = true;
        // 3 is the id of the "item" variable
        if (3 == variableId) {
            setItem((com.raltedor.mes.model.dto.response.ProjectListSampleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.raltedor.mes.model.dto.response.ProjectListSampleItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so both bits can be set at once: 0x2 |
            // 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // 3 is the "item" variable id.
        notifyPropertyChanged(3);
        // Several setItem calls before the next pass collapse into one executeBindings, because
        // the bits only accumulate.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Item fields are not observed; call setItem again after changing them.
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags together. A setItem that lands during this method sets a
        // fresh bit and causes one more pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemFullName = null;
        java.lang.String ItemName = null;
        // Read once into a local, so both text views get their values from the same item.
        com.raltedor.mes.model.dto.response.ProjectListSampleItem Item = mItem;

        // Both bits share one mask, so flags 0x1 and 0x2 alike re-read the item, and flags 0 skip
        // all work.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, so both text views are cleared.
                if (Item != null) {
                    // read Item.name
                    ItemFullName = Item.getName();
                    // read Item.shortName
                    ItemName = Item.getShortName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ItemFullName);
            // tvItemProject shows the short name; mboundView2 shows the full name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemProject, ItemName);
        }
    }
}
