/*
 * Gives typed access to the item_workbench_todo layout. It exposes four image views as final
 * fields and keeps a WorkbenchFunctionItemBean as its bindable variable. Inflate and bind
 * overloads that take no component forward DataBindingUtil's default component to deprecated
 * Object-typed overloads, which call inflateInternal or bind with this layout's resource id. A
 * subclass locates the views, passes them to the protected constructor and implements setFunction.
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
import com.raltedor.mes.model.bean.WorkbenchFunctionItemBean;

public abstract class ItemWorkbenchTodoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFunctionIcon;

  @NonNull
  public final ImageView ivModelBridge;

  @NonNull
  public final ImageView ivModelBuilding;

  @NonNull
  public final ImageView ivModelMaterial;

  /**
   * setFunction in the subclass writes this field, and getFunction returns it. It is null until a
   * bean is set.
   */
  @Bindable
  protected WorkbenchFunctionItemBean mFunction;

  /**
   * The four images are supplied in this order: function icon, bridge, building, material.
   */
  protected ItemWorkbenchTodoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFunctionIcon, ImageView ivModelBridge, ImageView ivModelBuilding,
      ImageView ivModelMaterial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFunctionIcon = ivFunctionIcon;
    this.ivModelBridge = ivModelBridge;
    this.ivModelBuilding = ivModelBuilding;
    this.ivModelMaterial = ivModelMaterial;
  }

  /**
   * Implementations store the bean and schedule the text update. The bean drives the function name
   * text, which this class does not expose.
   */
  public abstract void setFunction(@Nullable WorkbenchFunctionItemBean function);

  @Nullable
  public WorkbenchFunctionItemBean getFunction() {
    return mFunction;
  }

  @NonNull
  public static ItemWorkbenchTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only provides layout parameters and the caller attaches the
    // view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemWorkbenchTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorkbenchTodoBinding>inflateInternal(inflater, R.layout.item_workbench_todo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkbenchTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemWorkbenchTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view has no layout parameters from a
    // container.
    return ViewDataBinding.<ItemWorkbenchTodoBinding>inflateInternal(inflater, R.layout.item_workbench_todo, null, false, component);
  }

  @NonNull
  public static ItemWorkbenchTodoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemWorkbenchTodoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_workbench_todo layout for the result to cast to this
    // type.
    return (ItemWorkbenchTodoBinding)bind(component, view, R.layout.item_workbench_todo);
  }
}
