/*
 * Fills eight TextViews of the structure card from the StructureInformation held in
 * viewModel.structureInfo, and keeps them current. setViewModel and LiveData change callbacks only
 * set bits in mDirtyFlags and schedule a rebind. executeBindings takes and clears those bits under
 * the lock, registers the LiveData again on slot 0 and reads its current value once. It then
 * writes the serial number, name, project, monomer, area division, specification, material and
 * quantity text. The three views that have only ids go to the base class fields and receive no
 * data here.
 */
package com.raltedor.mes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.raltedor.mes.BR;
import com.raltedor.mes.R;
import com.raltedor.mes.model.dto.response.StructureInformation;
import com.raltedor.mes.ui.product.StructureTreeViewModel;

/**
 * Fills the structure card of fragment_structure_tree from viewModel.structureInfo.
 */
public class FragmentStructureTreeBindingImpl extends FragmentStructureTreeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llStructureInfo, 9);
        sViewsWithIds.put(R.id.tvComponentType, 10);
        // Views that have ids but no expressions take indexes 9 to 11, after the root at 0 and the
        // eight data TextViews.
        sViewsWithIds.put(R.id.rvStructurePart, 11);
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

    public FragmentStructureTreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 is the root, 1 to 8 are the data TextViews in the order executeBindings
        // fills them, and 9 to 11 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentStructureTreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, for the structureInfo LiveData; the base class receives
        // the three id-only views from their fixed indexes.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to place the view in the bindings array.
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-bits initial value with flag 2, which still triggers a full
                // pass because executeBindings acts on any bit in 0x7.
                mDirtyFlags = 0x4L;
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
        // Only id 7 is taken; other ids return false and leave the binding unchanged.
        if (7 == variableId) {
            setViewModel((StructureTreeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable StructureTreeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets the model bit without clearing the others, so a pending 0x4 becomes 0x6 and a
            // single pass covers both.
            mDirtyFlags |= 0x2L;
        }
        // Notifies anyone observing this binding of the variable change before the rebind is
        // queued.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because slot 0 only ever has structureInfo registered.
                return onChangeViewModelStructureInfo((LiveData<StructureInformation>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStructureInfo(LiveData<StructureInformation> ViewModelStructureInfo, int fieldId) {
        // Only the whole-object change id marks the card dirty; changes reported with other ids
        // return false and bring no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked block lets updates that land during the
            // pass set new bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StructureTreeViewModel viewModel = mViewModel;
        LiveData<StructureInformation> viewModelStructureInfo = null;
        StructureInformation viewModelStructureInfoGetValue = null;
        java.lang.String structureInfoSerialNumber = null;
        java.lang.String structureInfoName = null;
        java.lang.String structureInfoProjectName = null;
        java.lang.String structureInfoMonomerName = null;
        java.lang.String structureInfoAreaDivisionName = null;
        java.lang.String structureInfoSpecification = null;
        java.lang.String structureInfoMaterial = null;
        int structureInfoQuantity = 0;
        java.lang.String stringValueOfStructureInfoQuantity = null;

        // Every flag leads to the same full reread; for example, a LiveData update sets 0x1, 0x1 &
        // 0x7 is nonzero, and all eight texts are rewritten.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.structureInfo
                    viewModelStructureInfo = viewModel.getStructureInfo();
                }
                // Registration runs even when the model is null, which drops the LiveData observed
                // before, so an old model's updates stop reaching onFieldChange.
                updateLiveDataRegistration(0, viewModelStructureInfo);


                if (viewModelStructureInfo != null) {
                    // read viewModel.structureInfo.getValue()
                    viewModelStructureInfoGetValue = viewModelStructureInfo.getValue();
                }


                // With no model, no LiveData or no value, every string stays null and the
                // TextViews are cleared rather than left showing an earlier structure.
                if (viewModelStructureInfoGetValue != null) {
                    // read viewModel.structureInfo.getValue().serialNumber
                    structureInfoSerialNumber = viewModelStructureInfoGetValue.getSerialNumber();
                    // read viewModel.structureInfo.getValue().name
                    structureInfoName = viewModelStructureInfoGetValue.getName();
                    // read viewModel.structureInfo.getValue().projectName
                    structureInfoProjectName = viewModelStructureInfoGetValue.getProjectName();
                    // read viewModel.structureInfo.getValue().monomerName
                    structureInfoMonomerName = viewModelStructureInfoGetValue.getMonomerName();
                    // read viewModel.structureInfo.getValue().areaDivisionName
                    structureInfoAreaDivisionName = viewModelStructureInfoGetValue.getAreaDivisionName();
                    // read viewModel.structureInfo.getValue().specification
                    structureInfoSpecification = viewModelStructureInfoGetValue.getSpecification();
                    // read viewModel.structureInfo.getValue().material
                    structureInfoMaterial = viewModelStructureInfoGetValue.getMaterial();
                    // read viewModel.structureInfo.getValue().quantity
                    structureInfoQuantity = viewModelStructureInfoGetValue.getQuantity();
                    // read String.valueOf(viewModel.structureInfo.getValue().quantity)
                    stringValueOfStructureInfoQuantity = java.lang.String.valueOf(structureInfoQuantity);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, structureInfoSerialNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, structureInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, structureInfoProjectName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, structureInfoMonomerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, structureInfoAreaDivisionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, structureInfoSpecification);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, structureInfoMaterial);
            // A quantity of 12 shows as "12", but with no value the quantity text gets null, not
            // "0", because the conversion only runs inside the value check.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, stringValueOfStructureInfoQuantity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.structureInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
