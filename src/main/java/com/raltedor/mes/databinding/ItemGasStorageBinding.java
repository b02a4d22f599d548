/*
 * Declares the typed binding for item_gas_storage. It holds the bindable item field that the
 * concrete subclass writes and rebinds, and offers static factories that inflate the layout or
 * attach to an existing view. Every factory passes the fixed layout id to the ViewDataBinding
 * helpers, and the shorter forms supply DataBindingUtil's default component.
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
import com.raltedor.mes.model.bean.GasInputItem;

/**
 * Binding for item_gas_storage; no view has an id, and the variable "item" is a nullable
 * GasInputItem.
 */
public abstract class ItemGasStorageBinding extends ViewDataBinding {
  /**
   * Protected so the subclass's setItem can write it; getItem returns it unchanged and gives null
   * until an item is set.
   */
  @Bindable
  protected GasInputItem mItem;

  protected ItemGasStorageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable GasInputItem item);

  @Nullable
  public GasInputItem getItem() {
    return mItem;
  }

  /**
   * With attachToRoot true the inflated view is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemGasStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGasStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGasStorageBinding>inflateInternal(inflater, R.layout.item_gas_storage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGasStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGasStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent and does not attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ItemGasStorageBinding>inflateInternal(inflater, R.layout.item_gas_storage, null, false, component);
  }

  public static ItemGasStorageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGasStorageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_gas_storage layout for the cast to this type to hold.
    return (ItemGasStorageBinding)bind(component, view, R.layout.item_gas_storage);
  }
}
