/*
 * Declares the binding for the item_warehouse_summary layout and holds the bound
 * WareHouseSummaryListBean in mItem. The layout is a card with a ProgressBar, a title TextView, a
 * unit TextView, and head and data TextViews for the theory, actual and ratio figures. A concrete
 * subclass supplies setItem and copies the bean's values into these views. Instances come from the
 * static inflate methods, which inflate and bind together, or from bind on a view already inflated
 * from the layout; overloads without a component use the default data binding component.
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
import com.raltedor.mes.model.bean.WareHouseSummaryListBean;

public abstract class ItemWarehouseSummaryBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set once in the constructor from views the subclass has
   * already located.
   */
  @NonNull
  public final ProgressBar progressKpiData;
  @NonNull
  public final TextView tvKpiDataDataActual;
  @NonNull
  public final TextView tvKpiDataDataRatio;
  @NonNull
  public final TextView tvKpiDataDataTheory;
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

  /**
   * Bound summary bean; it stays null until setItem runs.
   */
  @Bindable
  protected WareHouseSummaryListBean mItem;

  protected ItemWarehouseSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressKpiData, TextView tvKpiDataDataActual, TextView tvKpiDataDataRatio,
      TextView tvKpiDataDataTheory, TextView tvKpiDataHeadActual, TextView tvKpiDataHeadRatio,
      TextView tvKpiDataHeadTheory, TextView tvKpiDataTitle, TextView tvKpiDataUnit) {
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

  /**
   * The subclass implements this method, storing the bean and scheduling the views' refresh.
   */
  public abstract void setItem(@Nullable WareHouseSummaryListBean item);

  @Nullable
  public WareHouseSummaryListBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemWarehouseSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWarehouseSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload; the component argument is passed through unchanged to inflateInternal.
    return ViewDataBinding.<ItemWarehouseSummaryBinding>inflateInternal(inflater, R.layout.item_warehouse_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWarehouseSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWarehouseSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ItemWarehouseSummaryBinding>inflateInternal(inflater, R.layout.item_warehouse_summary, null, false, component);
  }

  public static ItemWarehouseSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWarehouseSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an item_warehouse_summary layout.
    return (ItemWarehouseSummaryBinding)bind(component, view, R.layout.item_warehouse_summary);
  }
}
