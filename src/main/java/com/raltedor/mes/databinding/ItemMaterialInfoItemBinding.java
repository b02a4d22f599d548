/*
 * Defines the binding type for the material-info row layout. It holds a MaterialInfoItem and
 * provides static factories that inflate item_material_info_item or wrap a view already inflated
 * from it. The overloads without a component forward DataBindingUtil's default component to the
 * deprecated variants, which call ViewDataBinding's inflateInternal or bind. Data is assigned
 * through the abstract setData, so the concrete subclass can mark itself dirty and schedule a
 * rebind.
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
import com.raltedor.mes.model.bean.MaterialInfoItem;

public abstract class ItemMaterialInfoItemBinding extends ViewDataBinding {
  @Bindable
  protected MaterialInfoItem mData;

  protected ItemMaterialInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations record the change and request a rebind, so the views refresh later rather than
   * inside this call.
   */
  public abstract void setData(@Nullable MaterialInfoItem data);

  @Nullable
  public MaterialInfoItem getData() {
    return mData;
  }

  @NonNull
  public static ItemMaterialInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component at call time and delegates to the deprecated overload with
    // the same parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMaterialInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMaterialInfoItemBinding>inflateInternal(inflater, R.layout.item_material_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMaterialInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMaterialInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to add the row to a container.
    return ViewDataBinding.<ItemMaterialInfoItemBinding>inflateInternal(inflater, R.layout.item_material_info_item, null, false, component);
  }

  public static ItemMaterialInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMaterialInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_material_info_item.
    return (ItemMaterialInfoItemBinding)bind(component, view, R.layout.item_material_info_item);
  }
}
