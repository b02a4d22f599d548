/*
 * Declares the views and the view model slot of the warehouse summary layout, along with the
 * static factories that create a binding for it or attach one to an existing view. Every inflate
 * overload ends in inflateInternal with R.layout.fragment_warehouse_summary, and every bind
 * overload ends in the base class bind for the same layout, so the concrete subclass comes from
 * the data binding mapper rather than from callers. The overloads without a component use the
 * default component; the overloads that take one are deprecated.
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
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import com.raltedor.mes.R;
import com.raltedor.mes.ui.warehouseSummary.WareHouseSummaryViewModel;

/**
 * Binding for fragment_warehouse_summary: the project and monomer names over the inbound and
 * outbound tabs and their pages.
 */
public abstract class FragmentWarehouseSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabSummary;

  @NonNull
  public final TextView tvMonomerName;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final ViewPager vpSummary;

  /**
   * Holds the last value passed to setViewModel. The subclass stores it here before it schedules a
   * rebind, and getViewModel returns it as is, including null.
   */
  @Bindable
  protected WareHouseSummaryViewModel mViewModel;

  /**
   * The subclass passes in the views it cast out of its mapped bindings array. _localFieldCount
   * sizes the observer slots that the base class keeps.
   */
  protected FragmentWarehouseSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabSummary, TextView tvMonomerName, TextView tvProjectName, ViewPager vpSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabSummary = tabSummary;
    this.tvMonomerName = tvMonomerName;
    this.tvProjectName = tvProjectName;
    this.vpSummary = vpSummary;
  }

  public abstract void setViewModel(@Nullable WareHouseSummaryViewModel viewModel);

  @Nullable
  public WareHouseSummaryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWarehouseSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWarehouseSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWarehouseSummaryBinding>inflateInternal(inflater, R.layout.fragment_warehouse_summary, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is neither attached to anything nor given parent layout
   * params.
   */
  @NonNull
  public static FragmentWarehouseSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWarehouseSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWarehouseSummaryBinding>inflateInternal(inflater, R.layout.fragment_warehouse_summary, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of creating a new one.
   */
  public static FragmentWarehouseSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWarehouseSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWarehouseSummaryBinding)bind(component, view, R.layout.fragment_warehouse_summary);
  }
}
