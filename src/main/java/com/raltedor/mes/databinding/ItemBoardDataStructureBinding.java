/*
 * Declares the typed binding for the item_board_data_structure layout: it exposes the card
 * cvContent to callers and keeps the bound StructureDataBoard in mItem, while the subclass writes
 * the views. An instance comes from an inflate overload, which builds the tree from
 * R.layout.item_board_data_structure, or from bind on a view already inflated from that layout.
 * The value then arrives through setItem, and getItem returns whatever was stored last, null
 * included.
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
import com.raltedor.mes.model.dto.response.StructureDataBoard;

/**
 * Binding for item_board_data_structure: one cell of the structure production board; the adapter
 * colours cvContent, and the variable "item" is a nullable StructureDataBoard.
 */
public abstract class ItemBoardDataStructureBinding extends ViewDataBinding {
  /**
   * Passed in by the subclass from slot 0 of the view array, so it is the root of the layout and
   * never null after construction.
   */
  @NonNull
  public final CardView cvContent;

  /**
   * The field that setItem writes and getItem reads; there is no other path to change it.
   */
  @Bindable
  protected StructureDataBoard mItem;

  protected ItemBoardDataStructureBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvContent = cvContent;
  }

  /**
   * The subclass stores the value, marks it dirty and asks for a rebind; null is accepted and
   * leads to an empty serial number and the text 0/0.
   */
  public abstract void setItem(@Nullable StructureDataBoard item);

  @Nullable
  public StructureDataBoard getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBoardDataStructureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so the plain overloads behave the same as passing that
    // component by hand.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoardDataStructureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBoardDataStructureBinding>inflateInternal(inflater, R.layout.item_board_data_structure, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBoardDataStructureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoardDataStructureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the new card is returned unattached and the caller
    // decides where it goes.
    return ViewDataBinding.<ItemBoardDataStructureBinding>inflateInternal(inflater, R.layout.item_board_data_structure, null, false, component);
  }

  public static ItemBoardDataStructureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoardDataStructureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_board_data_structure; a view from another
    // layout cannot yield this type.
    return (ItemBoardDataStructureBinding)bind(component, view, R.layout.item_board_data_structure);
  }
}
