/*
 * Binds the outbound detail list layout to a MaterialStockOutViewModel. The cancel and confirm
 * buttons are enabled only while the view model's uiState LiveData reports not busy, and clicking
 * them calls the view model's cancel or confirm method. setViewModel, invalidateAll and uiState
 * updates set bits in mDirtyFlags and request a rebind. executeBindings then reads and clears
 * those bits, re-observes uiState and updates the buttons. The two click listeners are created
 * once in the constructor and route back through _internalCallbackOnClick, which reads mViewModel
 * at click time.
 */
package com.raltedor.mes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bin.david.form.core.SmartTable;
import com.raltedor.mes.R;
import com.raltedor.mes.generated.callback.OnClickListener;

public class FragmentMaterialBoundDetailListBindingImpl extends FragmentMaterialBoundDetailListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Only the table and the function bar are listed; slot 0 (the root) and slots 1 and 2 (the
        // two buttons) need no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tbOutboundList, 3);
        sViewsWithIds.put(R.id.llFunction, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public FragmentMaterialBoundDetailListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indices 0 to 4, which the private constructor casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMaterialBoundDetailListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (LinearLayout) bindings[4]
            , (SmartTable) bindings[3]
            );
        this.btCancel.setTag(null);
        this.btConfirm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new OnClickListener(this, 1);
        // The number given to each listener is the sourceId switched on in
        // _internalCallbackOnClick: 1 (mCallback25) cancels and 2 (mCallback26) confirms.
        mCallback26 = new OnClickListener(this, 2);
        // Comes after both listeners are created, so the pass it schedules attaches non-null
        // listeners through the 0x4 flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending flags with 0x4 only; that bit both attaches the click listeners
                // and passes the 0x7 test for the enabled state.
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
        // Only variable id 7 is handled; any other id returns false and changes nothing.
        if (7 == variableId) {
            setViewModel((com.raltedor.mes.ui.material.MaterialStockOutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.raltedor.mes.ui.material.MaterialStockOutViewModel ViewModel) {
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
                return onChangeViewModelUiState((androidx.lifecycle.LiveData<com.raltedor.mes.ui.material.MaterialStockOutViewModel.MaterialStockOutUiModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiState(androidx.lifecycle.LiveData<com.raltedor.mes.ui.material.MaterialStockOutViewModel.MaterialStockOutUiModel> ViewModelUiState, int fieldId) {
        // Only fieldId 0 sets the uiState bit and returns true; any other id is ignored.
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
            // Taking and zeroing the flags under the lock keeps any flag set during this pass for
            // a later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltedor.mes.ui.material.MaterialStockOutViewModel viewModel = mViewModel;
        boolean viewModelUiStateModelIsBusyViewModelShowNothingTrue = false;
        androidx.lifecycle.LiveData<com.raltedor.mes.ui.material.MaterialStockOutViewModel.MaterialStockOutUiModel> viewModelUiState = null;
        com.raltedor.mes.ui.material.MaterialStockOutViewModel.MaterialStockOutUiModel viewModelUiStateModel = null;

        // With a null view model, null LiveData or null value, the busy flag stays false, so after
        // the negation below both buttons end up enabled.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.uiState
                    viewModelUiState = viewModel.getUiState();
                }
                // Passing null drops the observer from a previous uiState; a non-null LiveData is
                // observed so its updates arrive in onFieldChange as local field 0.
                updateLiveDataRegistration(0, viewModelUiState);


                if (viewModelUiState != null) {
                    // read viewModel.uiState.model
                    viewModelUiStateModel = viewModelUiState.getValue();
                }


                if (viewModelUiStateModel != null) {
                    // read viewModelUiStateModel.isBusy
                    viewModelUiStateModelIsBusyViewModelShowNothingTrue = viewModelUiStateModel.isBusy();
                }


                // buttons are enabled only while not busy
                viewModelUiStateModelIsBusyViewModelShowNothingTrue = !viewModelUiStateModelIsBusyViewModelShowNothingTrue;
        }
        // Only the 0x4 bit from invalidateAll attaches the listeners; a view model change (0x2) or
        // a uiState update (0x1) does not attach them again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btCancel.setOnClickListener(mCallback25);
            this.btConfirm.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a uiState value with isBusy true gives false here and disables both buttons
            // until a value with isBusy false arrives.
            this.btCancel.setEnabled(viewModelUiStateModelIsBusyViewModelShowNothingTrue);
            this.btConfirm.setEnabled(viewModelUiStateModelIsBusyViewModelShowNothingTrue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.raltedor.mes.ui.material.MaterialStockOutViewModel viewModel = mViewModel;



        // mViewModel is copied to a local first, so the null check and the call use the same
        // reference; a null view model makes the click do nothing, and other source ids fall
        // through.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.materialOutBoundCancel();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.materialOutBoundConfirm();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.uiState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
