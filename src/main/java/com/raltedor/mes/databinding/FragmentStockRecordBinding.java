/*
 * Declares the typed binding for the fragment_stock_record layout, holding one bindable
 * StockViewModel and offering static ways to create it. The inflate overloads either attach the
 * new view tree to a parent or leave it detached, and bind wraps a view already inflated from that
 * layout. Every path ends in a ViewDataBinding call keyed by R.layout.fragment_stock_record, so
 * that layout id decides which concrete binding is built.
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
import com.raltedor.mes.ui.stock.StockViewModel;

/**
 * Binding for fragment_stock_record: the packing and loading history, its variable viewModel.
 */
public abstract class FragmentStockRecordBinding extends ViewDataBinding {
  @Bindable
  protected StockViewModel mViewModel;

  protected FragmentStockRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable StockViewModel viewModel);

  @Nullable
  public StockViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so ordinary callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStockRecordBinding>inflateInternal(inflater, R.layout.fragment_stock_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStockRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentStockRecordBinding>inflateInternal(inflater, R.layout.fragment_stock_record, null, false, component);
  }

  public static FragmentStockRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStockRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStockRecordBinding)bind(component, view, R.layout.fragment_stock_record);
  }
}
