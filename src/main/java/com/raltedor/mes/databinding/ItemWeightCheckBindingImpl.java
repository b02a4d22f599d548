/*
 * Connects a CargoListsItem to the text views of a card row. setData stores the item, raises dirty
 * bit 0x1 under the object lock and requests a rebind. invalidateAll instead sets bit 0x2 to force
 * a full redraw. executeBindings later takes and clears the flags under the same lock, and for
 * either bit copies five values into five text views: short name, contract number, quantity as
 * text, sender user name and licence plate. The constructor splits one mapped view array between
 * this class and its superclass, and ends with invalidateAll so the first pass draws every field.
 */
package com.raltedor.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltedor.mes.R;

public class ItemWeightCheckBindingImpl extends ItemWeightCheckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views at slots 6 and 7 are found by their resource ids. The remaining slots come from
        // the layout's own binding markers.
        sViewsWithIds.put(R.id.tvTheoreticalWeight, 6);
        sViewsWithIds.put(R.id.tvLoadingTime, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;
    @NonNull
    private final android.widget.TextView shortNameView;
    @NonNull
    private final android.widget.TextView contractNoView;
    @NonNull
    private final android.widget.TextView quantityView;
    @NonNull
    private final android.widget.TextView senderView;

    public ItemWeightCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots (0 to 7): slot 0 is the root card and slots 1 to 7
        // are the child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemWeightCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the views at slots 1, 7 and 6, in that order. This class keeps
        // slots 0 and 2 to 5 itself.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        this.shortNameView = (android.widget.TextView) bindings[2];
        this.shortNameView.setTag(null);
        this.contractNoView = (android.widget.TextView) bindings[3];
        this.contractNoView.setTag(null);
        this.quantityView = (android.widget.TextView) bindings[4];
        this.quantityView.setTag(null);
        this.senderView = (android.widget.TextView) bindings[5];
        this.senderView.setTag(null);
        this.tvLicenseLate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so any pending 0x1 bit is replaced. 0x2 still
                // falls inside the 0x3 mask that executeBindings tests, so every text view is
                // rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag field starts at all ones, then holds 0x2 once the constructor has run, so
            // this reports pending work until the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id returns false, telling the caller that this
        // layout has no such variable.
        if (1 == variableId) {
            setData((com.raltedor.mes.model.dto.response.CargoListsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.raltedor.mes.model.dto.response.CargoListsItem Data) {
        this.mData = Data;
        synchronized(this) {
            // Setting the bit under the lock means that a call arriving during executeBindings
            // leaves the bit set, which triggers another pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no field change ever causes a
        // rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset in one locked step, so changes made after this point are
        // not lost but are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltedor.mes.model.dto.response.CargoListsItem data = mData;
        java.lang.String stringValueOfDataQuantity = null;
        java.lang.String dataLicensePlate = null;
        java.lang.String dataSenderUserName = null;
        // When data is null, every string stays null while the quantity stays 0. The quantity view
        // therefore shows "0" and the other views show no text.
        int dataQuantity = 0;
        java.lang.String dataContractNo = null;
        java.lang.String dataShortName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.quantity
                    dataQuantity = data.getQuantity();
                    // read data.senderUserName
                    dataSenderUserName = data.getSenderUserName();
                    // read data.licensePlate
                    dataLicensePlate = data.getLicensePlate();
                    // read data.shortName
                    dataShortName = data.getShortName();
                    // read data.contractNo
                    dataContractNo = data.getContractNo();
                }


                // read String.valueOf(data.quantity)
                stringValueOfDataQuantity = java.lang.String.valueOf(dataQuantity);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shortNameView, dataShortName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contractNoView, dataContractNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityView, stringValueOfDataQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.senderView, dataSenderUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLicenseLate, dataLicensePlate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
