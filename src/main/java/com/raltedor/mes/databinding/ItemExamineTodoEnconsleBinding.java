/*
 * Gives typed access to the item_examine_todo_enconsle row: four text views that have ids, held as
 * public fields, and an ExamineItemEnclosure item. The subclass constructor supplies the views,
 * and setItem is left abstract for the concrete binding. All inflate and bind overloads pass this
 * layout's id to ViewDataBinding, and those without a component add
 * DataBindingUtil.getDefaultComponent().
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
import com.raltedor.mes.model.dto.response.ExamineItemEnclosure;

/**
 * Binding for item_examine_todo_enconsle: one inspection task of an enclosure (variable "item").
 */
public abstract class ItemExamineTodoEnconsleBinding extends ViewDataBinding {
  /**
   * Public so code holding the binding can attach listeners or set text on these four views
   * directly.
   */
  @NonNull
  public final TextView tvExamineConfirm;

  @NonNull
  public final TextView tvExamineRefuse;

  @NonNull
  public final TextView tvExaminedQuantity;

  @NonNull
  public final TextView tvProductStatus;

  /**
   * Returned unchanged by getItem; setting it is left to the subclass.
   */
  @Bindable
  protected ExamineItemEnclosure mItem;

  /**
   * Stores the views as given. All four are TextViews, so passing them out of order would still
   * compile and put the wrong view in a field.
   */
  protected ItemExamineTodoEnconsleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvExamineConfirm, TextView tvExamineRefuse, TextView tvExaminedQuantity, TextView tvProductStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExamineConfirm = tvExamineConfirm;
    this.tvExamineRefuse = tvExamineRefuse;
    this.tvExaminedQuantity = tvExaminedQuantity;
    this.tvProductStatus = tvProductStatus;
  }

  /**
   * Abstract: the concrete binding decides how the item reaches the views.
   */
  public abstract void setItem(@Nullable ExamineItemEnclosure item);

  @Nullable
  public ExamineItemEnclosure getItem() {
    return mItem;
  }

  @NonNull
  public static ItemExamineTodoEnconsleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExamineTodoEnconsleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root and attachToRoot false, the root only supplies layout parameters, as with
    // LayoutInflater.
    return ViewDataBinding.<ItemExamineTodoEnconsleBinding>inflateInternal(inflater, R.layout.item_examine_todo_enconsle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExamineTodoEnconsleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExamineTodoEnconsleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExamineTodoEnconsleBinding>inflateInternal(inflater, R.layout.item_examine_todo_enconsle, null, false, component);
  }

  public static ItemExamineTodoEnconsleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new hierarchy.
   */
  @Deprecated
  public static ItemExamineTodoEnconsleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemExamineTodoEnconsleBinding)bind(component, view, R.layout.item_examine_todo_enconsle);
  }
}
