/*
 * Gives typed access to the item_examine_todo row: seven text views that have ids, held as public
 * fields, plus an ExamineItemStructure item. The subclass constructor hands in the views and
 * implements setItem, which schedules a refresh. All inflate and bind overloads pass this layout's
 * id to ViewDataBinding, and the short ones add DataBindingUtil.getDefaultComponent().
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
import com.raltedor.mes.model.dto.response.ExamineItemStructure;

/**
 * Binding for item_examine_todo: one inspection task of a structure or part (variable "item").
 */
public abstract class ItemExamineTodoBinding extends ViewDataBinding {
  /**
   * Public so code holding the binding can attach listeners or change text directly; of these,
   * only tvExaminedQuantity is also filled from the item.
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
   * Written by the subclass's setItem and returned as is by getItem.
   */
  @Bindable
  protected ExamineItemStructure mItem;

  /**
   * Stores the views exactly as passed. The subclass must give them in this parameter order: they
   * share one type, so a swap would still compile.
   */
  protected ItemExamineTodoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvExamineConfirm, TextView tvExamineRefuse, TextView tvExaminedQuantity, TextView tvNameContent, TextView tvNameTitle, TextView tvProductProcess, TextView tvProductStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExamineConfirm = tvExamineConfirm;
    this.tvExamineRefuse = tvExamineRefuse;
    this.tvExaminedQuantity = tvExaminedQuantity;
    this.tvNameContent = tvNameContent;
    this.tvNameTitle = tvNameTitle;
    this.tvProductProcess = tvProductProcess;
    this.tvProductStatus = tvProductStatus;
  }

  /**
   * The subclass stores the item, marks it dirty and requests a rebind; the views change only when
   * that rebind runs.
   */
  public abstract void setItem(@Nullable ExamineItemStructure item);

  @Nullable
  public ExamineItemStructure getItem() {
    return mItem;
  }

  @NonNull
  public static ItemExamineTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExamineTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExamineTodoBinding>inflateInternal(inflater, R.layout.item_examine_todo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExamineTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExamineTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ItemExamineTodoBinding>inflateInternal(inflater, R.layout.item_examine_todo, null, false, component);
  }

  public static ItemExamineTodoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExamineTodoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemExamineTodoBinding)bind(component, view, R.layout.item_examine_todo);
  }
}
