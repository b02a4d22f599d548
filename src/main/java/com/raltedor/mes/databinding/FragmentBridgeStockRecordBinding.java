/*
 * Abstract binding for the fragment_bridge_stock_record layout, holding one bindable view model.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this layout
 * id. The overloads without a component pass DataBindingUtil.getDefaultComponent(). The concrete
 * subclass implements setViewModel, which stores the model in mViewModel and schedules a rebind.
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

import com.raltedor.mes.R;
import com.raltedor.mes.ui.bridge.stock.BridgeStockViewModel;

/**
 * Binding for fragment_bridge_stock_record: the bridge packing and loading history, its variable viewModel.
 */
public abstract class FragmentBridgeStockRecordBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setViewModel; stays null until a model is set.
   */
  @Bindable
  protected BridgeStockViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected FragmentBridgeStockRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable BridgeStockViewModel viewModel);

  @Nullable
  public BridgeStockViewModel getViewModel() {
    // Returns the stored reference as is, so it is null until setViewModel has run.
    return mViewModel;
  }

  @NonNull
  public static FragmentBridgeStockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBridgeStockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater rules, the new view is added to root only when attachToRoot is true
    // and root is non-null.
    return ViewDataBinding.<FragmentBridgeStockRecordBinding>inflateInternal(inflater, R.layout.fragment_bridge_stock_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBridgeStockRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBridgeStockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached and takes no layout
    // params from a parent.
    return ViewDataBinding.<FragmentBridgeStockRecordBinding>inflateInternal(inflater, R.layout.fragment_bridge_stock_record, null, false, component);
  }

  public static FragmentBridgeStockRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBridgeStockRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_bridge_stock_record.
    return (FragmentBridgeStockRecordBinding)bind(component, view, R.layout.fragment_bridge_stock_record);
  }
}
