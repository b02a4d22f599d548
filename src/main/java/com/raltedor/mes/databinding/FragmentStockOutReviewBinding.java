/*
 * Declares the views and view-model variable shared by bindings of the stock-out review layout. It
 * also offers static inflate and bind entry points that build such a binding from the layout
 * resource or from an already inflated view.
 */
package com.raltedor.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltedor.mes.R;
import com.raltedor.mes.ui.stock.StockViewModel;

public abstract class FragmentStockOutReviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFunction;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final LinearLayout llStructureInfo;

  @Bindable
  protected StockViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass will register.
   */
  protected FragmentStockOutReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFunction, LinearLayout llProduct, LinearLayout llStructureInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFunction = llFunction;
    this.llProduct = llProduct;
    this.llStructureInfo = llStructureInfo;
  }

  public abstract void setViewModel(@Nullable StockViewModel viewModel);

  @Nullable
  public StockViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component, and attachToRoot decides whether the inflated tree is added to
   * root.
   */
  @NonNull
  public static FragmentStockOutReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockOutReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStockOutReviewBinding>inflateInternal(inflater, R.layout.fragment_stock_out_review, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view to a parent.
   */
  @NonNull
  public static FragmentStockOutReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockOutReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStockOutReviewBinding>inflateInternal(inflater, R.layout.fragment_stock_out_review, null, false, component);
  }

  /**
   * Reuses a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentStockOutReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStockOutReviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStockOutReviewBinding)bind(component, view, R.layout.fragment_stock_out_review);
  }
}
