/*
 * Holds the nullable key/value item for the item_base_string layout and provides static factories
 * that either inflate that layout or attach to a view already inflated from it. The overloads
 * without a component argument pass DataBindingUtil's default component to the overloads that take
 * one, and those call into ViewDataBinding. The concrete subclass implements setData, which stores
 * the value in mData and schedules the two text views to refresh.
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
import com.raltedor.mes.model.bean.BaseKeyValueStringItem;

/**
 * Binding for item_base_string; no view has an id, and the variable "data" is a nullable BaseKeyValueStringItem.
 */
public abstract class ItemBaseStringBinding extends ViewDataBinding {
  /**
   * Read by getData and by the subclass while rebinding; setData writes it and also marks the
   * binding dirty, so assigning it directly would not refresh the views.
   */
  @Bindable
  protected BaseKeyValueStringItem mData;

  /**
   * _localFieldCount sizes the set of observable fields the subclass watches;
   * ItemBaseStringBindingImpl passes zero because it observes nothing.
   */
  protected ItemBaseStringBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable BaseKeyValueStringItem data);

  @Nullable
  public BaseKeyValueStringItem getData() {
    return mData;
  }

  @NonNull
  public static ItemBaseStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaseStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is inflated detached, and root only supplies the layout
    // parameters; with true it is also added to root.
    return ViewDataBinding.<ItemBaseStringBinding>inflateInternal(inflater, R.layout.item_base_string, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBaseStringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaseStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and without layout
    // parameters from any container.
    return ViewDataBinding.<ItemBaseStringBinding>inflateInternal(inflater, R.layout.item_base_string, null, false, component);
  }

  public static ItemBaseStringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBaseStringBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_base_string, since the lookup is
    // made by that layout id.
    return (ItemBaseStringBinding)bind(component, view, R.layout.item_base_string);
  }
}
