/*
 * Abstract binding for fragment_bridge_task_records. It exposes six views as public final fields
 * and holds a bindable view model. The concrete subclass finds the views and hands them to the
 * protected constructor, which stores them once. The static inflate and bind overloads pass this
 * layout id to ViewDataBinding.inflateInternal or bind. When no component is given, they use
 * DataBindingUtil.getDefaultComponent().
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
import com.raltedor.mes.ui.bridge.tasks.BridgeTaskRecordsViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for the bridge task records layout: day buttons, the date card, the refresh layout and
 * the records table; the date text follows the view model.
 */
public abstract class FragmentBridgeTaskRecordsBinding extends ViewDataBinding {
  /**
   * All view fields are assigned once in the constructor and are marked non-null, so callers can
   * use them without checks after inflate or bind.
   */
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

  /**
   * Written only through the subclass's setViewModel; null until a model is set.
   */
  @Bindable
  protected BridgeTaskRecordsViewModel mViewModel;

  protected FragmentBridgeTaskRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnTomorrow,
      Button btnYesterday,
      CardView cdSelectEndDate,
      SmartRefreshLayout recordRefreshLayout,
      SmartTable tableRecords,
      TextView tvDateSelect) {
    // The base class is set up first; the view references are stored afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTomorrow = btnTomorrow;
    this.btnYesterday = btnYesterday;
    this.cdSelectEndDate = cdSelectEndDate;
    this.recordRefreshLayout = recordRefreshLayout;
    this.tableRecords = tableRecords;
    this.tvDateSelect = tvDateSelect;
  }

  /**
   * Implementations mark the view model dirty and request a rebind so the date text refreshes.
   */
  public abstract void setViewModel(@Nullable BridgeTaskRecordsViewModel viewModel);

  @Nullable
  public BridgeTaskRecordsViewModel getViewModel() {
    // Returns the stored reference with no defaulting, so it is null before setViewModel.
    return mViewModel;
  }

  @NonNull
  public static FragmentBridgeTaskRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so custom binding adapters registered there apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBridgeTaskRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater rules, the view joins root only when attachToRoot is true and root
    // is non-null.
    return ViewDataBinding.<FragmentBridgeTaskRecordsBinding>inflateInternal(inflater, R.layout.fragment_bridge_task_records, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBridgeTaskRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBridgeTaskRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and stays detached; the caller must add it to a
    // container.
    return ViewDataBinding.<FragmentBridgeTaskRecordsBinding>inflateInternal(inflater, R.layout.fragment_bridge_task_records, null, false, component);
  }

  public static FragmentBridgeTaskRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBridgeTaskRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_bridge_task_records.
    return (FragmentBridgeTaskRecordsBinding)bind(component, view, R.layout.fragment_bridge_task_records);
  }
}
