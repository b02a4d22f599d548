/*
 * Declares the abstract binding for a bridge task row. It exposes seven id-bearing views,
 * including a button and the container and divider of the size block, and holds the bound
 * TaskItemBridge in mItem. Its static factories inflate item_product_tasks_bridge or attach to a
 * view already inflated from it. The concrete subclass implements setItem and fills the unnamed
 * text views.
 */
package com.raltedor.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltedor.mes.R;
import com.raltedor.mes.model.dto.response.TaskItemBridge;

/**
 * Binding for the item_product_tasks_bridge layout; BridgeTasksListAdapter sets the item and fills
 * the name, status and available-amount views itself.
 */
public abstract class ItemProductTasksBridgeBinding extends ViewDataBinding {
  /**
   * Public so that code holding the binding can attach a click handler or change visibility
   * without looking the view up.
   */
  @NonNull
  public final Button btnProductStatusListWork;

  @NonNull
  public final View lineLWH;

  @NonNull
  public final LinearLayout llLWH;

  @NonNull
  public final TextView tvAvailableAmount;

  @NonNull
  public final TextView tvNameContent;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvProductStatus;

  @Bindable
  protected TaskItemBridge mItem;

  /**
   * The views arrive already found and cast by the subclass in this parameter order. Each is
   * stored once and never replaced.
   */
  protected ItemProductTasksBridgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnProductStatusListWork,
      View lineLWH,
      LinearLayout llLWH,
      TextView tvAvailableAmount,
      TextView tvNameContent,
      TextView tvNameTitle,
      TextView tvProductStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProductStatusListWork = btnProductStatusListWork;
    this.lineLWH = lineLWH;
    this.llLWH = llLWH;
    this.tvAvailableAmount = tvAvailableAmount;
    this.tvNameContent = tvNameContent;
    this.tvNameTitle = tvNameTitle;
    this.tvProductStatus = tvProductStatus;
  }

  /**
   * Stores the row's item; the next rebind writes its fields into the text views.
   */
  public abstract void setItem(@Nullable TaskItemBridge item);

  @Nullable
  public TaskItemBridge getItem() {
    // Returns the last value given to setItem, or null before any call.
    return mItem;
  }

  @NonNull
  public static ItemProductTasksBridgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root supplies layout params, and attachToRoot true also
    // adds the row to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductTasksBridgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductTasksBridgeBinding>inflateInternal(inflater, R.layout.item_product_tasks_bridge, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductTasksBridgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductTasksBridgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the new row is returned unattached for the caller to add.
    return ViewDataBinding.<ItemProductTasksBridgeBinding>inflateInternal(inflater, R.layout.item_product_tasks_bridge, null, false, component);
  }

  public static ItemProductTasksBridgeBinding bind(@NonNull View view) {
    // Attaches a binding to an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductTasksBridgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is cast to this type, so view is expected to be the root of
    // item_product_tasks_bridge.
    return (ItemProductTasksBridgeBinding)bind(component, view, R.layout.item_product_tasks_bridge);
  }
}
