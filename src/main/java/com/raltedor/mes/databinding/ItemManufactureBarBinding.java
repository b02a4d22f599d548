/*
 * Holds the two ChartBar views of the manufacture bar row and the nullable "item" slot of type
 * ManufactureBarChat, with static factories for R.layout.item_manufacture_bar. The constructor
 * stores the chart views picked out by the subclass, which implements setItem and binds only the
 * name text. The charts get no data from this binding, so code outside it must fill them. Inflate
 * and bind overloads all route to ViewDataBinding with the default DataBindingComponent unless one
 * is supplied.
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
import com.raltedor.mes.model.bean.ManufactureBarChat;
import com.raltedor.mes.view.ChartBar;

/**
 * Binding for item_manufacture_bar: one production line or team with its quantity and weight
 * bars, which the adapter fills. The variable "item" is a nullable ManufactureBarChat.
 */
public abstract class ItemManufactureBarBinding extends ViewDataBinding {
  /**
   * Public so that outside code can hand data to this chart; nothing in the binding writes to it.
   */
  @NonNull
  public final ChartBar cbBarChartQuantity;

  @NonNull
  public final ChartBar cbBarChartWeight;

  /**
   * Only the name read from this object is data-bound; its other contents reach the charts by
   * other code, if at all.
   */
  @Bindable
  protected ManufactureBarChat mItem;

  /**
   * The quantity chart comes before the weight chart, and the subclass passes bindings slots 2 and
   * 3 in that order.
   */
  protected ItemManufactureBarBinding(Object _bindingComponent, View _root, int _localFieldCount, ChartBar cbBarChartQuantity, ChartBar cbBarChartWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbBarChartQuantity = cbBarChartQuantity;
    this.cbBarChartWeight = cbBarChartWeight;
  }

  public abstract void setItem(@Nullable ManufactureBarChat item);

  @Nullable
  public ManufactureBarChat getItem() {
    // May return null; this is the object most recently passed to setItem.
    return mItem;
  }

  @NonNull
  public static ItemManufactureBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemManufactureBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.item_manufacture_bar fixes which layout every factory produces.
    return ViewDataBinding.<ItemManufactureBarBinding>inflateInternal(inflater, R.layout.item_manufacture_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemManufactureBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemManufactureBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root view has no container yet.
    return ViewDataBinding.<ItemManufactureBarBinding>inflateInternal(inflater, R.layout.item_manufacture_bar, null, false, component);
  }

  public static ItemManufactureBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemManufactureBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting fails if the view was not inflated from item_manufacture_bar.
    return (ItemManufactureBarBinding)bind(component, view, R.layout.item_manufacture_bar);
  }
}
