/*
 * Binds the site receipt screen to a SiteReceiptViewModel. The project name ObservableField is
 * shown in mboundView1, the license plate from the logicalInfo LiveData is shown in mboundView2,
 * and a tap on tvConfirm calls receiptCargoList. The dirty bits are 0x1 for logicalInfo, 0x2 for
 * projectName, 0x4 for viewModel and 0x8 for a full invalidation. executeBindings redoes only the
 * chains whose masks the bits hit: 0xd for the plate, 0xe for the project name and 0x8 for the
 * click listener. The constructor creates the listener and then calls invalidateAll, so the first
 * pass does all three.
 */
package com.raltedor.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltedor.mes.R;

public class FragmentSiteReceiptBindingImpl extends FragmentSiteReceiptBinding implements com.raltedor.mes.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Maps ids to slots 4 to 8. Slots 0 to 3 hold the root, the two bound text views and
        // tvConfirm.
        sViewsWithIds.put(R.id.llPlate,
                4);
        sViewsWithIds.put(R.id.rvReceiptList,
                5);
        sViewsWithIds.put(R.id.ll_function,
                6);
        sViewsWithIds.put(R.id.cdRescan,
                7);
        sViewsWithIds.put(R.id.tv_rescan,
                8);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * A single listener with source id 1, created in the constructor. It sends clicks back to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSiteReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 through 8, cover every view this binding captures.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentSiteReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 matches the observed fields: logicalInfo under local id 0 and projectName
        // under local id 1.
        super(bindingComponent, root, 2
                , (androidx.cardview.widget.CardView) bindings[7]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.Button) bindings[3]
                , (android.widget.TextView) bindings[8]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // The listener is assigned before invalidateAll schedules the first pass, which attaches
        // it under bit 3.
        mCallback11 = new com.raltedor.mes.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 3 alone matches 0xd, 0xe and 0x8, so the next pass fills both texts and attaches
            // the click listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((com.raltedor.mes.ui.receipt.SiteReceiptViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.raltedor.mes.ui.receipt.SiteReceiptViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 2 matches both 0xd and 0xe, so a new view model re-reads both chains and moves
            // both registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the indices passed to updateLiveDataRegistration(0, ...) and
        // updateRegistration(1, ...) in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLogicalInfo((androidx.lifecycle.LiveData<com.raltedor.mes.model.dto.request.CargoExtraInformation>) object, fieldId);
            case 1:
                return onChangeViewModelProjectName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLogicalInfo(androidx.lifecycle.LiveData<com.raltedor.mes.model.dto.request.CargoExtraInformation> ViewModelLogicalInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProjectName(androidx.databinding.ObservableField<java.lang.String> ViewModelProjectName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltedor.mes.model.dto.request.CargoExtraInformation viewModelLogicalInfoGetValue = null;
        com.raltedor.mes.ui.receipt.SiteReceiptViewModel viewModel = mViewModel;
        java.lang.String stringValue = null;
        androidx.lifecycle.LiveData<com.raltedor.mes.model.dto.request.CargoExtraInformation> viewModelLogicalInfo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProjectName = null;
        java.lang.String viewModelLogicalInfoGetValueLicensePlate = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a projectName change alone sets 0x2. Because 0x2 & 0xd is 0, this block is
            // skipped, while 0x2 & 0xe is 0x2, so only mboundView1 is updated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.logicalInfo
                        viewModelLogicalInfo = viewModel.getLogicalInfo();
                    }
                    // Passing null drops the observer on a previous LiveData when the view model
                    // is cleared or has no logicalInfo.
                    updateLiveDataRegistration(0, viewModelLogicalInfo);


                    if (viewModelLogicalInfo != null) {
                        // read viewModel.logicalInfo.getValue()
                        viewModelLogicalInfoGetValue = viewModelLogicalInfo.getValue();
                    }


                    // A null anywhere along viewModel, logicalInfo or its value leaves the plate
                    // null for mboundView2.
                    if (viewModelLogicalInfoGetValue != null) {
                        // read viewModel.logicalInfo.getValue().licensePlate
                        viewModelLogicalInfoGetValueLicensePlate = viewModelLogicalInfoGetValue.getLicensePlate();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.projectName
                        viewModelProjectName = viewModel.getProjectName();
                    }
                    // The ObservableField is registered under local id 1, so its changes reach
                    // onChangeViewModelProjectName.
                    updateRegistration(1, viewModelProjectName);


                    if (viewModelProjectName != null) {
                        // read viewModel.projectName.get()
                        stringValue = viewModelProjectName.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelLogicalInfoGetValueLicensePlate);
        }
        // The listener reads mViewModel only at click time, so it is attached once on a full
        // invalidation and not again when the view model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvConfirm.setOnClickListener(mCallback11);
        }
    }

    /**
     * sourceId is not checked here; the only listener built in this class uses id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.raltedor.mes.ui.receipt.SiteReceiptViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click while no view model is set does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.receiptCargoList();
        }
    }
}
