/*
 * Declares the binding for the item_structure_sample_dialog layout. It exposes the project
 * TextView, holds the bound StructureInformation in mItem, and leaves setItem to a concrete
 * subclass that turns the item into view text. Callers get an instance in one of two ways: a
 * static inflate method inflates the layout and binds it in one step, and bind wraps a view
 * already inflated from the same layout. Overloads without a component argument fall through to
 * the default data binding component.
 */
package com.raltedor.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltedor.mes.R;
import com.raltedor.mes.model.dto.response.StructureInformation;

public abstract class ItemStructureSampleDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItemProject;

  /**
   * Bound item; it stays null until setItem is called, and getItem reads it back.
   */
  @Bindable
  protected StructureInformation mItem;

  protected ItemStructureSampleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItemProject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemProject = tvItemProject;
  }

  public abstract void setItem(@Nullable StructureInformation item);

  @Nullable
  public StructureInformation getItem() {
    return mItem;
  }

  @NonNull
  public static ItemStructureSampleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStructureSampleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemStructureSampleDialogBinding>inflateInternal(inflater, R.layout.item_structure_sample_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStructureSampleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStructureSampleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStructureSampleDialogBinding>inflateInternal(inflater, R.layout.item_structure_sample_dialog, null, false, component);
  }

  public static ItemStructureSampleDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStructureSampleDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an item_structure_sample_dialog layout.
    return (ItemStructureSampleDialogBinding)bind(component, view, R.layout.item_structure_sample_dialog);
  }
}
