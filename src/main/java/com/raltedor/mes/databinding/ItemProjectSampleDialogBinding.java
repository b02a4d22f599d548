/*
 * Declares the typed binding for the item_project_sample_dialog layout. It holds the tvItemProject
 * view and the bindable item field, and leaves setItem and the rebind logic to the subclass.
 * Callers get an instance by inflating the layout with one of the inflate overloads, or with bind
 * on a view that is already inflated. Every inflate path ends in ViewDataBinding.inflateInternal
 * with the same layout id. The non-deprecated overloads only add the default binding component and
 * delegate to the deprecated ones.
 */
package com.raltedor.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltedor.mes.R;
import com.raltedor.mes.model.dto.response.ProjectListSampleItem;

/**
 * Binding for item_project_sample_dialog; tvItemProject is the only view with an id, and the
 * variable "item" is a nullable ProjectListSampleItem.
 */
public abstract class ItemProjectSampleDialogBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never replaced, so a reference taken right after inflate
   * stays the same for the binding's whole life.
   */
  @NonNull
  public final TextView tvItemProject;

  /**
   * The subclass's setItem writes this field, and getItem and the subclass's executeBindings read
   * it.
   */
  @Bindable
  protected ProjectListSampleItem mItem;

  /**
   * tvItemProject is supplied by the generated subclass from bindings[1].
   */
  protected ItemProjectSampleDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvItemProject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemProject = tvItemProject;
  }

  /**
   * Implemented by the generated subclass; the view update is deferred to the next rebind.
   */
  public abstract void setItem(@Nullable ProjectListSampleItem item);

  @Nullable
  public ProjectListSampleItem getItem() {
    // Returns the last value passed to setItem, even if the views have not been rebound yet.
    return mItem;
  }

  @NonNull
  public static ItemProjectSampleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() is null unless the app has set a default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectSampleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the caller adds the root view itself.
    return ViewDataBinding.<ItemProjectSampleDialogBinding>inflateInternal(inflater, R.layout.item_project_sample_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProjectSampleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Has the same effect as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectSampleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout params are not applied.
    return ViewDataBinding.<ItemProjectSampleDialogBinding>inflateInternal(inflater, R.layout.item_project_sample_dialog, null, false, component);
  }

  public static ItemProjectSampleDialogBinding bind(@NonNull View view) {
    // Works only on a view inflated from this same layout, since the layout id is passed on for
    // the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProjectSampleDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view came from any other layout.
    return (ItemProjectSampleDialogBinding)bind(component, view, R.layout.item_project_sample_dialog);
  }
}
