/*
 * Gives typed access to the item_workbench_icon layout. It holds final references to a card, an
 * image and two text views, and keeps a WorkbenchFunctionItemBean as its one bindable variable.
 * Every inflate overload without a component argument forwards to a matching deprecated overload,
 * passing DataBindingUtil's default component. Those overloads then call inflateInternal or bind
 * with this layout's resource id. Subclasses set the views through the protected constructor and
 * define how setFunction stores the bean and triggers a rebind.
 */
package com.raltedor.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltedor.mes.R;
import com.raltedor.mes.model.bean.WorkbenchFunctionItemBean;

public abstract class ItemWorkbenchIconBinding extends ViewDataBinding {
  @NonNull
  public final CardView cdFunctionIcon;

  @NonNull
  public final ImageView ivFunctionIcon;

  @NonNull
  public final TextView tvFunctionName;

  @NonNull
  public final TextView tvTodoQuantity;

  /**
   * The subclass's setFunction writes this field, and getFunction reads it back. It stays null
   * until a bean is set.
   */
  @Bindable
  protected WorkbenchFunctionItemBean mFunction;

  /**
   * The views arrive already located by the subclass, which maps the layout before calling this.
   */
  protected ItemWorkbenchIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cdFunctionIcon, ImageView ivFunctionIcon, TextView tvFunctionName,
      TextView tvTodoQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cdFunctionIcon = cdFunctionIcon;
    this.ivFunctionIcon = ivFunctionIcon;
    this.tvFunctionName = tvFunctionName;
    this.tvTodoQuantity = tvTodoQuantity;
  }

  /**
   * Implementations are expected to store the bean and schedule the text update. With null, the
   * bound text is cleared.
   */
  public abstract void setFunction(@Nullable WorkbenchFunctionItemBean function);

  @Nullable
  public WorkbenchFunctionItemBean getFunction() {
    return mFunction;
  }

  @NonNull
  public static ItemWorkbenchIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemWorkbenchIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorkbenchIconBinding>inflateInternal(inflater, R.layout.item_workbench_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkbenchIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemWorkbenchIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy.
    return ViewDataBinding.<ItemWorkbenchIconBinding>inflateInternal(inflater, R.layout.item_workbench_icon, null, false, component);
  }

  @NonNull
  public static ItemWorkbenchIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemWorkbenchIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated item_workbench_icon layout for the cast
    // to this type to hold.
    return (ItemWorkbenchIconBinding)bind(component, view, R.layout.item_workbench_icon);
  }
}
