/*
 * Declares the typed binding for the item_box_sample_dialog layout, which holds one
 * BridgeBoxInformation in mItem and exposes no views by name. The inflate overloads build the tree
 * from R.layout.item_box_sample_dialog, bind attaches to a view already inflated from it, and the
 * subclass turns setItem into text on the next rebind. getItem returns the last value given to
 * setItem.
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
import com.raltedor.mes.model.dto.response.BridgeBoxInformation;

/**
 * Binding for the item_box_sample_dialog layout, one row of the box picker dialog of the trace
 * screen.
 */
public abstract class ItemBoxSampleDialogBinding extends ViewDataBinding {
  /**
   * Changed only through setItem in the subclass; getItem simply returns it.
   */
  @Bindable
  protected BridgeBoxInformation mItem;

  /**
   * Receives no view references, so callers get no public view fields from this layout.
   */
  protected ItemBoxSampleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Stores the row's item; the next rebind writes its fields into the text views.
   */
  public abstract void setItem(@Nullable BridgeBoxInformation item);

  @Nullable
  public BridgeBoxInformation getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBoxSampleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both overloads inflate the same layout in the same
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoxSampleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBoxSampleDialogBinding>inflateInternal(inflater, R.layout.item_box_sample_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBoxSampleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes on to the deprecated overload with a null parent and no attach step.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoxSampleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned row is not attached, which suits a list adapter that adds it itself.
    return ViewDataBinding.<ItemBoxSampleDialogBinding>inflateInternal(inflater, R.layout.item_box_sample_dialog, null, false, component);
  }

  public static ItemBoxSampleDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoxSampleDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_box_sample_dialog.
    return (ItemBoxSampleDialogBinding)bind(component, view, R.layout.item_box_sample_dialog);
  }
}
