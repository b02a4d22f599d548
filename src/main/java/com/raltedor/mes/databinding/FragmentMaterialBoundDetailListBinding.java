/*
 * Declares the typed binding for the material outbound detail list layout. It holds public handles
 * to two buttons, a function bar and a SmartTable, plus the bindable MaterialStockOutViewModel.
 * Subclasses must implement setViewModel; getViewModel only reads mViewModel. The static inflate
 * overloads all end in ViewDataBinding.inflateInternal and the bind overloads end in bind, each
 * with R.layout.fragment_material_bound_detail_list. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.raltedor.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bin.david.form.core.SmartTable;
import com.raltedor.mes.R;
import com.raltedor.mes.ui.material.MaterialStockOutViewModel;

public abstract class FragmentMaterialBoundDetailListBinding extends ViewDataBinding {
  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final LinearLayout llFunction;

  @NonNull
  public final SmartTable tbOutboundList;

  /**
   * Null until a view model is assigned, so getViewModel may return null.
   */
  @Bindable
  protected MaterialStockOutViewModel mViewModel;

  protected FragmentMaterialBoundDetailListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btCancel, Button btConfirm, LinearLayout llFunction,
      SmartTable tbOutboundList) {
    // _localFieldCount is the number of observable fields the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.llFunction = llFunction;
    this.tbOutboundList = tbOutboundList;
  }

  public abstract void setViewModel(@Nullable MaterialStockOutViewModel viewModel);

  @Nullable
  public MaterialStockOutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMaterialBoundDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialBoundDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMaterialBoundDetailListBinding>inflateInternal(inflater, R.layout.fragment_material_bound_detail_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMaterialBoundDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialBoundDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned root view is unattached and the caller must
    // add it.
    return ViewDataBinding.<FragmentMaterialBoundDetailListBinding>inflateInternal(inflater, R.layout.fragment_material_bound_detail_list, null, false, component);
  }

  public static FragmentMaterialBoundDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaterialBoundDetailListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is by this layout's id, so view should be the root of a view inflated from that
    // layout for the cast to hold.
    return (FragmentMaterialBoundDetailListBinding)bind(component, view, R.layout.fragment_material_bound_detail_list);
  }
}
