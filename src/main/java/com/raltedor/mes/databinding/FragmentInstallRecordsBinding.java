/*
 * Holds six final views of the install records screen (two day buttons, an end-date card, a
 * refresh layout around a SmartTable of records, and a date label) together with a bindable
 * ProductInstallViewModel. Every inflate and bind overload ends in a ViewDataBinding call keyed on
 * R.layout.fragment_install_records. The view model reaches the layout only through the abstract
 * setViewModel.
 */
package com.raltedor.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bin.david.form.core.SmartTable;
import com.raltedor.mes.R;
import com.raltedor.mes.ui.install.ProductInstallViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.fragment_install_records; the date text follows viewModel.dateSelected.
 */
public abstract class FragmentInstallRecordsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTomorrow;

  @NonNull
  public final Button btnYesterday;

  @NonNull
  public final CardView cdSelectEndDate;

  @NonNull
  public final SmartRefreshLayout recordRefreshLayout;

  @NonNull
  public final SmartTable tableRecords;

  @NonNull
  public final TextView tvDateSelect;

  @Bindable
  protected ProductInstallViewModel mViewModel;

  /**
   * Assigns every view once, in parameter order. _localFieldCount is the count of observed fields
   * the subclass passes up.
   */
  protected FragmentInstallRecordsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnTomorrow, Button btnYesterday, CardView cdSelectEndDate,
      SmartRefreshLayout recordRefreshLayout, SmartTable tableRecords, TextView tvDateSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTomorrow = btnTomorrow;
    this.btnYesterday = btnYesterday;
    this.cdSelectEndDate = cdSelectEndDate;
    this.recordRefreshLayout = recordRefreshLayout;
    this.tableRecords = tableRecords;
    this.tvDateSelect = tvDateSelect;
  }

  /**
   * Abstract because the subclass decides which dirty bits to set and whether to request a rebind.
   */
  public abstract void setViewModel(@Nullable ProductInstallViewModel viewModel);

  /**
   * Returns the last model set, or null before any setViewModel call.
   */
  @Nullable
  public ProductInstallViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToRoot false, root only lends layout parameters and
   * does not receive the view.
   */
  @NonNull
  public static FragmentInstallRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallRecordsBinding>inflateInternal(inflater, R.layout.fragment_install_records, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, like a null root with attachToRoot false.
   */
  @NonNull
  public static FragmentInstallRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallRecordsBinding>inflateInternal(inflater, R.layout.fragment_install_records, null, false, component);
  }

  /**
   * Wraps an existing fragment_install_records root using the default component.
   */
  public static FragmentInstallRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload takes an explicit component. The cast assumes the view was inflated from this
   * layout.
   */
  @Deprecated
  public static FragmentInstallRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInstallRecordsBinding)bind(component, view, R.layout.fragment_install_records);
  }
}
