/*
 * Declares the binding for one element row of the box tree screen, built from item_element_of_box.
 * Each inflate and bind overload hands that layout id to ViewDataBinding. The binding keeps the
 * row's BridgeElementInformation in mItem. ItemElementOfBoxBindingImpl implements setItem to store
 * the item and schedule a rebind, so getItem returns the last item given, which may be null.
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
import com.raltedor.mes.model.dto.response.BridgeElementInformation;

/**
 * Binding for the item_element_of_box layout of the box tree screen.
 */
public abstract class ItemElementOfBoxBinding extends ViewDataBinding {
  /**
   * Null until setItem runs. A null item shows an empty name and serial number and zeros in the
   * numeric columns.
   */
  @Bindable
  protected BridgeElementInformation mItem;

  protected ItemElementOfBoxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Stores the row's item; the next rebind writes its fields into the text views.
   */
  public abstract void setItem(@Nullable BridgeElementInformation item);

  @Nullable
  public BridgeElementInformation getItem() {
    return mItem;
  }

  @NonNull
  public static ItemElementOfBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemElementOfBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false: root only provides layout params, and the adapter adds the row itself.
    return ViewDataBinding.<ItemElementOfBoxBinding>inflateInternal(inflater, R.layout.item_element_of_box, root, attachToRoot, component);
  }

  @NonNull
  public static ItemElementOfBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemElementOfBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row carries no container layout params.
    return ViewDataBinding.<ItemElementOfBoxBinding>inflateInternal(inflater, R.layout.item_element_of_box, null, false, component);
  }

  public static ItemElementOfBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemElementOfBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding of an existing row view by layout id and narrows it to this type.
    return (ItemElementOfBoxBinding)bind(component, view, R.layout.item_element_of_box);
  }
}
