/*
 * Holds typed references to the fragment_gas_storage layout's views and a bindable
 * GasStorageViewModel field, plus static inflate and bind factories. A concrete subclass
 * implements setViewModel and does the actual binding. Every factory passes this layout's resource
 * id to the ViewDataBinding helpers and returns the result typed as this class.
 */
package com.raltedor.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltedor.mes.R;
import com.raltedor.mes.ui.materialStorage.GasStorageViewModel;

public abstract class FragmentGasStorageBinding extends ViewDataBinding {
  @NonNull
  public final Button btConfirm;

  @NonNull
  public final Button btnTomorrow;

  @NonNull
  public final CardView cdRescan;

  @NonNull
  public final CardView cdStorageHistory;

  @NonNull
  public final LinearLayout llFunction;

  @NonNull
  public final RecyclerView rvGasList;

  @NonNull
  public final TextView tvRescan;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected GasStorageViewModel mViewModel;

  protected FragmentGasStorageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btConfirm, Button btnTomorrow, CardView cdRescan, CardView cdStorageHistory,
      LinearLayout llFunction, RecyclerView rvGasList, TextView tvRescan) {
    // _localFieldCount is the number of observables the subclass will watch; the view fields are
    // assigned once here and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.btnTomorrow = btnTomorrow;
    this.cdRescan = cdRescan;
    this.cdStorageHistory = cdStorageHistory;
    this.llFunction = llFunction;
    this.rvGasList = rvGasList;
    this.tvRescan = tvRescan;
  }

  public abstract void setViewModel(@Nullable GasStorageViewModel viewModel);

  @Nullable
  public GasStorageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGasStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGasStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_gas_storage into root, attaching only if attachToRoot is true, and returns
    // the binding created for it.
    return ViewDataBinding.<FragmentGasStorageBinding>inflateInternal(inflater, R.layout.fragment_gas_storage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGasStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGasStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentGasStorageBinding>inflateInternal(inflater, R.layout.fragment_gas_storage, null, false, component);
  }

  @NonNull
  public static FragmentGasStorageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGasStorageBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates or fetches the binding for a view that was already inflated from
    // fragment_gas_storage, then casts it to this class.
    return (FragmentGasStorageBinding)bind(component, view, R.layout.fragment_gas_storage);
  }
}
