/*
 * Shows the selected company's name and URL from ServerSettingViewModel in two text views. Pending
 * work is tracked in mDirtyFlags: 0x1 for a companySelected change, 0x2 for a new model and 0x4
 * for a full invalidation. Each path sets its bit and asks for a rebind, and executeBindings
 * consumes the bits. All three bits share the mask 0x7, so any change re-reads companySelected and
 * rewrites both labels.
 */
package com.raltedor.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltedor.mes.R;

public class ActivityServerSettingBindingImpl extends ActivityServerSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Lists the views without binding expressions with their slots 3 to 8. Slots 0 to 2, the
        // root and the two labels, are found through their layout tags.
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.cdServerSelected, 5);
        sViewsWithIds.put(R.id.llServerSelected, 6);
        sViewsWithIds.put(R.id.ivCompanyLogo, 7);
        sViewsWithIds.put(R.id.rvCompanyServer, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityServerSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityServerSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed source: local field id 0, the companySelected LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets both labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of the single mask 0x7, so this alone triggers the full update.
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
        // Only id 7 maps to the view model; other ids return false to show they are not used by
        // this layout.
        if (7 == variableId) {
            setViewModel((com.raltedor.mes.ui.serverSetting.ServerSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.raltedor.mes.ui.serverSetting.ServerSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets 0x2 so the next pass re-reads companySelected from the new model and moves the
            // LiveData observer to it.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's viewModel property, id 7.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered source; anything else returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCompanySelected((androidx.lifecycle.LiveData<com.raltedor.mes.model.dto.response.CompanyResult>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCompanySelected(androidx.lifecycle.LiveData<com.raltedor.mes.model.dto.response.CompanyResult> ViewModelCompanySelected, int fieldId) {
        // fieldId 0 is a change of the LiveData's whole value. Setting 0x1 and returning true gets
        // a rebind scheduled.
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
            // Copying and zeroing the flags under the lock lets changes made during the update
            // queue a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCompanySelectedGetValueCompanyName = null;
        com.raltedor.mes.model.dto.response.CompanyResult viewModelCompanySelectedGetValue = null;
        java.lang.String viewModelCompanySelectedGetValueCompanyUrl = null;
        com.raltedor.mes.ui.serverSetting.ServerSettingViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.raltedor.mes.model.dto.response.CompanyResult> viewModelCompanySelected = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.companySelected
                    viewModelCompanySelected = viewModel.getCompanySelected();
                }
                // Swaps the observer in slot 0 to the current LiveData, or just removes the old
                // one when it is null. Updates arrive only after a lifecycle owner is set on the
                // binding.
                updateLiveDataRegistration(0, viewModelCompanySelected);


                if (viewModelCompanySelected != null) {
                    // read viewModel.companySelected.getValue()
                    viewModelCompanySelectedGetValue = viewModelCompanySelected.getValue();
                }


                // When nothing is selected, both strings stay null and the labels are cleared.
                if (viewModelCompanySelectedGetValue != null) {
                    // read viewModel.companySelected.getValue().companyName
                    viewModelCompanySelectedGetValueCompanyName = viewModelCompanySelectedGetValue.getCompanyName();
                    // read viewModel.companySelected.getValue().companyUrl
                    viewModelCompanySelectedGetValueCompanyUrl = viewModelCompanySelectedGetValue.getCompanyUrl();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The name goes to mboundView1 and the URL to mboundView2. Each is written only if it
            // differs from the text already shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCompanySelectedGetValueCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCompanySelectedGetValueCompanyUrl);
        }
    }
}
