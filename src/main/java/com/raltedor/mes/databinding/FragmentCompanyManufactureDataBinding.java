/*
 * Holds the spinner and list views of the company manufacture data layout and the bindable
 * view-model slot. It also provides the static inflate and bind entry points for
 * R.layout.fragment_company_manufacture_data. The overloads without a component delegate to the
 * ones that take one, using DataBindingUtil's default component. All of them return a concrete
 * subclass that implements setViewModel.
 */
package com.raltedor.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltedor.mes.R;
import com.raltedor.mes.ui.manufactureData.CompanyManufactureDataViewModel;

/**
 * Binding for fragment_company_manufacture_data: the selected year as a title, the year
 * spinner and the list of monthly output.
 */
public abstract class FragmentCompanyManufactureDataBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCompanyManufactureData;

  @NonNull
  public final AppCompatSpinner spYearSelect;

  /**
   * Written only by the subclass's setViewModel. getViewModel returns it as is, which is null
   * before a model is set.
   */
  @Bindable
  protected CompanyManufactureDataViewModel mViewModel;

  /**
   * The title TextView is kept private in the subclass, so only the list and the spinner become
   * public fields here.
   */
  protected FragmentCompanyManufactureDataBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvCompanyManufactureData, AppCompatSpinner spYearSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCompanyManufactureData = rvCompanyManufactureData;
    this.spYearSelect = spYearSelect;
  }

  /**
   * Implementations store the model and schedule a rebind, so the title changes on the next
   * binding pass, not during this call.
   */
  public abstract void setViewModel(@Nullable CompanyManufactureDataViewModel viewModel);

  @Nullable
  public CompanyManufactureDataViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCompanyManufactureDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompanyManufactureDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged to the inflation.
    return ViewDataBinding.<FragmentCompanyManufactureDataBinding>inflateInternal(inflater, R.layout.fragment_company_manufacture_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompanyManufactureDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompanyManufactureDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated unattached and without container layout parameters.
    return ViewDataBinding.<FragmentCompanyManufactureDataBinding>inflateInternal(inflater, R.layout.fragment_company_manufacture_data, null, false, component);
  }

  public static FragmentCompanyManufactureDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompanyManufactureDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (FragmentCompanyManufactureDataBinding)bind(component, view, R.layout.fragment_company_manufacture_data);
  }
}
