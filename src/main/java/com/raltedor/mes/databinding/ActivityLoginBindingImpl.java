/*
 * Keeps the login screen's views in step with a LoginViewModel. Changes in the model's uiState
 * LiveData and its userName and passWord ObservableFields set bits in mDirtyFlags, and
 * executeBindings later reads the bits once and updates only the views they affect. Two-way
 * binding runs the other way: text watchers copy each EditText's text back into its field. A click
 * on rlLogin goes through mCallback32 to _internalCallbackOnClick, which calls login().
 */
package com.raltedor.mes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.raltedor.mes.R;
import com.raltedor.mes.generated.callback.OnClickListener;
import com.raltedor.mes.ui.login.LoginUiModel;
import com.raltedor.mes.ui.login.LoginViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import luyao.util.ktx.binding.BindingAdapterKt;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array filled by mapBindings; slots 4 to 17 are
     * found by id, while slots 0 to 3 are the views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private InverseBindingListener etAccountandroidTextAttrChanged;
    private InverseBindingListener etPasswordandroidTextAttrChanged;
    /**
     * Bits: 1 uiState, 2 userName, 4 passWord, 8 viewModel, 16 full rebind; zero means nothing is
     * pending.
     */
    private long mDirtyFlags;
    /**
     * The only click callback, with source id 1.
     */
    private final View.OnClickListener mCallback32;

    static {
        sViewsWithIds.put(R.id.frameLayout, 4);
        sViewsWithIds.put(2131231069, 5);
        sViewsWithIds.put(R.id.textInputLayoutAccount, 6);
        sViewsWithIds.put(R.id.textInputLayout, 7);
        sViewsWithIds.put(2131231550, 8);
        sViewsWithIds.put(2131231314, 9);
        sViewsWithIds.put(2131231149, 10);
        sViewsWithIds.put(2131230892, 11);
        sViewsWithIds.put(2131231572, 12);
        sViewsWithIds.put(R.id.llOther, 13);
        sViewsWithIds.put(2131231548, 14);
        sViewsWithIds.put(2131231532, 15);
        sViewsWithIds.put(2131231567, 16);
        sViewsWithIds.put(2131230930, 17);
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed here matches the registration slots 0 to 2 used in executeBindings.
        super(bindingComponent, root, 3, (CheckBox) bindings[11], (View) bindings[17], (TextInputEditText) bindings[1], (TextInputEditText) bindings[2], (FrameLayout) bindings[4], (ImageView) bindings[5], (LinearLayout) bindings[13], (LinearLayout) bindings[10], (ConstraintLayout) bindings[0], (SpinKitView) bindings[9], (RelativeLayout) bindings[3], (TextInputLayout) bindings[7], (TextInputLayout) bindings[6], (TextView) bindings[15], (TextView) bindings[14], (TextView) bindings[8], (TextView) bindings[16], (TextView) bindings[12]);
        this.etAccountandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(etAccount);
                LoginViewModel viewModel = mViewModel;
                // The int i only flags non-null; nothing is written when the view model or its
                // userName field is null.
                int i = 1;
                if (viewModel == null) {
                    i = 0;
                }
                if (i != 0) {
                    ObservableField<String> userName = viewModel.getUserName();
                    if ((userName == null ? 0 : i) != 0) {
                        userName.set(textString);
                    }
                }
            }
        };
        // Same as the account listener but writes the password text into passWord.
        this.etPasswordandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(etPassword);
                LoginViewModel viewModel = mViewModel;
                int i = 1;
                if (viewModel == null) {
                    i = 0;
                }
                if (i != 0) {
                    ObservableField<String> passWord = viewModel.getPassWord();
                    if ((passWord == null ? 0 : i) != 0) {
                        passWord.set(textString);
                    }
                }
            }
        };
        this.mDirtyFlags = -1;
        this.etAccount.setTag(null);
        this.etPassword.setTag(null);
        // Clears the tags mapBindings used to find slots 0 to 3 and marks root as belonging to
        // this binding.
        this.loginRootView.setTag(null);
        this.rlLogin.setTag(null);
        setRootTag(root);
        this.mCallback32 = new OnClickListener(this, 1);
        // Replaces the -1 above with 16, so the first pass runs every branch.
        invalidateAll();
    }

    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings includes 16, so this forces all view updates
            // and reinstalls the watchers and click listener.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 7 is BR.viewModel; any other id returns false, telling the caller the variable does not
        // belong to this layout.
        if (7 == variableId) {
            setViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 8 makes the next pass re-read verifyInput, uiState, userName and passWord from
            // the new model through masks 24, 25, 26 and 28.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration: 0
        // uiState, 1 userName, 2 passWord.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUiState((LiveData) object, fieldId);
            case 1:
                return onChangeViewModelUserName((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelPassWord((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelUiState(LiveData<LoginUiModel> ViewModelUiState, int fieldId) {
        // fieldId 0 is BR._all, a whole-value change; other ids return false and mark nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelUserName(ObservableField<String> ViewModelUserName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelPassWord(ObservableField<String> ViewModelPassWord, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    protected void executeBindings() {
        String viewModelPassWordGet = null;
        String viewModelUserNameGet = null;
        boolean viewModelUiStateGetValueEnableLoginButton = false;
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits for another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LoginViewModel viewModel = this.mViewModel;
        Function1<String, Unit> ViewModelVerifyInput = null;
        // Example: after only a userName change dirtyFlags is 2; 31&2 passes, 24&2 and 25&2 are 0,
        // 26&2 passes, so only the account text is read and set.
        if ((31 & dirtyFlags) != 0) {
            if (!((24 & dirtyFlags) == 0 || viewModel == null)) {
                ViewModelVerifyInput = viewModel.getVerifyInput();
            }
            if ((25 & dirtyFlags) != 0) {
                LiveData<LoginUiModel> viewModelUiState;
                if (viewModel != null) {
                    viewModelUiState = viewModel.getUiState();
                } else {
                    viewModelUiState = null;
                }
                // Re-points slot 0 at the current LiveData, which may be null; with no value the
                // flag stays false and the button is disabled.
                updateLiveDataRegistration(0, viewModelUiState);
                LoginUiModel viewModelUiStateGetValue = viewModelUiState != null ? viewModelUiState.getValue() : null;
                viewModelUiStateGetValueEnableLoginButton = false;
                if (viewModelUiStateGetValue != null) {
                    viewModelUiStateGetValueEnableLoginButton = viewModelUiStateGetValue.getEnableLoginButton();
                }
            }
            if ((dirtyFlags & 26) != 0) {
                ObservableField<String> observableField;
                if (viewModel != null) {
                    observableField = viewModel.getUserName();
                } else {
                    observableField = null;
                }
                updateRegistration(1, observableField);
                if (observableField != null) {
                    viewModelUserNameGet = observableField.get();
                } else {
                    viewModelUserNameGet = null;
                }
            }
            if ((dirtyFlags & 28) != 0) {
                ObservableField<String> passWord;
                if (viewModel != null) {
                    passWord = viewModel.getPassWord();
                } else {
                    passWord = null;
                }
                updateRegistration(2, passWord);
                if (passWord != null) {
                    viewModelPassWordGet = passWord.get();
                } else {
                    viewModelPassWordGet = null;
                }
            }
        }
        if ((26 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.etAccount, viewModelUserNameGet);
        }
        if ((dirtyFlags & 24) != 0) {
            // Runs for a new model or full rebind and gives both fields the same verifyInput
            // function, which may be null.
            BindingAdapterKt.afterTextChanged(this.etAccount, ViewModelVerifyInput);
            BindingAdapterKt.afterTextChanged(this.etPassword, ViewModelVerifyInput);
        }
        // Only bit 16 installs the two-way watchers and click listener, so they are set once per
        // full rebind, not on each change.
        if ((16 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etAccount, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.etAccountandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPassword, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.etPasswordandroidTextAttrChanged);
            this.rlLogin.setOnClickListener(this.mCallback32);
        }
        if ((dirtyFlags & 28) != 0) {
            TextViewBindingAdapter.setText(this.etPassword, viewModelPassWordGet);
        }
        if ((25 & dirtyFlags) != 0) {
            this.rlLogin.setEnabled(viewModelUiStateGetValueEnableLoginButton);
        }
    }

    /**
     * sourceId is not checked since mCallback32 is the only callback; a click does nothing without
     * a view model.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        LoginViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.login();
        }
    }
}
