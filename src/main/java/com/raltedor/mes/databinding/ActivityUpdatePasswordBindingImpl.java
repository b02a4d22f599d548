/*
 * Keeps the password-update screen and UpdatePasswordViewModel in step through a bitmask of dirty
 * flags. A new view model, or a change notice from the observed uiState LiveData or one of the
 * four ObservableFields, sets a bit in mDirtyFlags and schedules a rebind. executeBindings later
 * takes and clears the mask, then refreshes only the views whose mask bits are set. Typed text
 * flows the other way through the four InverseBindingListeners, which write each EditText's text
 * into its field. Clicks arrive through two numbered OnClickListener callbacks that
 * _internalCallbackOnClick routes to the view model, and the constructor ends with invalidateAll
 * so the first pass binds everything.
 */
package com.raltedor.mes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltedor.mes.R;

/**
 * Binds the four inputs two-way to the view model's fields (each change also runs verifyInput),
 * enables the two buttons from uiState, and sends their clicks to sendCode and updatePassword.
 */
public class ActivityUpdatePasswordBindingImpl extends ActivityUpdatePasswordBinding implements com.raltedor.mes.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The toolbar carries no expression, so mapBindings finds it by resource ID and stores it
        // at index 7; the root and the other six bound views are found by their binding tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The code EditText (index 3) and the confirmation EditText (index 5) are not exposed by the
     * base class, so only this class holds them.
     */
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback1 (id 1) is attached to btSendCode and mCallback2 (id 2) to btConfirm; each
     * forwards its click to _internalCallbackOnClick with that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPasswordNewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the EditText's current text and writes it into the matching field; nothing is
        // written while the view model or the field is null. The rebind that follows calls
        // TextViewBindingAdapter.setText, which leaves the view alone when the text is unchanged,
        // so the round trip stops there.
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword.get()
            //         is viewModel.newPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPasswordNew);
            // mViewModel is read once, so the null check and the write use the same instance even
            // if setViewModel runs meanwhile.
            com.raltedor.mes.ui.user.UpdatePasswordViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getNewPassword() != null) {
                viewModel.getNewPassword().set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the phone EditText, feeding viewModel.phoneNumber.
     */
    private androidx.databinding.InverseBindingListener etPhoneNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.get()
            //         is viewModel.phoneNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneNumber);
            com.raltedor.mes.ui.user.UpdatePasswordViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getPhoneNumber() != null) {
                viewModel.getPhoneNumber().set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The untyped EditText at index 3 feeds viewModel.code.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            com.raltedor.mes.ui.user.UpdatePasswordViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getCode() != null) {
                viewModel.getCode().set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The untyped EditText at index 5 feeds newPasswordConfirm, kept apart from newPassword so the
     * view model can compare them.
     */
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPasswordConfirm.get()
            //         is viewModel.newPasswordConfirm.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            com.raltedor.mes.ui.user.UpdatePasswordViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getNewPasswordConfirm() != null) {
                viewModel.getNewPasswordConfirm().set(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks the inflated tree once and fills an 8-slot array, indexes 0 to 7, with the
     * root, the tagged views and the toolbar.
     */
    public ActivityUpdatePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityUpdatePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed sources, matching localFieldIds 0 to 4 in onFieldChange; the
        // casts hand the base class its confirm button, send-code button, new-password field,
        // phone field and toolbar from their array slots.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[6]
            , (com.raltedor.mes.view.CountDownButton) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        // Each tag that mapBindings used to locate a view is cleared once the view is held in a
        // field.
        this.btConfirm.setTag(null);
        this.btSendCode.setTag(null);
        this.etPasswordNew.setTag(null);
        this.etPhoneNumber.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.raltedor.mes.generated.callback.OnClickListener(this, 1);
        // The listeners are created once here but attached only on the first full pass, under flag
        // 0x40.
        mCallback2 = new com.raltedor.mes.generated.callback.OnClickListener(this, 2);
        // The mDirtyFlags initializer has already run when this executes, so invalidateAll
        // replaces its all-ones value with 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x40 alone is enough because every mask tested in
        // executeBindings includes it, so the next pass rereads the view model and rebinds every
        // view and listener.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is owed; the check takes the same lock the setters use.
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
        // Variable id 7 is the only one this layout accepts; any other id leaves the binding
        // untouched and returns false.
        if (7 == variableId) {
            setViewModel((com.raltedor.mes.ui.user.UpdatePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.raltedor.mes.ui.user.UpdatePasswordViewModel ViewModel) {
        // The field is assigned before the flag is set, so the pass that requestRebind schedules
        // already sees the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 lies in every refresh mask, so a new view model rereads all five sources and
            // verifyInput, but listeners and watchers stay as attached, since those need 0x40.
            mDirtyFlags |= 0x20L;
        }
        // Observers of this binding's own viewModel property are told it changed.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or updateRegistration in
        // executeBindings: 0 is uiState, 1 to 4 the four text fields; any other slot returns false
        // and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiState((androidx.lifecycle.LiveData<com.raltedor.mes.ui.user.UpdatePasswordViewModel.PasswordUIModel>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelNewPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelNewPasswordConfirm((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiState(androidx.lifecycle.LiveData<com.raltedor.mes.ui.user.UpdatePasswordViewModel.PasswordUIModel> ViewModelUiState, int fieldId) {
        // Only whole-value notifications (fieldId 0) set the flag; returning true asks the base
        // class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        // Each text field sets its own bit, so typing in one field refreshes only that field's
        // text in the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelNewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPasswordConfirm(androidx.databinding.ObservableField<java.lang.String> ViewModelNewPasswordConfirm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock and the views are updated outside it; a
        // change that arrives during the pass sets fresh bits and schedules another pass instead
        // of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts null or false, and those defaults reach the views whenever the view
        // model, a source or its value is missing.
        androidx.lifecycle.LiveData<com.raltedor.mes.ui.user.UpdatePasswordViewModel.PasswordUIModel> viewModelUiState = null;
        com.raltedor.mes.ui.user.UpdatePasswordViewModel.PasswordUIModel viewModelUiStateGetValue = null;
        boolean viewModelUiStateSendCodeEnable = false;
        boolean viewModelUiStateConfirmEnable = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;
        java.lang.String viewModelPhoneNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
        java.lang.String viewModelCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewPassword = null;
        java.lang.String viewModelNewPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewPasswordConfirm = null;
        java.lang.String viewModelNewPasswordConfirmGet = null;
        kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> viewModelVerifyInput = null;
        com.raltedor.mes.ui.user.UpdatePasswordViewModel viewModel = mViewModel;

        // 0x7f covers all seven flags, so this outer check skips the reads only when nothing is
        // dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the uiState bit, the view model bit or the full-rebind bit.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uiState
                        viewModelUiState = viewModel.getUiState();
                    }
                    // Registration is refreshed on each read so observation follows the LiveData
                    // the current view model returns; a null argument drops whatever slot 0
                    // observed.
                    updateLiveDataRegistration(0, viewModelUiState);


                    if (viewModelUiState != null) {
                        // read viewModel.uiState.getValue()
                        viewModelUiStateGetValue = viewModelUiState.getValue();
                    }


                    // With no uiState value both enable flags stay false, so both buttons are
                    // disabled until the view model posts one.
                    if (viewModelUiStateGetValue != null) {
                        // read viewModel.uiState.getValue().sendCodeEnable
                        viewModelUiStateSendCodeEnable = viewModelUiStateGetValue.getSendCodeEnable();
                        // read viewModel.uiState.getValue().confirmEnable
                        viewModelUiStateConfirmEnable = viewModelUiStateGetValue.getConfirmEnable();
                    }
            }
            // Example: typing in the phone field sets 0x2; 0x2 & 0x62 is nonzero, so the phone
            // text is reread, while 0x2 & 0x61 is zero, so the buttons keep their state.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.getPhoneNumber();
                    }
                    updateRegistration(1, viewModelPhoneNumber);


                    if (viewModelPhoneNumber != null) {
                        // read viewModel.phoneNumber.get()
                        viewModelPhoneNumberGet = viewModelPhoneNumber.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.getCode();
                    }
                    updateRegistration(2, viewModelCode);


                    if (viewModelCode != null) {
                        // read viewModel.code.get()
                        viewModelCodeGet = viewModelCode.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPassword
                        viewModelNewPassword = viewModel.getNewPassword();
                    }
                    updateRegistration(3, viewModelNewPassword);


                    if (viewModelNewPassword != null) {
                        // read viewModel.newPassword.get()
                        viewModelNewPasswordGet = viewModelNewPassword.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPasswordConfirm
                        viewModelNewPasswordConfirm = viewModel.getNewPasswordConfirm();
                    }
                    updateRegistration(4, viewModelNewPasswordConfirm);


                    if (viewModelNewPasswordConfirm != null) {
                        // read viewModel.newPasswordConfirm.get()
                        viewModelNewPasswordConfirmGet = viewModelNewPasswordConfirm.get();
                    }
            }
            // verifyInput is not registered for changes, so it is reread only when 0x20 or 0x40 is
            // set.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verifyInput
                        viewModelVerifyInput = viewModel.getVerifyInput();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            this.btConfirm.setEnabled(viewModelUiStateConfirmEnable);
            this.btSendCode.setEnabled(viewModelUiStateSendCodeEnable);
        }
        // Click listeners and text watchers are attached only on the full pass that invalidateAll
        // requests, not on a view model change; they read mViewModel when they fire, so they keep
        // working across view models.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            this.btConfirm.setOnClickListener(mCallback2);
            this.btSendCode.setOnClickListener(mCallback1);
            // The fifth argument is the inverse listener that copies typed text into the view
            // model; the null before, on and after callbacks leave those hooks unused.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPasswordNew, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordNewandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
        // Only the new-password field is written here; each of the other three fields has its own
        // mask below, so a change in one field rewrites only that field.
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPasswordNew, viewModelNewPasswordGet);
        }
        // All four inputs receive the same verifyInput function, so an edit in any of them runs
        // the same check.
        if ((dirtyFlags & 0x60L) != 0) {
            // api target 1

            luyao.util.ktx.binding.BindingAdapterKt.afterTextChanged(this.etPasswordNew, viewModelVerifyInput);
            luyao.util.ktx.binding.BindingAdapterKt.afterTextChanged(this.etPhoneNumber, viewModelVerifyInput);
            luyao.util.ktx.binding.BindingAdapterKt.afterTextChanged(this.mboundView3, viewModelVerifyInput);
            luyao.util.ktx.binding.BindingAdapterKt.afterTextChanged(this.mboundView5, viewModelVerifyInput);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNumber, viewModelPhoneNumberGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelNewPasswordConfirmGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener received in the constructor: 1 for the send-code
        // button, 2 for the confirm button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.raltedor.mes.ui.user.UpdatePasswordViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click before a view model is set, or after it is cleared, does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.sendCode();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.raltedor.mes.ui.user.UpdatePasswordViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.updatePassword();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.uiState
        flag 1 (0x2L): viewModel.phoneNumber
        flag 2 (0x4L): viewModel.code
        flag 3 (0x8L): viewModel.newPassword
        flag 4 (0x10L): viewModel.newPasswordConfirm
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
