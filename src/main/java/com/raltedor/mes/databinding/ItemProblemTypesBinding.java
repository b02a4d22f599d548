/*
 * Declares the binding type for one problem-type row. It keeps the bound DictionaryItem and offers
 * factories that inflate item_problem_types or bind an existing view of it. The layout has no
 * id-tagged views, so the class exposes no view fields, only the item, and its subclass implements
 * setItem.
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
import com.raltedor.mes.model.dto.response.DictionaryItem;

/**
 * Binding for item_problem_types: one problem type, shown selected while chosen (variable "item").
 */
public abstract class ItemProblemTypesBinding extends ViewDataBinding {
  /**
   * Holds the value passed to setItem, null until the first call.
   */
  @Bindable
  protected DictionaryItem mItem;

  /**
   * Takes no view parameters, since no view in the layout has an id the binding maps.
   */
  protected ItemProblemTypesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable DictionaryItem item);

  @Nullable
  public DictionaryItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemProblemTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProblemTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProblemTypesBinding>inflateInternal(inflater, R.layout.item_problem_types, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProblemTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProblemTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attachToRoot: the caller must add the returned root to a parent
    // itself.
    return ViewDataBinding.<ItemProblemTypesBinding>inflateInternal(inflater, R.layout.item_problem_types, null, false, component);
  }

  public static ItemProblemTypesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProblemTypesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view instead of inflating a new one.
    return (ItemProblemTypesBinding)bind(component, view, R.layout.item_problem_types);
  }
}
