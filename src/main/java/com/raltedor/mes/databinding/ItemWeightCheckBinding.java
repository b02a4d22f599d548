/*
 * Declares the binding for the item_weight_check layout. It exposes tvLicenseLate, tvLoadingTime
 * and tvTheoreticalWeight and holds a CargoListsItem as the bindable variable data, read through
 * getData. A concrete subclass implements setData to fill the views. The static inflate methods
 * inflate the layout and bind it in one step, while bind wraps a view already inflated from that
 * layout; overloads without a component use the default data binding component.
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
import com.raltedor.mes.model.dto.response.CargoListsItem;

public abstract class ItemWeightCheckBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLicenseLate;
  @NonNull
  public final TextView tvLoadingTime;
  @NonNull
  public final TextView tvTheoreticalWeight;

  /**
   * Bound cargo entry; it stays null until setData is called.
   */
  @Bindable
  protected CargoListsItem mData;

  /**
   * The three TextViews arrive already located; this constructor only stores them.
   */
  protected ItemWeightCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLicenseLate, TextView tvLoadingTime, TextView tvTheoreticalWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLicenseLate = tvLicenseLate;
    this.tvLoadingTime = tvLoadingTime;
    this.tvTheoreticalWeight = tvTheoreticalWeight;
  }

  public abstract void setData(@Nullable CargoListsItem data);

  @Nullable
  public CargoListsItem getData() {
    return mData;
  }

  @NonNull
  public static ItemWeightCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeightCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWeightCheckBinding>inflateInternal(inflater, R.layout.item_weight_check, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWeightCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeightCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root view to a parent
    // itself.
    return ViewDataBinding.<ItemWeightCheckBinding>inflateInternal(inflater, R.layout.item_weight_check, null, false, component);
  }

  public static ItemWeightCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeightCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an item_weight_check layout.
    return (ItemWeightCheckBinding)bind(component, view, R.layout.item_weight_check);
  }
}
