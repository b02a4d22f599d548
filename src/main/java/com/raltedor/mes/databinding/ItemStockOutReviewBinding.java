/*
 * Declares the typed binding for item_stock_out_review, whose one variable is a nullable
 * CargoListsItem. The layout gives no view an id, so the class exposes no views. Bindings come
 * from the inflate overloads, which all use this layout id with ViewDataBinding.inflateInternal,
 * or from bind on an existing view. The generated subclass handles setItem, the dirty flags and
 * writing the item's fields into the card.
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
import com.raltedor.mes.model.dto.response.CargoListsItem;

/**
 * Binding for item_stock_out_review: a weighed cargo list waiting for review, its variable item.
 */
public abstract class ItemStockOutReviewBinding extends ViewDataBinding {
  /**
   * The subclass's setItem writes this field and its executeBindings reads it.
   */
  @Bindable
  protected CargoListsItem mItem;

  protected ItemStockOutReviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations defer the view update to the next rebind pass.
   */
  public abstract void setItem(@Nullable CargoListsItem item);

  @Nullable
  public CargoListsItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemStockOutReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStockOutReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the card is added to root; with false only root's layout params are
    // used.
    return ViewDataBinding.<ItemStockOutReviewBinding>inflateInternal(inflater, R.layout.item_stock_out_review, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStockOutReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStockOutReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStockOutReviewBinding>inflateInternal(inflater, R.layout.item_stock_out_review, null, false, component);
  }

  public static ItemStockOutReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStockOutReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts to this class, so a view from another layout throws ClassCastException.
    return (ItemStockOutReviewBinding)bind(component, view, R.layout.item_stock_out_review);
  }
}
