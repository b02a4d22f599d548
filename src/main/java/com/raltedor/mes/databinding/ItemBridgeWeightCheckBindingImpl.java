/*
 * Fills the bridge weight-check card from a BridgeCargoListsItem. setData stores the item, sets
 * dirty bit 0x1 and requests a rebind, and executeBindings later copies the licence plate, project
 * short name, contract number, quantity and sender name into five text views. invalidateAll uses
 * bit 0x2 to force the same full refresh. Both bits are read and cleared together under the
 * object's lock, so a set that arrives during binding is not lost. Changes made inside the item
 * are not observed; they show only after setData or invalidateAll is called again.
 */
package com.raltedor.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a loaded bridge cargo list into the weight-check card; weight and load time are set by the adapter.
 */
public class ItemBridgeWeightCheckBindingImpl extends ItemBridgeWeightCheckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views reached only by id, so mapBindings finds all
        // six views by their binding tags.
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
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemBridgeWeightCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the bindings array for the card at index 0 and the five text views at
        // 1 to 5, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBridgeWeightCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange has no cases to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the binding tag that mapBindings used to find the view, now that the view is held
        // directly in a field.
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
        // Links the root view to this binding so the binding can be found from the view again.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags: bit 0x2 alone makes executeBindings rewrite
                // every view, and it replaces the all-ones value set by the field initializer.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind was requested that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 belongs to this layout. Any other id returns false so the caller
        // knows the value was not applied, and a value of the wrong type fails the cast.
        if (1 == variableId) {
            setData((com.raltedor.mes.model.dto.response.BridgeCargoListsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.raltedor.mes.model.dto.response.BridgeCargoListsItem Data) {
        // The field is written before the dirty bit is set, so the rebind that follows always
        // reads the new item.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding and then schedules the rebind. Repeated calls before
        // it runs collapse into one executeBindings pass, because the bit is only ORed in.
        notifyPropertyChanged(1);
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
            // Copies and clears the flags in one locked step, so a setData arriving mid-pass sets
            // a fresh bit and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltedor.mes.model.dto.response.BridgeCargoListsItem data = mData;
        com.raltedor.mes.model.dto.response.ProjectBaseInfo dataProject = null;
        java.lang.String dataLicensePlate = null;
        java.lang.String dataProjectShortName = null;
        java.lang.String dataProjectContractNo = null;
        int dataQuantity = 0;
        java.lang.String stringValueOfDataQuantity = null;
        java.lang.String dataSenderUserName = null;

        // The mask 0x3 matches either bit. For example, after construction and a first setData the
        // flags are 0x2 | 0x1 = 0x3, so every value is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every string stays null and quantity stays 0, so the card shows
                // empty texts and "0".
                if (data != null) {
                    // read data.project
                    dataProject = data.getProject();
                    // read data.licensePlate
                    dataLicensePlate = data.getLicensePlate();
                    // read data.quantity
                    dataQuantity = data.getQuantity();
                    // read data.senderUserName
                    dataSenderUserName = data.getSenderUserName();
                }


                // A missing project leaves short name and contract number null even when the item
                // itself is present.
                if (dataProject != null) {
                    // read data.project.shortName
                    dataProjectShortName = dataProject.getShortName();
                    // read data.project.contractNo
                    dataProjectContractNo = dataProject.getContractNo();
                }
                // read String.valueOf(data.quantity)
                stringValueOfDataQuantity = java.lang.String.valueOf(dataQuantity);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataLicensePlate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataProjectShortName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataProjectContractNo);
            // Quantity is shown as its decimal string; for example, 12 becomes "12".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfDataQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataSenderUserName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
