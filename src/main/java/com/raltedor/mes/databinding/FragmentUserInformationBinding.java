/*
 * Declares the typed binding for fragment_user_information. It exposes the two RecyclerViews, one
 * for the information rows and one for the roles, along with a bindable UserInformationViewModel.
 * The concrete subclass finds both lists and passes them to the constructor. The static inflate
 * and bind overloads all resolve through ViewDataBinding using R.layout.fragment_user_information.
 */
package com.raltedor.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltedor.mes.R;
import com.raltedor.mes.ui.user.UserInformationViewModel;

/**
 * Binding for R.layout.fragment_user_information: the information rows and the roles; the view
 * model is the only bindable variable.
 */
public abstract class FragmentUserInformationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRoles;

  @NonNull
  public final RecyclerView rvUserInfo;

  /**
   * Only the concrete subclass's setViewModel writes it, so getViewModel returns null until a
   * model is set.
   */
  @Bindable
  protected UserInformationViewModel mViewModel;

  /**
   * Both lists arrive already found and are stored once, so the layout must keep those ids for the
   * fields to be filled.
   */
  protected FragmentUserInformationBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvRoles, RecyclerView rvUserInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRoles = rvRoles;
    this.rvUserInfo = rvUserInfo;
  }

  public abstract void setViewModel(@Nullable UserInformationViewModel viewModel);

  @Nullable
  public UserInformationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUserInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so ordinary callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserInformationBinding>inflateInternal(inflater, R.layout.fragment_user_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentUserInformationBinding>inflateInternal(inflater, R.layout.fragment_user_information, null, false, component);
  }

  public static FragmentUserInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout and casts the result to
    // this type.
    return (FragmentUserInformationBinding)bind(component, view, R.layout.fragment_user_information);
  }
}
