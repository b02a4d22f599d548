/*
 * Abstract data-binding base for the login layout: it holds typed references to that layout's
 * views and the bound LoginViewModel, and offers static inflate and bind factories. Each factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_login, and the overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The concrete subclass supplies
 * setViewModel and the work of pushing model values into the views.
 */
package com.raltedor.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.raltedor.mes.R;
import com.raltedor.mes.ui.login.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    public final CheckBox cbUserAgreement;
    public final View colorView;
    public final TextInputEditText etAccount;
    public final TextInputEditText etPassword;
    public final FrameLayout frameLayout;
    public final ImageView ivLogin;
    public final LinearLayout llOther;
    public final LinearLayout llUserAgreement;
    public final ConstraintLayout loginRootView;
    /**
     * Written by the subclass's setViewModel and read by getViewModel; null until a view model is
     * attached.
     */
    @Bindable protected LoginViewModel mViewModel;
    public final SpinKitView progressBar;
    public final RelativeLayout rlLogin;
    public final TextInputLayout textInputLayout;
    public final TextInputLayout textInputLayoutAccount;
    public final TextView tvCheckUpdate;
    public final TextView tvForgetPassword;
    public final TextView tvLogin;
    public final TextView tvSelectCompany;
    public final TextView tvUserAgreement;

    /**
     * The subclass stores the model in mViewModel, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(LoginViewModel loginViewModel);

    /**
     * Receives views already found in the inflated hierarchy and keeps them as given;
     * _localFieldCount is how many observable fields the subclass can register listeners for.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbUserAgreement, View colorView, TextInputEditText etAccount, TextInputEditText etPassword, FrameLayout frameLayout, ImageView ivLogin, LinearLayout llOther, LinearLayout llUserAgreement, ConstraintLayout loginRootView, SpinKitView progressBar, RelativeLayout rlLogin, TextInputLayout textInputLayout, TextInputLayout textInputLayoutAccount, TextView tvCheckUpdate, TextView tvForgetPassword, TextView tvLogin, TextView tvSelectCompany, TextView tvUserAgreement) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbUserAgreement = cbUserAgreement;
        this.colorView = colorView;
        this.etAccount = etAccount;
        this.etPassword = etPassword;
        this.frameLayout = frameLayout;
        this.ivLogin = ivLogin;
        this.llOther = llOther;
        this.llUserAgreement = llUserAgreement;
        this.loginRootView = loginRootView;
        this.progressBar = progressBar;
        this.rlLogin = rlLogin;
        this.textInputLayout = textInputLayout;
        this.textInputLayoutAccount = textInputLayoutAccount;
        this.tvCheckUpdate = tvCheckUpdate;
        this.tvForgetPassword = tvForgetPassword;
        this.tvLogin = tvLogin;
        this.tvSelectCompany = tvSelectCompany;
        this.tvUserAgreement = tvUserAgreement;
    }

    public LoginViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Inflates activity_login under root, attaching it only when attachToRoot is true, with the
     * default binding component.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument form but with an explicit binding component, which may be null.
     */
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root is not attached anywhere.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false for attach, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    /**
     * Binds an already inflated view, using the default component.
     */
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to ViewDataBinding.bind with the login layout id; the cast holds only for a view
     * inflated from that layout.
     */
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLoginBinding) bind(component, view, R.layout.activity_login);
    }
}
