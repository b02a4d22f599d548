/*
 * Fills one data center tile from a DataCenterItemBean: the report name goes into the text view
 * and the bean's colour resource tints the card. setFunction marks dirty bit 0x1 and invalidateAll
 * marks bit 0x2. executeBindings consumes both bits under the object's lock before writing the
 * views. The icon, found only by id, is passed to the base class and never written here.
 */
package com.raltedor.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltedor.mes.R;

/**
 * Shows the report's name and colours its card; DataCenterTypeAdapter sets the icon.
 */
public class ItemDataCenterTypeIconBindingImpl extends ItemDataCenterTypeIconBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon has only an id, so it is mapped to index 3, after the root layout (0), the card
        // (1) and the name (2). That makes the view count 4.
        sViewsWithIds.put(R.id.iv_function_icon, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemDataCenterTypeIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDataCenterTypeIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields; the extra argument hands the icon at index 3 to the public field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone forces a full write on the first pass and replaces the all-ones
                // initial value.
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
        // Only variable id 2 reaches setFunction; other ids report false.
        if (2 == variableId) {
            setFunction((com.raltedor.mes.model.bean.DataCenterItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFunction(@Nullable com.raltedor.mes.model.bean.DataCenterItemBean Function) {
        // Written before the dirty bit, so the pending rebind reads it. Calls made before the
        // rebind runs collapse into one pass with the latest bean.
        this.mFunction = Function;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared in one locked step, so a setFunction during binding schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltedor.mes.model.bean.DataCenterItemBean function = mFunction;
        java.lang.String functionFunctionName = null;
        int functionIconBackgroundColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no bean, the name stays null and the colour stays 0.
                if (function != null) {
                    // read function.functionName
                    functionFunctionName = function.getFunctionName();
                    // read function.iconBackgroundColor
                    functionIconBackgroundColor = function.getIconBackgroundColor();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            // iconBackgroundColor is a colour resource; with no item yet there is none to read.
            if (functionIconBackgroundColor != 0) {
                // Resolves the resource id against the card's context and applies it. When a later
                // bean yields 0, the card keeps the colour from the earlier bind.
                this.mboundView1.setCardBackgroundColor(getColorFromResource(this.mboundView1, functionIconBackgroundColor));
            }
            // A null name empties the text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, functionFunctionName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): function
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
