/*
 * Gives the item_string_selector_dialog layout a typed binding that holds one nullable String,
 * item. Every static inflate and bind path ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.item_string_selector_dialog. The overloads without a component pass DataBindingUtil's
 * default component. Writing item goes through the abstract setItem, which a subclass implements
 * to store mItem and schedule a rebind, while getItem only reads the field.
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

/**
 * Binding for item_string_selector_dialog; no view has an id, and the variable "item" is a nullable String.
 */
public abstract class ItemStringSelectorDialogBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setItem and stays null until the first call; getItem returns it
   * as stored.
   */
  @Bindable
  protected String mItem;

  protected ItemStringSelectorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static ItemStringSelectorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so every inflate path reaches inflateInternal with
    // the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStringSelectorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStringSelectorDialogBinding>inflateInternal(inflater, R.layout.item_string_selector_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStringSelectorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStringSelectorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view has no parent until
    // the caller adds it.
    return ViewDataBinding.<ItemStringSelectorDialogBinding>inflateInternal(inflater, R.layout.item_string_selector_dialog, null, false, component);
  }

  public static ItemStringSelectorDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStringSelectorDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // bind receives the layout id along with the view, and the result is cast to this type, so the
    // view must come from item_string_selector_dialog.
    return (ItemStringSelectorDialogBinding)bind(component, view, R.layout.item_string_selector_dialog);
  }
}
