/*
 * Base type for the item_process_status_c row. It holds the three cards found by id and the
 * ProcessStatus last given to setItem. Its static inflate and bind methods all end in the
 * library's inflateInternal or bind for that one layout, which creates the subclass that does the
 * actual view updates. The overloads without a component pass DataBindingUtil's default component.
 */
package com.raltedor.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltedor.mes.R;
import com.raltedor.mes.model.bean.ProcessStatus;

/**
 * Binding for item_process_status_c: one row of the component process table.
 * The adapter colours the cards; the variable "item" is a nullable ProcessStatus.
 */
public abstract class ItemProcessStatusCBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvFirstInspectionQuantity;

  @NonNull
  public final CardView cvManufactureQuantity;

  @NonNull
  public final CardView cvSecondInspectionQuantity;

  /**
   * Written only by the subclass's setItem; null until that is called.
   */
  @Bindable
  protected ProcessStatus mItem;

  protected ItemProcessStatusCBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvFirstInspectionQuantity, CardView cvManufactureQuantity, CardView cvSecondInspectionQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    // Public so callers can style each card directly; the binding itself never changes them.
    this.cvFirstInspectionQuantity = cvFirstInspectionQuantity;
    this.cvManufactureQuantity = cvManufactureQuantity;
    this.cvSecondInspectionQuantity = cvSecondInspectionQuantity;
  }

  public abstract void setItem(@Nullable ProcessStatus item);

  @Nullable
  public ProcessStatus getItem() {
    // Returns the stored reference as it was set, so later changes inside the ProcessStatus are
    // not rebound until setItem is called again.
    return mItem;
  }

  @NonNull
  public static ItemProcessStatusCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProcessStatusCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProcessStatusCBinding>inflateInternal(inflater, R.layout.item_process_status_c, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProcessStatusCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProcessStatusCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a parent and is left
    // unattached.
    return ViewDataBinding.<ItemProcessStatusCBinding>inflateInternal(inflater, R.layout.item_process_status_c, null, false, component);
  }

  public static ItemProcessStatusCBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProcessStatusCBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_process_status_c.
    return (ItemProcessStatusCBinding)bind(component, view, R.layout.item_process_status_c);
  }
}
