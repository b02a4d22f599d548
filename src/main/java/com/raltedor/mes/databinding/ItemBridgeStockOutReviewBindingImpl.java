/*
 * Fills six text views of a review card from one BridgeCargoListsItem: licence plate, project
 * short name, project contract number, quantity, actual weight and sender user name. setItem and
 * invalidateAll set bits in mDirtyFlags under the object's lock and request a rebind;
 * executeBindings takes those bits, reads the item and its nested project with a null check at
 * each level, and writes all six views. Nothing inside the item is observed, so an edit to the
 * same instance shows only after setItem or invalidateAll is called again.
 */
package com.raltedor.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a weighed bridge cargo list into its review card; the load time is set by the adapter.
 */
public class ItemBridgeStockOutReviewBindingImpl extends ItemBridgeStockOutReviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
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
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemBridgeStockOutReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root card at 0 and the six text views at 1 to 6, with no included
        // layouts and no extra ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemBridgeStockOutReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Every view found is bound, so each one has its tag cleared and none is exposed by name.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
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
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x2, so the first pass runs even
                // before an item is set.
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
        // Id 3 is the only one accepted, the same id setItem reports; others return false without
        // side effects.
        if (3 == variableId) {
            setItem((com.raltedor.mes.model.dto.response.BridgeCargoListsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Implements the abstract setItem of the base class.
     */
    public void setItem(@Nullable com.raltedor.mes.model.dto.response.BridgeCargoListsItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Or-ing keeps a pending 0x2 from invalidateAll, so one pass serves both requests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field change returns false and never triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock lets a setItem during the pass set a new
            // bit and get its own rebind.
            mDirtyFlags = 0;
        }
        // Every value below starts as null, 0 or 0.0 and keeps that default when a null check
        // skips it.
        com.raltedor.mes.model.dto.response.BridgeCargoListsItem item = mItem;
        com.raltedor.mes.model.dto.response.ProjectBaseInfo itemProject = null;
        java.lang.String itemLicensePlate = null;
        java.lang.String itemProjectShortName = null;
        java.lang.String itemProjectContractNo = null;
        int itemQuantity = 0;
        java.lang.String stringValueOfItemQuantity = null;
        double itemActualWeight = 0.0;
        java.lang.String stringValueOfItemActualWeight = null;
        java.lang.String itemSenderUserName = null;

        // Example: quantity 12 and actual weight 1250.5 become 12 and 1250.5; with a null item the
        // same calls give 0 and 0.0.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item also leaves itemProject null, so both project texts stay null as
                // well.
                if (item != null) {
                    // read item.project
                    itemProject = item.getProject();
                    // read item.licensePlate
                    itemLicensePlate = item.getLicensePlate();
                    // read item.quantity
                    itemQuantity = item.getQuantity();
                    // read item.actualWeight
                    itemActualWeight = item.getActualWeight();
                    // read item.senderUserName
                    itemSenderUserName = item.getSenderUserName();
                }


                // A project that is missing on an item that is present only blanks the short name
                // and contract number, not the other four views.
                if (itemProject != null) {
                    // read item.project.shortName
                    itemProjectShortName = itemProject.getShortName();
                    // read item.project.contractNo
                    itemProjectContractNo = itemProject.getContractNo();
                }
                // read String.valueOf(item.quantity)
                stringValueOfItemQuantity = java.lang.String.valueOf(itemQuantity);
                // read String.valueOf(item.actualWeight)
                stringValueOfItemActualWeight = java.lang.String.valueOf(itemActualWeight);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemLicensePlate);
            // All six views are written whenever either flag is set, with no check for unchanged
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemProjectShortName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemProjectContractNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfItemQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringValueOfItemActualWeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemSenderUserName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
