/*
 * Declares the abstract binding for one task row. It exposes the layout's id-bearing views as
 * public final fields and holds the bound TaskItemStructure in mItem. Its static factories either
 * inflate item_product_tasks or attach to a view already inflated from it. A concrete subclass
 * supplies setItem and writes the item's fields into the remaining views, so callers work only
 * with this type.
 */
package com.raltedor.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltedor.mes.R;
import com.raltedor.mes.model.dto.response.TaskItemStructure;

/**
 * Binding for item_product_tasks: one manufacture task of a structure or part (variable "item").
 */
public abstract class ItemProductTasksBinding extends ViewDataBinding {
  /**
   * Five named views reached from outside the binding, for example by an adapter that sets their
   * text or visibility itself.
   */
  @NonNull
  public final ImageView ivAssistance;

  @NonNull
  public final TextView tvAvailableAmount;

  @NonNull
  public final TextView tvNameContent;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvProductStatus;

  @Bindable
  protected TaskItemStructure mItem;

  /**
   * Stores the views the subclass has already located and cast, each exactly once. The count goes
   * straight to ViewDataBinding as the number of observable fields it tracks.
   */
  protected ItemProductTasksBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAssistance, TextView tvAvailableAmount, TextView tvNameContent, TextView tvNameTitle, TextView tvProductStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAssistance = ivAssistance;
    this.tvAvailableAmount = tvAvailableAmount;
    this.tvNameContent = tvNameContent;
    this.tvNameTitle = tvNameTitle;
    this.tvProductStatus = tvProductStatus;
  }

  /**
   * Implementations accept null, store the item and schedule a rebind rather than writing the
   * views at once.
   */
  public abstract void setItem(@Nullable TaskItemStructure item);

  @Nullable
  public TaskItemStructure getItem() {
    // Returns whatever setItem last stored, or null before the first call. setVariable with id 3
    // also ends up here.
    return mItem;
  }

  @NonNull
  public static ItemProductTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument form using the app-wide default binding component. root
    // lends its layout params, and attachToRoot true also adds the new row to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductTasksBinding>inflateInternal(inflater, R.layout.item_product_tasks, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row comes back detached and its XML layout
    // params are not resolved against any parent.
    return ViewDataBinding.<ItemProductTasksBinding>inflateInternal(inflater, R.layout.item_product_tasks, null, false, component);
  }

  public static ItemProductTasksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductTasksBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is cast to this type, so view is expected to be the root of an inflated
    // item_product_tasks layout.
    return (ItemProductTasksBinding)bind(component, view, R.layout.item_product_tasks);
  }
}
