/*
 * Declares the typed binding for item_project_selector_dialog. It has a bindable
 * ProjectTreeProject and no view fields, because the layout gives no view an id. The inflate
 * overloads all pass this layout's id to ViewDataBinding.inflateInternal, and fill in the default
 * component where the caller gives none. bind attaches to a view already inflated from the same
 * layout, and the subclass owns setItem, the dirty flags and the view updates.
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
import com.raltedor.mes.model.dto.response.ProjectTreeProject;

/**
 * Binding for item_project_selector_dialog; no view has an id, and the variable "item" is a nullable ProjectTreeProject.
 */
public abstract class ItemProjectSelectorDialogBinding extends ViewDataBinding {
  @Bindable
  protected ProjectTreeProject mItem;

  protected ItemProjectSelectorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value, flag it dirty and schedule a rebind; the views change only on
   * that later pass.
   */
  public abstract void setItem(@Nullable ProjectTreeProject item);

  @Nullable
  public ProjectTreeProject getItem() {
    // May return an item whose text has not reached the views yet.
    return mItem;
  }

  @NonNull
  public static ItemProjectSelectorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectSelectorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root; either way the returned
    // binding holds the inflated views.
    return ViewDataBinding.<ItemProjectSelectorDialogBinding>inflateInternal(inflater, R.layout.item_project_selector_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProjectSelectorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectSelectorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProjectSelectorDialogBinding>inflateInternal(inflater, R.layout.item_project_selector_dialog, null, false, component);
  }

  public static ItemProjectSelectorDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProjectSelectorDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // A view bound to another layout's binding class makes this cast throw ClassCastException.
    return (ItemProjectSelectorDialogBinding)bind(component, view, R.layout.item_project_selector_dialog);
  }
}
