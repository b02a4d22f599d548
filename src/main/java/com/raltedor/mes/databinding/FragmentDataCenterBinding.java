/*
 * Exposes the views of the data center layout as public fields: the project selector, the name
 * labels, the two section titles and the two grids. It also holds a view-model slot and static
 * inflate and bind factories for R.layout.fragment_data_center. The short factory overloads pass
 * DataBindingUtil's default component to the longer ones, which inflate or bind and cast the
 * result to this type. The concrete subclass decides, through setViewModel, how the view model
 * reaches the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.raltedor.mes.R;
import com.raltedor.mes.ui.dataCenter.DataCenterViewModel;

/**
 * Binding for R.layout.fragment_data_center: the project selector, the chosen project's card
 * texts and the two report grids; the view model is the only bindable variable.
 */
public abstract class FragmentDataCenterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llProjectSelect;

  @NonNull
  public final RecyclerView rvChartFunctionBuilding;

  @NonNull
  public final RecyclerView rvChartFunctionBridge;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAreaName;

  @NonNull
  public final TextView tvBridgeTitle;

  @NonNull
  public final TextView tvBuildingTitle;

  @NonNull
  public final TextView tvMonomerName;

  @NonNull
  public final TextView tvProjectName;

  /**
   * Set by the subclass. getViewModel returns null until then.
   */
  @Bindable
  protected DataCenterViewModel mViewModel;

  /**
   * The argument order must match the subclass's super call. Each view is assigned to the field of
   * the same name, and two views of the same type swapped there would still compile but bind the
   * wrong widgets.
   */
  protected FragmentDataCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llProjectSelect, RecyclerView rvChartFunctionBuilding, RecyclerView rvChartFunctionBridge, TextView tv, TextView tvAreaName, TextView tvBridgeTitle, TextView tvBuildingTitle, TextView tvMonomerName, TextView tvProjectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llProjectSelect = llProjectSelect;
    this.rvChartFunctionBuilding = rvChartFunctionBuilding;
    this.rvChartFunctionBridge = rvChartFunctionBridge;
    this.tv = tv;
    this.tvAreaName = tvAreaName;
    this.tvBridgeTitle = tvBridgeTitle;
    this.tvBuildingTitle = tvBuildingTitle;
    this.tvMonomerName = tvMonomerName;
    this.tvProjectName = tvProjectName;
  }

  public abstract void setViewModel(@Nullable DataCenterViewModel viewModel);

  @Nullable
  public DataCenterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDataCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDataCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through. The returned binding refers to the inflated layout
    // whether or not it was attached.
    return ViewDataBinding.<FragmentDataCenterBinding>inflateInternal(inflater, R.layout.fragment_data_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDataCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDataCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated unattached and without container layout parameters.
    return ViewDataBinding.<FragmentDataCenterBinding>inflateInternal(inflater, R.layout.fragment_data_center, null, false, component);
  }

  public static FragmentDataCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDataCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a fragment_data_center layout.
    return (FragmentDataCenterBinding)bind(component, view, R.layout.fragment_data_center);
  }
}
