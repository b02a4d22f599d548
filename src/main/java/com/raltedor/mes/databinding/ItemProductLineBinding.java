/*
 * Base type for the item_product_line row, holding only the ProductionLineInFactory last given to
 * setData. The layout has no views with ids, so no view fields are exposed. All inflate and bind
 * overloads end in the library's inflateInternal or bind for item_product_line, and those without
 * a component use DataBindingUtil's default.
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
import com.raltedor.mes.model.dto.response.ProductionLineInFactory;

/**
 * Binding for item_product_line; no view has an id, and the variable "data" is a nullable ProductionLineInFactory.
 */
public abstract class ItemProductLineBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setData; null until then.
   */
  @Bindable
  protected ProductionLineInFactory mData;

  protected ItemProductLineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable ProductionLineInFactory data);

  @Nullable
  public ProductionLineInFactory getData() {
    // Returns the held reference, so a later change inside it is not shown until setData or
    // invalidateAll runs again.
    return mData;
  }

  @NonNull
  public static ItemProductLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductLineBinding>inflateInternal(inflater, R.layout.item_product_line, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root gets no layout params from a parent.
    return ViewDataBinding.<ItemProductLineBinding>inflateInternal(inflater, R.layout.item_product_line, null, false, component);
  }

  public static ItemProductLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_product_line.
    return (ItemProductLineBinding)bind(component, view, R.layout.item_product_line);
  }
}
