/*
 * Gives typed access to the item_examine_todo_bridge row: nine views that have ids, held as public
 * fields (among them the llLWH container and the lineLWH view), plus an ExamineItemBridge item.
 * The subclass constructor supplies the views and implements setItem, which stores the item and
 * schedules a rebind. The inflate and bind overloads all pass this layout's id to ViewDataBinding;
 * those without a component use DataBindingUtil.getDefaultComponent().
 */
package com.raltedor.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltedor.mes.R;
import com.raltedor.mes.model.dto.response.ExamineItemBridge;

/**
 * Binding for the item_examine_todo_bridge layout; BridgeExamineListAdapter sets the item and fills
 * the process, name and status views itself.
 */
public abstract class ItemExamineTodoBridgeBinding extends ViewDataBinding {
  /**
   * Typed as View and LinearLayout rather than TextView, so only general view operations such as
   * visibility apply to them.
   */
  @NonNull
  public final View lineLWH;

  @NonNull
  public final LinearLayout llLWH;

  /**
   * Public so code holding the binding can set listeners or text; of the text views, only
   * tvExaminedQuantity is also written from the item.
   */
  @NonNull
  public final TextView tvExamineConfirm;

  @NonNull
  public final TextView tvExamineRefuse;

  @NonNull
  public final TextView tvExaminedQuantity;

  @NonNull
  public final TextView tvNameContent;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvProductProcess;

  @NonNull
  public final TextView tvProductStatus;

  /**
   * Written by the subclass's setItem and returned unchanged by getItem.
   */
  @Bindable
  protected ExamineItemBridge mItem;

  /**
   * Stores the views as given. The subclass passes them in this order from its slot array, and
   * seven share the TextView type, so a swap would still compile.
   */
  protected ItemExamineTodoBridgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineLWH,
      LinearLayout llLWH,
      TextView tvExamineConfirm,
      TextView tvExamineRefuse,
      TextView tvExaminedQuantity,
      TextView tvNameContent,
      TextView tvNameTitle,
      TextView tvProductProcess,
      TextView tvProductStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineLWH = lineLWH;
    this.llLWH = llLWH;
    this.tvExamineConfirm = tvExamineConfirm;
    this.tvExamineRefuse = tvExamineRefuse;
    this.tvExaminedQuantity = tvExaminedQuantity;
    this.tvNameContent = tvNameContent;
    this.tvNameTitle = tvNameTitle;
    this.tvProductProcess = tvProductProcess;
    this.tvProductStatus = tvProductStatus;
  }

  /**
   * Stores the row's item; the next rebind writes its fields into the text views.
   */
  public abstract void setItem(@Nullable ExamineItemBridge item);

  @Nullable
  public ExamineItemBridge getItem() {
    return mItem;
  }

  @NonNull
  public static ItemExamineTodoBridgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExamineTodoBridgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets ViewDataBinding create the matching concrete binding; with a root and
    // attachToRoot false, the root only lends its layout parameters.
    return ViewDataBinding.<ItemExamineTodoBridgeBinding>inflateInternal(inflater, R.layout.item_examine_todo_bridge, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExamineTodoBridgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExamineTodoBridgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent: the returned root is not attached to anything.
    return ViewDataBinding.<ItemExamineTodoBridgeBinding>inflateInternal(inflater, R.layout.item_examine_todo_bridge, null, false, component);
  }

  public static ItemExamineTodoBridgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  @Deprecated
  public static ItemExamineTodoBridgeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemExamineTodoBridgeBinding)bind(component, view, R.layout.item_examine_todo_bridge);
  }
}
