/*
 * Declares the typed binding for item_bridge_stock_out_review, which holds one
 * BridgeCargoListsItem in mItem and exposes no named views. The inflate overloads build the tree
 * from R.layout.item_bridge_stock_out_review, and bind attaches to a view already inflated from
 * that layout. The subclass turns a value passed to setItem into text on the next rebind, and
 * getItem returns what was stored last.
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
import com.raltedor.mes.model.dto.response.BridgeCargoListsItem;

/**
 * Binding for item_bridge_stock_out_review: a weighed bridge cargo list waiting for review, its variable item.
 */
public abstract class ItemBridgeStockOutReviewBinding extends ViewDataBinding {
  /**
   * Written only through setItem in the subclass and returned as is by getItem.
   */
  @Bindable
  protected BridgeCargoListsItem mItem;

  /**
   * Receives no view references, so callers can reach the views only through the root.
   */
  protected ItemBridgeStockOutReviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind; a null value yields empty
   * texts and 0 or 0.0 for the numbers.
   */
  public abstract void setItem(@Nullable BridgeCargoListsItem item);

  @Nullable
  public BridgeCargoListsItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBridgeStockOutReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so both overloads inflate the same layout in the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBridgeStockOutReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBridgeStockOutReviewBinding>inflateInternal(inflater, R.layout.item_bridge_stock_out_review, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBridgeStockOutReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBridgeStockOutReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The card comes back unattached, with no parent to supply layout parameters.
    return ViewDataBinding.<ItemBridgeStockOutReviewBinding>inflateInternal(inflater, R.layout.item_bridge_stock_out_review, null, false, component);
  }

  public static ItemBridgeStockOutReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBridgeStockOutReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_bridge_stock_out_review.
    return (ItemBridgeStockOutReviewBinding)bind(component, view, R.layout.item_bridge_stock_out_review);
  }
}
