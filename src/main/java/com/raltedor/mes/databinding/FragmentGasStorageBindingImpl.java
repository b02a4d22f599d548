/*
 * Binds the gas storage screen to its view model. The order number label follows the value of the
 * orderInfo LiveData, and two buttons forward clicks to the view model. setViewModel and LiveData
 * changes set dirty bits and request a rebind. executeBindings reads and clears the bits under the
 * lock, re-registers on the current orderInfo, and copies getValue().getOrderNo() into the label.
 * Click listeners are installed once, and _internalCallbackOnClick picks the view-model call from
 * the listener's source id.
 */
package com.raltedor.mes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltedor.mes.R;
import com.raltedor.mes.generated.callback.OnClickListener;

/**
 * Shows the chosen order's number, and routes btnTomorrow to getOrderList and btConfirm to
 * pushStorage.
 */
public class FragmentGasStorageBindingImpl extends FragmentGasStorageBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 3 are the root, the order label, btnTomorrow and btConfirm, so these five ids
        // take slots 4 to 8, nine in all.
        sViewsWithIds.put(R.id.llFunction, 4);
        sViewsWithIds.put(R.id.cdRescan, 5);
        sViewsWithIds.put(R.id.tvRescan, 6);
        sViewsWithIds.put(R.id.cdStorageHistory, 7);
        sViewsWithIds.put(R.id.rvGasList, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentGasStorageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentGasStorageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, slot 0, used for orderInfo.
        super(bindingComponent, root, 1
            , (Button) bindings[3]
            , (Button) bindings[2]
            , (CardView) bindings[5]
            , (CardView) bindings[7]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[6]
            );
        this.btConfirm.setTag(null);
        this.btnTomorrow.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Source ids 1 and 2 are matched in _internalCallbackOnClick: 1 for btnTomorrow and 2 for
        // btConfirm.
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x4, which refreshes the label and installs the
                // click listeners on the next pass.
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
            setViewModel((com.raltedor.mes.ui.materialStorage.GasStorageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.raltedor.mes.ui.materialStorage.GasStorageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrderInfo((androidx.lifecycle.LiveData<com.raltedor.mes.ui.materialStorage.GasStorageViewModel.MaterialOrderInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOrderInfo(androidx.lifecycle.LiveData<com.raltedor.mes.ui.materialStorage.GasStorageViewModel.MaterialOrderInfo> ViewModelOrderInfo, int fieldId) {
        // Only property id 0 marks the label dirty; any other id returns false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltedor.mes.ui.materialStorage.GasStorageViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.raltedor.mes.ui.materialStorage.GasStorageViewModel.MaterialOrderInfo> viewModelOrderInfo = null;
        com.raltedor.mes.ui.materialStorage.GasStorageViewModel.MaterialOrderInfo viewModelOrderInfoGetValue = null;
        java.lang.String viewModelOrderInfoOrderNo = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.orderInfo
                    viewModelOrderInfo = viewModel.getOrderInfo();
                }
                // LiveData is observed through a lifecycle-aware registration, so changes to
                // orderInfo reach onFieldChange only while the binding has a lifecycle owner.
                // Passing null drops the observer on a previous model's orderInfo.
                updateLiveDataRegistration(0, viewModelOrderInfo);


                if (viewModelOrderInfo != null) {
                    // read viewModel.orderInfo.getValue()
                    viewModelOrderInfoGetValue = viewModelOrderInfo.getValue();
                }


                // Any null along the chain of model, orderInfo and value leaves orderNo null, so
                // the label is cleared. For example, while getValue() is still null, the text
                // becomes null.
                if (viewModelOrderInfoGetValue != null) {
                    // read viewModel.orderInfo.getValue().orderNo
                    viewModelOrderInfoOrderNo = viewModelOrderInfoGetValue.getOrderNo();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the invalidateAll bit installs the listeners, so they are attached once. They
            // look up mViewModel at click time, so a later setViewModel needs no reinstall.
            this.btConfirm.setOnClickListener(mCallback2);
            this.btnTomorrow.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelOrderInfoOrderNo);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.raltedor.mes.ui.materialStorage.GasStorageViewModel viewModel = mViewModel;

        // The view model is read once before the switch. With no model, either click is ignored,
        // and an unknown source id does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.getOrderList();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.pushStorage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.orderInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
