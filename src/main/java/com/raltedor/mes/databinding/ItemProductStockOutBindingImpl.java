/*
 * Puts a CargoListBean's title, sub title, content info and content status into four text views,
 * in that order. setProduct and invalidateAll mark bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits under the lock, reads the four strings from the
 * product and writes them together.
 */
package com.raltedor.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a cargo list line: title, sub title, and the detail texts shown when the line is opened.
 */
public class ItemProductStockOutBindingImpl extends ItemProductStockOutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views have ids, so mapBindings needs five slots: the root and the four text views.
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
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemProductStockOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemProductStockOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero local field count passed up means no observable is registered for this row.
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
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Links the root view to this binding so a later bind or getBinding on it returns this
        // object. The invalidateAll that follows swaps the all-ones flag value for 0x2 and
        // schedules the first pass.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending product bit; 0x2 alone still passes the 0x3
                // mask, so all four texts are rewritten.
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
        // Id 5 is the only variable here and routes to setProduct; other ids return false. A value
        // that is not a CargoListBean fails the cast.
        if (5 == variableId) {
            setProduct((com.raltedor.mes.model.bean.CargoListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProduct(@Nullable com.raltedor.mes.model.bean.CargoListBean Product) {
        this.mProduct = Product;
        synchronized(this) {
            // ORed in so a pending invalidate bit survives. The product is stored first so the
            // scheduled pass reads it, and notifyPropertyChanged(5) informs property listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch has no case because no local field exists, so every call falls through
        // to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags in one locked step keeps a setProduct made mid-bind
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.raltedor.mes.model.bean.CargoListBean product = mProduct;
        java.lang.String productTitle = null;
        java.lang.String productSubTitle = null;
        java.lang.String productContentInfo = null;
        java.lang.String productContentStatus = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null product leaves all four strings null, and all four views are still set,
                // to null.
                if (product != null) {
                    // read product.title
                    productTitle = product.getTitle();
                    // read product.subTitle
                    productSubTitle = product.getSubTitle();
                    // read product.contentInfo
                    productContentInfo = product.getContentInfo();
                    // read product.contentStatus
                    productContentStatus = product.getContentStatus();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, productTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, productSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, productContentInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, productContentStatus);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
