/*
 * Shows a WorkbenchFunctionItemBean's function name on a workbench to-do card. setFunction stores
 * the bean, raises dirty bit 0x1 and requests a rebind, and invalidateAll sets 0x2 to force a full
 * pass. executeBindings reads and resets the flags under the lock and, for either bit, writes the
 * function name into a private text view. The four image views passed to the superclass are only
 * located here and are never updated.
 */
package com.raltedor.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltedor.mes.R;

public class ItemWorkbenchTodoBindingImpl extends ItemWorkbenchTodoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_function_icon, 2);
        sViewsWithIds.put(R.id.ivModelBridge, 3);
        sViewsWithIds.put(R.id.ivModelBuilding, 4);
        // Slots 2 to 5 are found by id. Slots 0 and 1, the root card and the name text, are found
        // by their binding markers.
        sViewsWithIds.put(R.id.ivModelMaterial, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;
    @NonNull
    private final android.widget.TextView functionNameView;

    public ItemWorkbenchTodoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots, 0 to 5, matching the largest index used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemWorkbenchTodoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order is icon (slot 2), bridge (3), building (4), material (5).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        // The name text view is kept private here because the superclass has no field for it.
        this.functionNameView = (android.widget.TextView) bindings[1];
        this.functionNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending 0x1 bit, but the next pass still rewrites the
                // name because 0x2 passes the 0x3 mask.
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
        // Variable id 2 is the function bean. Other ids return false without any change.
        if (2 == variableId) {
            setFunction((com.raltedor.mes.model.bean.WorkbenchFunctionItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFunction(@Nullable com.raltedor.mes.model.bean.WorkbenchFunctionItemBean Function) {
        this.mFunction = Function;
        synchronized(this) {
            // The flag is updated under the lock so it cannot be lost to a concurrent reset in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset together, so a setFunction arriving mid-pass sets a new bit and gets
        // its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltedor.mes.model.bean.WorkbenchFunctionItemBean function = mFunction;
        java.lang.String functionFunctionName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the name null, which clears the text view.
                if (function != null) {
                    // read function.functionName
                    functionFunctionName = function.getFunctionName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.functionNameView, functionFunctionName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): function
        flag 1 (0x2L): null
    flag mapping end*/
}
