/*
 * Declares the card and status text views and the nullable "item" slot for the
 * item_install_board_data_structure layout, and offers static factories that inflate or wrap that
 * layout. The constructor only stores the views its subclass pulled from the bindings array, and
 * the subclass supplies setItem. Every inflate overload ends in ViewDataBinding.inflateInternal
 * and every bind overload in ViewDataBinding.bind, always with
 * R.layout.item_install_board_data_structure, using DataBindingUtil.getDefaultComponent() unless a
 * component is passed in.
 */
package com.raltedor.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltedor.mes.R;
import com.raltedor.mes.model.dto.response.InstallStructureBoard;

/**
 * Binding for item_install_board_data_structure: one cell of the structure install and receipt board; the
 * adapter sets tvProductStatus and colours cvContent. The variable "item" is a nullable
 * InstallStructureBoard.
 */
public abstract class ItemInstallBoardDataStructureBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvContent;

  @NonNull
  public final TextView tvProductStatus;

  @Bindable
  protected InstallStructureBoard mItem;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the Impl passes 0, so
   * no field changes ever reach it.
   */
  protected ItemInstallBoardDataStructureBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvContent, TextView tvProductStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvContent = cvContent;
    this.tvProductStatus = tvProductStatus;
  }

  public abstract void setItem(@Nullable InstallStructureBoard item);

  @Nullable
  public InstallStructureBoard getItem() {
    // Returns whatever setItem last stored, possibly null; it neither starts nor waits for a
    // rebind.
    return mItem;
  }

  @NonNull
  public static ItemInstallBoardDataStructureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInstallBoardDataStructureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is returned unattached, and the caller must add it
    // to a parent.
    return ViewDataBinding.<ItemInstallBoardDataStructureBinding>inflateInternal(inflater, R.layout.item_install_board_data_structure, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInstallBoardDataStructureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInstallBoardDataStructureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not attached to
    // any container.
    return ViewDataBinding.<ItemInstallBoardDataStructureBinding>inflateInternal(inflater, R.layout.item_install_board_data_structure, null, false, component);
  }

  public static ItemInstallBoardDataStructureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInstallBoardDataStructureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout.
    return (ItemInstallBoardDataStructureBinding)bind(component, view, R.layout.item_install_board_data_structure);
  }
}
