/*
 * Defines the binding type for the manufacture-summary row layout. It holds the bound
 * CompanyManufactureSummary and offers static factories that either inflate
 * item_manufacture_summary or attach to a view already inflated from it. The overloads without a
 * component pass DataBindingUtil's default component, and every path ends in ViewDataBinding's
 * inflateInternal or bind helpers, which return the concrete subclass. New data goes through the
 * abstract setItem, which lets the subclass mark itself dirty and schedule a rebind.
 */
package com.raltedor.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltedor.mes.R;
import com.raltedor.mes.model.dto.response.CompanyManufactureSummary;

public abstract class ItemManufactureSummaryBinding extends ViewDataBinding {
  @Bindable
  protected CompanyManufactureSummary mItem;

  protected ItemManufactureSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the item, record it as changed and request a rebind, so the views update
   * later rather than inside this call.
   */
  public abstract void setItem(@Nullable CompanyManufactureSummary item);

  @Nullable
  public CompanyManufactureSummary getItem() {
    return mItem;
  }

  @NonNull
  public static ItemManufactureSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component is taken from DataBindingUtil at call time, so a default set later is picked
    // up by later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemManufactureSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemManufactureSummaryBinding>inflateInternal(inflater, R.layout.item_manufacture_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ItemManufactureSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemManufactureSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the row detached, without layout params from
    // any parent.
    return ViewDataBinding.<ItemManufactureSummaryBinding>inflateInternal(inflater, R.layout.item_manufacture_summary, null, false, component);
  }

  public static ItemManufactureSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemManufactureSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_manufacture_summary.
    return (ItemManufactureSummaryBinding)bind(component, view, R.layout.item_manufacture_summary);
  }
}
