/*
 * Declares the abnormal product row's two id-bearing views and its item slot, plus the static
 * factories that inflate item_abnormal_product or attach to an existing view of it. Each inflate
 * overload funnels into inflateInternal and each bind overload into the base bind with that layout
 * id, so callers never construct the subclass directly. The overloads that take a component are
 * deprecated; the others pass the default component.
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
import com.raltedor.mes.model.dto.response.AbnormalProductInfo;

/**
 * Binding for item_abnormal_product: one abnormal product offered for special scanning (variable "item").
 */
public abstract class ItemAbnormalProductBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llViewEnclosure;

  @NonNull
  public final TextView tvProductType;

  /**
   * Last value given to setItem. The subclass assigns it before marking itself dirty, and getItem
   * returns it as is, null included.
   */
  @Bindable
  protected AbnormalProductInfo mItem;

  /**
   * llViewEnclosure and tvProductType are exposed to callers, while the text views that the item
   * fills stay private to the subclass.
   */
  protected ItemAbnormalProductBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llViewEnclosure, TextView tvProductType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llViewEnclosure = llViewEnclosure;
    this.tvProductType = tvProductType;
  }

  public abstract void setItem(@Nullable AbnormalProductInfo item);

  @Nullable
  public AbnormalProductInfo getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAbnormalProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAbnormalProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAbnormalProductBinding>inflateInternal(inflater, R.layout.item_abnormal_product, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the row is created detached and without parent layout params. The
   * three-argument form lets a parent such as a RecyclerView supply those params.
   */
  @NonNull
  public static ItemAbnormalProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAbnormalProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAbnormalProductBinding>inflateInternal(inflater, R.layout.item_abnormal_product, null, false, component);
  }

  public static ItemAbnormalProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAbnormalProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAbnormalProductBinding)bind(component, view, R.layout.item_abnormal_product);
  }
}
