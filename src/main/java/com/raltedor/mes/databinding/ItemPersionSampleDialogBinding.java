/*
 * Defines the binding type for the person-sample dialog row. It holds a UserSampleInfoListItem and
 * exposes the tvItemProject TextView so callers can reach it directly. Static factories inflate
 * item_persion_sample_dialog or wrap an existing view; the overloads without a component use
 * DataBindingUtil's default component and end in ViewDataBinding's helpers, which build the
 * concrete subclass. The item is set through the abstract setItem, which schedules the rebind.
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
import com.raltedor.mes.model.dto.response.UserSampleInfoListItem;

public abstract class ItemPersionSampleDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItemProject;

  @Bindable
  protected UserSampleInfoListItem mItem;

  protected ItemPersionSampleDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvItemProject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemProject = tvItemProject;
  }

  /**
   * Implementations mark the item dirty and request a rebind; the views update later, not inside
   * this call.
   */
  public abstract void setItem(@Nullable UserSampleInfoListItem item);

  @Nullable
  public UserSampleInfoListItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPersionSampleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component now and forwards it with the given parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersionSampleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPersionSampleDialogBinding>inflateInternal(inflater, R.layout.item_persion_sample_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersionSampleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersionSampleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller decides where the row goes.
    return ViewDataBinding.<ItemPersionSampleDialogBinding>inflateInternal(inflater, R.layout.item_persion_sample_dialog, null, false, component);
  }

  public static ItemPersionSampleDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersionSampleDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_persion_sample_dialog.
    return (ItemPersionSampleDialogBinding)bind(component, view, R.layout.item_persion_sample_dialog);
  }
}
