/*
 * Fills eight text views of an abnormal product row from an AbnormalProductInfo: the change list
 * serial number, the contract number, then six fields of its target component. setItem records the
 * item, sets bit 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings takes and
 * clears the bits, reads every value behind null guards, and writes all eight texts together.
 * Nothing is observed, so later edits to the item's fields appear only after setItem or
 * invalidateAll is called again.
 */
package com.raltedor.mes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltedor.mes.R;

/**
 * Binds the item_abnormal_product row to its item variable (BR id 3).
 */
public class ItemAbnormalProductBindingImpl extends ItemAbnormalProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvProductType and llViewEnclosure sit in slots 9 and 10, after the eight bound text
        // views in slots 1 to 8. The constructor's casts rely on these positions.
        sViewsWithIds.put(R.id.tvProductType, 9);
        sViewsWithIds.put(R.id.llViewEnclosure, 10);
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
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ItemAbnormalProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root, the eight bound text views and the two views that only carry ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemAbnormalProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: the item is read as a plain object and not observed, so onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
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
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // The constructor ends with a full pass pending, so the first executeBindings writes all
        // eight texts, as null if no item has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, so it drops any pending 0x1. That does no harm, because
                // 0x2 alone already forces every text to be rewritten.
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
        // 3 is the item's id. Any other id returns false and is ignored.
        if (3 == variableId) {
            setItem((com.raltedor.mes.model.dto.response.AbnormalProductInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.raltedor.mes.model.dto.response.AbnormalProductInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, and either bit alone triggers the same
            // full rewrite.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // requestRebind merges repeated calls into one pending pass, so several setItem calls in a
        // row cost a single executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock. A setItem that arrives during the
            // pass sets a new bit for the next pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemChangeListSerialNumber = null;
        java.lang.String itemContractNo = null;
        com.raltedor.mes.model.dto.response.AbnormalProductDetail itemTargetComponent = null;
        java.lang.String itemTargetComponentProjectShortName = null;
        java.lang.String itemTargetComponentSerialNumber = null;
        java.lang.String itemTargetComponentName = null;
        java.lang.String itemTargetComponentSpecification = null;
        java.lang.String itemTargetComponentPlateType = null;
        java.lang.String itemTargetComponentColor = null;
        com.raltedor.mes.model.dto.response.AbnormalProductInfo item = mItem;

        // 0x3 covers both bits. With flags 0x1 after setItem or 0x2 after invalidateAll, the mask
        // is non-zero and every value is read again.
        if ((dirtyFlags & 0x3L) != 0) {


                if (item != null) {
                    // read item.changeListSerialNumber
                    itemChangeListSerialNumber = item.getChangeListSerialNumber();
                    // read item.contractNo
                    itemContractNo = item.getContractNo();
                    // read item.targetComponent
                    itemTargetComponent = item.getTargetComponent();
                }

                // A null targetComponent or a null item leaves all six component fields null.
                // Those views then get no text, while the item's own two fields may still show.
                if (itemTargetComponent != null) {
                    // read item.targetComponent.projectShortName
                    itemTargetComponentProjectShortName = itemTargetComponent.getProjectShortName();
                    // read item.targetComponent.serialNumber
                    itemTargetComponentSerialNumber = itemTargetComponent.getSerialNumber();
                    // read item.targetComponent.name
                    itemTargetComponentName = itemTargetComponent.getName();
                    // read item.targetComponent.specification
                    itemTargetComponentSpecification = itemTargetComponent.getSpecification();
                    // read item.targetComponent.plateType
                    itemTargetComponentPlateType = itemTargetComponent.getPlateType();
                    // read item.targetComponent.color
                    itemTargetComponentColor = itemTargetComponent.getColor();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemChangeListSerialNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemContractNo);
            // Slots 3 to 8 receive the component's project short name, serial number, name,
            // specification, plate type and color, in that order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTargetComponentProjectShortName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemTargetComponentSerialNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemTargetComponentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemTargetComponentSpecification);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemTargetComponentPlateType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemTargetComponentColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
