/*
 * Declares the four CardViews and the item slot of the item_abnormal_product_deployed row, and the
 * static factories that inflate it or bind an existing view of it. inflate overloads end in
 * inflateInternal and bind overloads in the base class bind, both keyed by that layout id, so the
 * concrete subclass comes from the data binding mapper. The overloads that take a component are
 * deprecated; the others use the default component.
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
import com.raltedor.mes.model.dto.response.AbnormalProductHasScan;

/**
 * Binding for item_abnormal_product_deployed: one allocation of a special-scan product (variable "item").
 */
public abstract class ItemAbnormalProductDeployedBinding extends ViewDataBinding {
  /**
   * The four CardViews are the views with ids in this layout and are reached through these fields.
   * The three bound text views stay private to the subclass.
   */
  @NonNull
  public final CardView cvDelete;

  @NonNull
  public final CardView cvProcessName;

  @NonNull
  public final CardView cvProductLineName;

  @NonNull
  public final CardView cvQuantity;

  /**
   * The subclass's setItem sets this before it requests a rebind. getItem returns the current
   * reference, which may be null.
   */
  @Bindable
  protected AbnormalProductHasScan mItem;

  /**
   * Arguments follow the order of this parameter list, not the slot order: the subclass passes
   * slots 7, 5, 4 and 6, in that order.
   */
  protected ItemAbnormalProductDeployedBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvDelete, CardView cvProcessName, CardView cvProductLineName, CardView cvQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvDelete = cvDelete;
    this.cvProcessName = cvProcessName;
    this.cvProductLineName = cvProductLineName;
    this.cvQuantity = cvQuantity;
  }

  public abstract void setItem(@Nullable AbnormalProductHasScan item);

  @Nullable
  public AbnormalProductHasScan getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAbnormalProductDeployedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAbnormalProductDeployedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAbnormalProductDeployedBinding>inflateInternal(inflater, R.layout.item_abnormal_product_deployed, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAbnormalProductDeployedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAbnormalProductDeployedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAbnormalProductDeployedBinding>inflateInternal(inflater, R.layout.item_abnormal_product_deployed, null, false, component);
  }

  public static ItemAbnormalProductDeployedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAbnormalProductDeployedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAbnormalProductDeployedBinding)bind(component, view, R.layout.item_abnormal_product_deployed);
  }
}
