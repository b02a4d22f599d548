/*
 * Gives the item_structure_part layout a typed binding whose only variable is a nullable
 * ComponentInfoInStructureTree. The static inflate and bind methods all resolve to ViewDataBinding
 * with R.layout.item_structure_part, using DataBindingUtil's default component unless the caller
 * supplies one. A subclass implements setItem to store mItem and request a rebind, and getItem
 * hands back that field.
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
import com.raltedor.mes.model.dto.response.ComponentInfoInStructureTree;

/**
 * Binding for item_structure_part: one part of the scanned structure (variable "item").
 */
public abstract class ItemStructurePartBinding extends ViewDataBinding {
  /**
   * Null until setItem is first called; the object is kept as passed, and the row reads its
   * getters only when it binds.
   */
  @Bindable
  protected ComponentInfoInStructureTree mItem;

  protected ItemStructurePartBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ComponentInfoInStructureTree item);

  @Nullable
  public ComponentInfoInStructureTree getItem() {
    return mItem;
  }

  @NonNull
  public static ItemStructurePartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the overload that takes a component, so both public inflate forms use the same
    // layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStructurePartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStructurePartBinding>inflateInternal(inflater, R.layout.item_structure_part, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStructurePartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStructurePartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the returned
    // root.
    return ViewDataBinding.<ItemStructurePartBinding>inflateInternal(inflater, R.layout.item_structure_part, null, false, component);
  }

  public static ItemStructurePartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStructurePartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_structure_part, since that layout id is
    // what bind is given.
    return (ItemStructurePartBinding)bind(component, view, R.layout.item_structure_part);
  }
}
