/*
 * Gives typed access to the item_element_sample_dialog layout and its single variable, a
 * BridgeElementInformation kept in mItem. Every inflate and bind method ends in ViewDataBinding
 * with this layout's id, and the shorter overloads only add DataBindingUtil.getDefaultComponent().
 * The concrete subclass supplies setItem, which stores the item and schedules the views to be
 * refreshed.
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
 * Binding for the item_element_sample_dialog layout, one row of the element picker dialog of the
 * trace screen.
 */
public abstract class ItemElementSampleDialogBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setItem; read back by getItem and by the rebind that fills the row.
   */
  @Bindable
  protected BridgeElementInformation mItem;

  /**
   * _localFieldCount is the number of observable objects the subclass tracks; the views themselves
   * are held by the subclass.
   */
  protected ItemElementSampleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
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
  public static ItemElementSampleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on; with attachToRoot false, root only supplies layout
    // parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemElementSampleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemElementSampleDialogBinding>inflateInternal(inflater, R.layout.item_element_sample_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemElementSampleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemElementSampleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemElementSampleDialogBinding>inflateInternal(inflater, R.layout.item_element_sample_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemElementSampleDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemElementSampleDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemElementSampleDialogBinding)bind(component, view, R.layout.item_element_sample_dialog);
  }
}
