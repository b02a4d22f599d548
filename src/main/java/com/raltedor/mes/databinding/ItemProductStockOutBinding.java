/*
 * Base type for the item_product_stock_out row, holding the CargoListBean last passed to
 * setProduct. The layout has no views with ids, so no view fields are exposed. Each inflate and
 * bind overload ends in the library's inflateInternal or bind for item_product_stock_out, using
 * DataBindingUtil's default component when none is given.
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
import com.raltedor.mes.model.bean.CargoListBean;

/**
 * Binding for item_product_stock_out: one line of a package or cargo list, its variable product.
 */
public abstract class ItemProductStockOutBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setProduct and null before that; the four view texts are derived from
   * it.
   */
  @Bindable
  protected CargoListBean mProduct;

  protected ItemProductStockOutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setProduct(@Nullable CargoListBean product);

  @Nullable
  public CargoListBean getProduct() {
    // Gives back the held reference, so edits to it are not shown until setProduct or
    // invalidateAll is called again.
    return mProduct;
  }

  @NonNull
  public static ItemProductStockOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductStockOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductStockOutBinding>inflateInternal(inflater, R.layout.item_product_stock_out, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductStockOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductStockOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the root gets no layout params from a parent.
    return ViewDataBinding.<ItemProductStockOutBinding>inflateInternal(inflater, R.layout.item_product_stock_out, null, false, component);
  }

  public static ItemProductStockOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductStockOutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_product_stock_out.
    return (ItemProductStockOutBinding)bind(component, view, R.layout.item_product_stock_out);
  }
}
