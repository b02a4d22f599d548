/*
 * Gives typed access to the manufacture_pk_view_fragment layout. It exposes a RecyclerView and
 * three AppCompatSpinner fields and keeps a ManufacturePkViewViewModel as its bindable variable.
 * Inflate and bind overloads without a component forward DataBindingUtil's default component to
 * the deprecated Object-typed overloads, which call inflateInternal or bind with this layout's
 * resource id. A subclass maps the views into the protected constructor and defines what
 * setViewModel does.
 */
package com.raltedor.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltedor.mes.R;
import com.raltedor.mes.ui.manufacturePK.ManufacturePkViewViewModel;

public abstract class ManufacturePkViewFragmentBinding extends ViewDataBinding {
  /**
   * 数据报表 柱状图
   */
  @NonNull
  public final RecyclerView rvManufactureBarChart;

  /**
   * 选择月份
   */
  @NonNull
  public final AppCompatSpinner spMonth;

  /**
   * 选择监控类型
   */
  @NonNull
  public final AppCompatSpinner spProcess;

  /**
   * 选择年份
   */
  @NonNull
  public final AppCompatSpinner spYear;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel. It is null until set.
   */
  @Bindable
  protected ManufacturePkViewViewModel mViewModel;

  /**
   * The subclass passes the views in this order: chart list, month, process, year.
   */
  protected ManufacturePkViewFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvManufactureBarChart, AppCompatSpinner spMonth,
      AppCompatSpinner spProcess, AppCompatSpinner spYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvManufactureBarChart = rvManufactureBarChart;
    this.spMonth = spMonth;
    this.spProcess = spProcess;
    this.spYear = spYear;
  }

  /**
   * What storing the view model does to the views depends on the subclass.
   */
  public abstract void setViewModel(@Nullable ManufacturePkViewViewModel viewModel);

  @Nullable
  public ManufacturePkViewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ManufacturePkViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root or only measured against its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ManufacturePkViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ManufacturePkViewFragmentBinding>inflateInternal(inflater, R.layout.manufacture_pk_view_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ManufacturePkViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ManufacturePkViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent, so the caller must attach it, for example by returning it
    // from a fragment's view creation.
    return ViewDataBinding.<ManufacturePkViewFragmentBinding>inflateInternal(inflater, R.layout.manufacture_pk_view_fragment, null, false, component);
  }

  @NonNull
  public static ManufacturePkViewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ManufacturePkViewFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a manufacture_pk_view_fragment layout for the cast to succeed.
    return (ManufacturePkViewFragmentBinding)bind(component, view, R.layout.manufacture_pk_view_fragment);
  }
}
