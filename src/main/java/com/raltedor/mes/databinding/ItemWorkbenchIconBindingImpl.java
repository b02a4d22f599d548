/*
 * Fills the function name text view of a workbench icon from a WorkbenchFunctionItemBean.
 * setFunction stores the bean, raises dirty bit 0x1 and requests a rebind. invalidateAll sets 0x2.
 * executeBindings takes and clears the flags under the lock and, for either bit, writes the bean's
 * function name into tvFunctionName. The card, the image and the to-do count view are only
 * located, never written, by this class.
 */
package com.raltedor.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltedor.mes.R;

public class ItemWorkbenchIconBindingImpl extends ItemWorkbenchIconBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cd_function_icon, 2);
        sViewsWithIds.put(R.id.iv_function_icon, 3);
        // These three views are found by id. The function name view at slot 1 is found by its
        // layout binding marker instead.
        sViewsWithIds.put(R.id.tv_todo_quantity, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemWorkbenchIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots: slot 0 is the root LinearLayout, slot 1 the name text and
        // slots 2 to 4 the card, image and count views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemWorkbenchIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Constructor arguments follow the superclass order: card (slot 2), image (3), name (1),
        // count (4).
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the name view and the root carry binding markers, so only they are cleared here.
        this.tvFunctionName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, which passes the 0x3 mask, so the name is rewritten
                // on the next pass even when no bean has changed.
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
        // Variable id 2 is the function bean. Any other id is rejected with false.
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
            // The bit is set under the lock, so a call made during a pass leaves it set for the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, nothing outside setFunction and invalidateAll schedules a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means that later changes start a fresh
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltedor.mes.model.bean.WorkbenchFunctionItemBean function = mFunction;
        java.lang.String functionFunctionName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, the name stays null and the text view is cleared.
                if (function != null) {
                    // read function.functionName
                    functionFunctionName = function.getFunctionName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFunctionName, functionFunctionName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): function
        flag 1 (0x2L): null
    flag mapping end*/
}
