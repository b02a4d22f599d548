/*
 * Fills the three header TextViews from viewModel.boxInfo and keeps them current. Setting the view
 * model, or a boxInfo notification, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes the mask, re-registers the LiveData observer and writes all three
 * texts at once. Views with IDs live in the base class, and the text views without IDs are held
 * here.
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
 * Binds the box tree layout to BoxTreeViewModel: the header shows the serial number, name and
 * project of viewModel.boxInfo, the box loaded from the last scan or pick.
 */
public class FragmentBoxTreeBindingImpl extends FragmentBoxTreeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The info row, the type label and the list have IDs but no expressions, so mapBindings
        // stores them at indexes 4 to 6 by ID; the root and the three header texts at 0 to 3 are
        // found by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llStructureInfo, 4);
        sViewsWithIds.put(R.id.tvComponentType, 5);
        sViewsWithIds.put(R.id.rvStructurePart, 6);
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

    public FragmentBoxTreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of that array, indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBoxTreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: slot 0, for the boxInfo LiveData.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each binding tag is cleared once mapBindings has located its view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask, so it forces a full read and a rewrite of the
                // three texts.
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
        // Only variable id 7 is accepted; any other id returns false.
        if (7 == variableId) {
            setViewModel((com.raltedor.mes.ui.bridge.product.BoxTreeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.raltedor.mes.ui.bridge.product.BoxTreeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the view model itself as changed; since executeBindings tests 0x7, it
            // refreshes the same texts as a boxInfo change does.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the boxInfo LiveData; no other slot is registered, so any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBoxInfo((androidx.lifecycle.LiveData<com.raltedor.mes.model.dto.response.BridgeBoxInformation>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBoxInfo(androidx.lifecycle.LiveData<com.raltedor.mes.model.dto.response.BridgeBoxInformation> ViewModelBoxInfo, int fieldId) {
        // Only whole-value notifications (fieldId 0) mark the flag and return true to request a
        // rebind.
        if (fieldId == 0) {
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
            // Copy and clear under the lock, then bind outside it, so a notification during the
            // pass sets new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBoxInfoSerialNumber = null;
        java.lang.String viewModelBoxInfoName = null;
        java.lang.String viewModelBoxInfoProjectName = null;
        com.raltedor.mes.model.dto.response.ProjectBaseInfo viewModelBoxInfoProject = null;
        com.raltedor.mes.model.dto.response.BridgeBoxInformation viewModelBoxInfoGetValue = null;
        androidx.lifecycle.LiveData<com.raltedor.mes.model.dto.response.BridgeBoxInformation> viewModelBoxInfo = null;
        com.raltedor.mes.ui.bridge.product.BoxTreeViewModel viewModel = mViewModel;

        // With only three flags, every change rereads the whole chain of view model, boxInfo, its
        // value and project.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.boxInfo
                    viewModelBoxInfo = viewModel.getBoxInfo();
                }
                // Re-registered on each pass so the observer follows the current LiveData; with no
                // view model, null is passed and slot 0 is dropped.
                updateLiveDataRegistration(0, viewModelBoxInfo);


                if (viewModelBoxInfo != null) {
                    // read viewModel.boxInfo.getValue()
                    viewModelBoxInfoGetValue = viewModelBoxInfo.getValue();
                }


                // Example: with a value but no project, the serial number and name are shown and
                // the project name is set to null.
                if (viewModelBoxInfoGetValue != null) {
                    // read viewModel.boxInfo.getValue().serialNumber
                    viewModelBoxInfoSerialNumber = viewModelBoxInfoGetValue.getSerialNumber();
                    // read viewModel.boxInfo.getValue().name
                    viewModelBoxInfoName = viewModelBoxInfoGetValue.getName();
                    // read viewModel.boxInfo.getValue().project
                    viewModelBoxInfoProject = viewModelBoxInfoGetValue.getProject();
                }


                if (viewModelBoxInfoProject != null) {
                    // read viewModel.boxInfo.getValue().project.name
                    viewModelBoxInfoProjectName = viewModelBoxInfoProject.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelBoxInfoSerialNumber);
            // The three views are always written together; when boxInfo or its value is missing,
            // each receives null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelBoxInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelBoxInfoProjectName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.boxInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
