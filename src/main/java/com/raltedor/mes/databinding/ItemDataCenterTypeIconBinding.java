/*
 * Declares the binding for one tile of the data center report grid, built from
 * item_data_center_type_icon. Every inflate and bind overload reaches ViewDataBinding with that
 * layout id. The binding exposes the icon ImageView as a field and holds the current
 * DataCenterItemBean in mFunction. Setting a new bean through setFunction, implemented by the Impl
 * class, schedules a rebind of the tile's name and card colour.
 */
package com.raltedor.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltedor.mes.R;
import com.raltedor.mes.model.bean.DataCenterItemBean;

/**
 * Binding for one report tile of the data center; the report is the bindable function.
 */
public abstract class ItemDataCenterTypeIconBinding extends ViewDataBinding {
  /**
   * Exposed for outside code because no binding expression writes the icon.
   */
  @NonNull
  public final ImageView ivFunctionIcon;

  /**
   * The bean last passed to setFunction. Until one arrives, the tile has no name and keeps the
   * card colour from its layout.
   */
  @Bindable
  protected DataCenterItemBean mFunction;

  protected ItemDataCenterTypeIconBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivFunctionIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    // Receives the view that the Impl constructor took from index 3 of its bindings array.
    this.ivFunctionIcon = ivFunctionIcon;
  }

  public abstract void setFunction(@Nullable DataCenterItemBean function);

  @Nullable
  public DataCenterItemBean getFunction() {
    return mFunction;
  }

  @NonNull
  public static ItemDataCenterTypeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component registered in DataBindingUtil, if there is one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDataCenterTypeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false lets an adapter inflate with the parent's layout params and add the tile
    // itself.
    return ViewDataBinding.<ItemDataCenterTypeIconBinding>inflateInternal(inflater, R.layout.item_data_center_type_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDataCenterTypeIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDataCenterTypeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the tile has no layout params from a container.
    return ViewDataBinding.<ItemDataCenterTypeIconBinding>inflateInternal(inflater, R.layout.item_data_center_type_icon, null, false, component);
  }

  public static ItemDataCenterTypeIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDataCenterTypeIconBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding of an already inflated tile view and narrows it to this type.
    return (ItemDataCenterTypeIconBinding)bind(component, view, R.layout.item_data_center_type_icon);
  }
}
