/*
 * Declares the abstract binding for one enclosure task row. It exposes the two id-bearing text
 * views and holds the bound TaskItemEnclosure in mItem. Its static factories inflate
 * item_product_tasks_enconsle or attach to a view already inflated from it. A concrete subclass
 * implements setItem and writes the item into the remaining views.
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
import com.raltedor.mes.model.dto.response.TaskItemEnclosure;

/**
 * Binding for item_product_tasks_enconsle: one manufacture task of an enclosure (variable "item").
 */
public abstract class ItemProductTasksEnconsleBinding extends ViewDataBinding {
  /**
   * The two named views stay reachable from outside, so code holding the binding can set their
   * text or look itself.
   */
  @NonNull
  public final TextView tvProductStatus;

  @NonNull
  public final TextView tvTask;

  @Bindable
  protected TaskItemEnclosure mItem;

  /**
   * Stores the two views the subclass has already located. The count goes to ViewDataBinding as
   * the number of tracked observable fields.
   */
  protected ItemProductTasksEnconsleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvProductStatus, TextView tvTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvProductStatus = tvProductStatus;
    this.tvTask = tvTask;
  }

  /**
   * Implementations accept null, store the item and schedule a rebind.
   */
  public abstract void setItem(@Nullable TaskItemEnclosure item);

  @Nullable
  public TaskItemEnclosure getItem() {
    // Returns the last value passed to setItem, or null before the first call.
    return mItem;
  }

  @NonNull
  public static ItemProductTasksEnconsleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot true also adds the row to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductTasksEnconsleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductTasksEnconsleBinding>inflateInternal(inflater, R.layout.item_product_tasks_enconsle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductTasksEnconsleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductTasksEnconsleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the row comes back detached.
    return ViewDataBinding.<ItemProductTasksEnconsleBinding>inflateInternal(inflater, R.layout.item_product_tasks_enconsle, null, false, component);
  }

  public static ItemProductTasksEnconsleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductTasksEnconsleBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is cast, so view is expected to be the root of item_product_tasks_enconsle.
    return (ItemProductTasksEnconsleBinding)bind(component, view, R.layout.item_product_tasks_enconsle);
  }
}
