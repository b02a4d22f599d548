/*
 * Holds the nine views of the install summary row and the nullable "item" bean that feeds them,
 * plus static factories for R.layout.item_install_summary. The constructor only stores the view
 * references handed over by its subclass, in parameter order, and the subclass implements setItem
 * and pushes the bean's values into these views. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, with the
 * default DataBindingComponent unless a component is given.
 */
package com.raltedor.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltedor.mes.R;
import com.raltedor.mes.model.bean.InstallSummaryListBean;

/**
 * Binding for item_install_summary, laid out as item_warehouse_summary: a title with its unit,
 * a progress bar and three title/value pairs. The variable "item" is a nullable
 * InstallSummaryListBean.
 */
public abstract class ItemInstallSummaryBinding extends ViewDataBinding {
  /**
   * The subclass sets this bar from the bean's int progressRateProgress; the ratio text shows the
   * string progressRate separately, so the two come from different getters.
   */
  @NonNull
  public final ProgressBar progressKpiData;

  @NonNull
  public final TextView tvKpiDataDataActual;

  @NonNull
  public final TextView tvKpiDataDataRatio;

  @NonNull
  public final TextView tvKpiDataDataTheory;

  /**
   * The Head views receive the bean's label strings (totalText, completeText, progressRateText),
   * and the matching Data views receive totalValue, completeValue and progressRate.
   */
  @NonNull
  public final TextView tvKpiDataHeadActual;

  @NonNull
  public final TextView tvKpiDataHeadRatio;

  @NonNull
  public final TextView tvKpiDataHeadTheory;

  @NonNull
  public final TextView tvKpiDataTitle;

  @NonNull
  public final TextView tvKpiDataUnit;

  @Bindable
  protected InstallSummaryListBean mItem;

  /**
   * Parameters follow alphabetical field order, not screen order, so a subclass passing views in
   * the wrong order would put values under the wrong labels.
   */
  protected ItemInstallSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressKpiData, TextView tvKpiDataDataActual, TextView tvKpiDataDataRatio, TextView tvKpiDataDataTheory, TextView tvKpiDataHeadActual, TextView tvKpiDataHeadRatio, TextView tvKpiDataHeadTheory, TextView tvKpiDataTitle, TextView tvKpiDataUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressKpiData = progressKpiData;
    this.tvKpiDataDataActual = tvKpiDataDataActual;
    this.tvKpiDataDataRatio = tvKpiDataDataRatio;
    this.tvKpiDataDataTheory = tvKpiDataDataTheory;
    this.tvKpiDataHeadActual = tvKpiDataHeadActual;
    this.tvKpiDataHeadRatio = tvKpiDataHeadRatio;
    this.tvKpiDataHeadTheory = tvKpiDataHeadTheory;
    this.tvKpiDataTitle = tvKpiDataTitle;
    this.tvKpiDataUnit = tvKpiDataUnit;
  }

  public abstract void setItem(@Nullable InstallSummaryListBean item);

  @Nullable
  public InstallSummaryListBean getItem() {
    // Returns the last bean given to setItem, which may be null; reading it does not force pending
    // bindings to run.
    return mItem;
  }

  @NonNull
  public static ItemInstallSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInstallSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters; attachToRoot decides whether the new view is
    // also added to it.
    return ViewDataBinding.<ItemInstallSummaryBinding>inflateInternal(inflater, R.layout.item_install_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInstallSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInstallSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller places the returned view.
    return ViewDataBinding.<ItemInstallSummaryBinding>inflateInternal(inflater, R.layout.item_install_summary, null, false, component);
  }

  public static ItemInstallSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInstallSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_install_summary for the cast to succeed.
    return (ItemInstallSummaryBinding)bind(component, view, R.layout.item_install_summary);
  }
}
