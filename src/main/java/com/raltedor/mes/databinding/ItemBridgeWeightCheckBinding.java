/*
 * Declares the binding for the item_bridge_weight_check layout and holds one BridgeCargoListsItem
 * in mData. Every static inflate and bind overload passes that layout id to ViewDataBinding.
 * Callers set the item through setData, which ItemBridgeWeightCheckBindingImpl implements to store
 * it and schedule a refresh of the card's text views. getData returns whatever was last set, which
 * may be null.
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
import com.raltedor.mes.model.dto.response.BridgeCargoListsItem;

/**
 * Binding for item_bridge_weight_check: a loaded bridge cargo list waiting for the scale, its variable data.
 */
public abstract class ItemBridgeWeightCheckBinding extends ViewDataBinding {
  /**
   * The last item passed to setData; it stays null until the first call, and a rebind with null
   * empties the text views.
   */
  @Bindable
  protected BridgeCargoListsItem mData;

  /**
   * The local field count passed up is zero for this layout, because nothing inside the item is
   * observed.
   */
  protected ItemBridgeWeightCheckBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable BridgeCargoListsItem data);

  @Nullable
  public BridgeCargoListsItem getData() {
    return mData;
  }

  @NonNull
  public static ItemBridgeWeightCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which stays null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBridgeWeightCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the row is not added to it,
    // which is what a list adapter expects.
    return ViewDataBinding.<ItemBridgeWeightCheckBinding>inflateInternal(inflater, R.layout.item_bridge_weight_check, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBridgeWeightCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBridgeWeightCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row carries no layout params from a container and the caller
    // must add it.
    return ViewDataBinding.<ItemBridgeWeightCheckBinding>inflateInternal(inflater, R.layout.item_bridge_weight_check, null, false, component);
  }

  public static ItemBridgeWeightCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBridgeWeightCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view of this layout by its layout id and
    // narrows it to this type.
    return (ItemBridgeWeightCheckBinding)bind(component, view, R.layout.item_bridge_weight_check);
  }
}
