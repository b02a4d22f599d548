/*
 * Holds the nullable BridgePartDataBoard shown by one board cell and exposes the cell's CardView
 * root as cvContent. Static factories either inflate item_board_data_bridge_part or attach to a
 * view already inflated from it, and the component-free overloads pass DataBindingUtil's default
 * component on to the overloads that take one. The concrete subclass implements setItem, which
 * stores the value in mItem and schedules the texts to refresh.
 */
package com.raltedor.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltedor.mes.R;
import com.raltedor.mes.model.dto.response.BridgePartDataBoard;

/**
 * Binding for item_board_data_bridge_part: one cell of the bridge part production board; the adapter
 * colours cvContent, and the variable "item" is a nullable BridgePartDataBoard.
 */
public abstract class ItemBoardDataBridgePartBinding extends ViewDataBinding {
  /**
   * Set once in the constructor to the layout's root card and public, so callers can restyle the
   * card directly.
   */
  @NonNull
  public final CardView cvContent;

  /**
   * Read by getItem and while rebinding; setItem writes it and marks the binding dirty, so
   * assigning it directly would leave the views stale.
   */
  @Bindable
  protected BridgePartDataBoard mItem;

  /**
   * cvContent comes from the subclass's cast of the root view; _localFieldCount is zero there
   * because nothing is observed.
   */
  protected ItemBoardDataBridgePartBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvContent = cvContent;
  }

  public abstract void setItem(@Nullable BridgePartDataBoard item);

  @Nullable
  public BridgePartDataBoard getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBoardDataBridgePartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoardDataBridgePartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is inflated detached and root only lends layout parameters;
    // with true it is also added to root.
    return ViewDataBinding.<ItemBoardDataBridgePartBinding>inflateInternal(inflater, R.layout.item_board_data_bridge_part, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBoardDataBridgePartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoardDataBridgePartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the cell comes back detached and without container layout
    // parameters.
    return ViewDataBinding.<ItemBoardDataBridgePartBinding>inflateInternal(inflater, R.layout.item_board_data_bridge_part, null, false, component);
  }

  public static ItemBoardDataBridgePartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoardDataBridgePartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_board_data_bridge_part, since the
    // lookup is made by that layout id.
    return (ItemBoardDataBridgePartBinding)bind(component, view, R.layout.item_board_data_bridge_part);
  }
}
