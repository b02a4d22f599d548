/*
 * Declares the stock-out review binding: it holds the bindable BridgeStockViewModel and the
 * factory methods for layout fragment_bridge_stock_out_review, but exposes no view fields, so
 * callers reach views only through the root.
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
import com.raltedor.mes.ui.bridge.stock.BridgeStockViewModel;

/**
 * Binding for fragment_bridge_stock_out_review: the review of a weighed bridge cargo list, its variable viewModel.
 */
public abstract class FragmentBridgeStockOutReviewBinding extends ViewDataBinding {
  /**
   * Null until the implementation's setViewModel stores a model, which also requests a rebind.
   */
  @Bindable
  protected BridgeStockViewModel mViewModel;

  /**
   * Only the observable slot count is passed on; every view is held by the implementation.
   */
  protected FragmentBridgeStockOutReviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model, flag it dirty and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable BridgeStockViewModel viewModel);

  @Nullable
  public BridgeStockViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBridgeStockOutReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBridgeStockOutReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding, attaching it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentBridgeStockOutReviewBinding>inflateInternal(inflater, R.layout.fragment_bridge_stock_out_review, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBridgeStockOutReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBridgeStockOutReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentBridgeStockOutReviewBinding>inflateInternal(inflater, R.layout.fragment_bridge_stock_out_review, null, false, component);
  }

  public static FragmentBridgeStockOutReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBridgeStockOutReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_bridge_stock_out_review.
    return (FragmentBridgeStockOutReviewBinding)bind(component, view, R.layout.fragment_bridge_stock_out_review);
  }
}
