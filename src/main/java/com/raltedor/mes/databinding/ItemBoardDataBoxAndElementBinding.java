/*
 * Holds the nullable BoxAndElementDataBoard shown by one board cell and exposes the cell's
 * CardView root as cvContent. Static factories either inflate item_board_data_box_and_element or
 * attach to a view already inflated from it, and the component-free overloads pass
 * DataBindingUtil's default component on to the overloads that take one. The concrete subclass
 * implements setItem, which stores the value in mItem and schedules the text views to refresh.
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
import com.raltedor.mes.model.dto.response.BoxAndElementDataBoard;

/**
 * Binding for item_board_data_box_and_element: one cell of the box and element production board; the adapter
 * colours cvContent, and the variable "item" is a nullable BoxAndElementDataBoard.
 */
public abstract class ItemBoardDataBoxAndElementBinding extends ViewDataBinding {
  /**
   * Set once in the constructor to the layout's root card and public, so callers can restyle the
   * card without looking it up.
   */
  @NonNull
  public final CardView cvContent;

  /**
   * Read by getItem and while rebinding; setItem writes it and marks the binding dirty, so a
   * direct assignment would leave the views stale.
   */
  @Bindable
  protected BoxAndElementDataBoard mItem;

  /**
   * cvContent arrives from the subclass, which casts the root view; _localFieldCount is zero there
   * because no observable fields are watched.
   */
  protected ItemBoardDataBoxAndElementBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvContent = cvContent;
  }

  public abstract void setItem(@Nullable BoxAndElementDataBoard item);

  @Nullable
  public BoxAndElementDataBoard getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBoardDataBoxAndElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoardDataBoxAndElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is inflated detached, and root only supplies the layout
    // parameters; with true it is also added to root.
    return ViewDataBinding.<ItemBoardDataBoxAndElementBinding>inflateInternal(inflater, R.layout.item_board_data_box_and_element, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBoardDataBoxAndElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoardDataBoxAndElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the cell comes back detached and without layout
    // parameters from any container.
    return ViewDataBinding.<ItemBoardDataBoxAndElementBinding>inflateInternal(inflater, R.layout.item_board_data_box_and_element, null, false, component);
  }

  public static ItemBoardDataBoxAndElementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoardDataBoxAndElementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_board_data_box_and_element, since
    // the lookup is made by that layout id.
    return (ItemBoardDataBoxAndElementBinding)bind(component, view, R.layout.item_board_data_box_and_element);
  }
}
