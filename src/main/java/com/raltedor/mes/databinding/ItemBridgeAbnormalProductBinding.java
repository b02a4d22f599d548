/*
 * Declares the typed binding for the item_bridge_abnormal_product layout. It exposes two views by
 * name, llLWH and tvProductType, and holds the bound BridgeAbnormalProductInfo in mItem. Callers
 * create it through inflate or bind, then pass a value in through setItem. The subclass writes the
 * bound text views from that value, while the two named views are left for callers to fill or
 * show.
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
import com.raltedor.mes.model.dto.response.BridgeAbnormalProductInfo;

/**
 * Binding for the item_bridge_abnormal_product layout; BridgeAbnormalProductListAdapter sets the
 * item and fills the type and size row itself.
 */
public abstract class ItemBridgeAbnormalProductBinding extends ViewDataBinding {
  /**
   * Taken from slot 10 of the view array, the slot the subclass reserves for the view with id
   * llLWH; executeBindings never writes it.
   */
  @NonNull
  public final LinearLayout llLWH;

  /**
   * Taken from slot 9, the slot mapped to id tvProductType; its text is not bound, so the caller
   * sets it.
   */
  @NonNull
  public final TextView tvProductType;

  /**
   * Written only through setItem and read through getItem.
   */
  @Bindable
  protected BridgeAbnormalProductInfo mItem;

  /**
   * The two named views arrive from the subclass in this order, llLWH first and tvProductType
   * second.
   */
  protected ItemBridgeAbnormalProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLWH,
      TextView tvProductType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLWH = llLWH;
    this.tvProductType = tvProductType;
  }

  /**
   * Stores the row's item; the next rebind writes its fields into the text views.
   */
  public abstract void setItem(@Nullable BridgeAbnormalProductInfo item);

  @Nullable
  public BridgeAbnormalProductInfo getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBridgeAbnormalProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is what the deprecated overload would receive in
    // any case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBridgeAbnormalProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBridgeAbnormalProductBinding>inflateInternal(inflater, R.layout.item_bridge_abnormal_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBridgeAbnormalProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBridgeAbnormalProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller gets a free-standing row.
    return ViewDataBinding.<ItemBridgeAbnormalProductBinding>inflateInternal(inflater, R.layout.item_bridge_abnormal_product, null, false, component);
  }

  public static ItemBridgeAbnormalProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBridgeAbnormalProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_bridge_abnormal_product.
    return (ItemBridgeAbnormalProductBinding)bind(component, view, R.layout.item_bridge_abnormal_product);
  }
}
