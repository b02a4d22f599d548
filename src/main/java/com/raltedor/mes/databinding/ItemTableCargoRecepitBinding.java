/*
 * Declares the binding for the item_table_cargo_recepit layout and holds the bound SiteReceiptItem
 * in mItem. It exposes the row LinearLayout, the scanned-quantity and check-product TextViews, and
 * a plain View. A concrete subclass supplies setItem, which fills the row's text from the item.
 * The static inflate methods inflate the layout and bind it together, while bind wraps a view
 * already inflated from that layout; overloads without a component use the default data binding
 * component.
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

import com.raltedor.mes.R;
import com.raltedor.mes.model.bean.SiteReceiptItem;

public abstract class ItemTableCargoRecepitBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llReceiptItem;
  @NonNull
  public final TextView tvCargoReceiptTableQuantityScan;
  @NonNull
  public final TextView tvCheckProduct;
  @NonNull
  public final View vView;

  /**
   * Bound receipt item; it stays null until setItem runs.
   */
  @Bindable
  protected SiteReceiptItem mItem;

  /**
   * The four views arrive already located by the subclass. _localFieldCount is the number of
   * observable fields the binding watches.
   */
  protected ItemTableCargoRecepitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llReceiptItem, TextView tvCargoReceiptTableQuantityScan,
      TextView tvCheckProduct, View vView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llReceiptItem = llReceiptItem;
    this.tvCargoReceiptTableQuantityScan = tvCargoReceiptTableQuantityScan;
    this.tvCheckProduct = tvCheckProduct;
    this.vView = vView;
  }

  public abstract void setItem(@Nullable SiteReceiptItem item);

  @Nullable
  public SiteReceiptItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTableCargoRecepitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTableCargoRecepitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTableCargoRecepitBinding>inflateInternal(inflater, R.layout.item_table_cargo_recepit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTableCargoRecepitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTableCargoRecepitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a parent itself.
    return ViewDataBinding.<ItemTableCargoRecepitBinding>inflateInternal(inflater, R.layout.item_table_cargo_recepit, null, false, component);
  }

  public static ItemTableCargoRecepitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTableCargoRecepitBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an item_table_cargo_recepit layout.
    return (ItemTableCargoRecepitBinding)bind(component, view, R.layout.item_table_cargo_recepit);
  }
}
