/*
 * Declares the box tree screen's views that have IDs, its bindable view model, and factory methods
 * that inflate or bind layout fragment_box_tree through ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.raltedor.mes.R;
import com.raltedor.mes.ui.bridge.product.BoxTreeViewModel;

/**
 * Binding for the box tree layout: the scanned box header, its element count and the element list.
 */
public abstract class FragmentBoxTreeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llStructureInfo;

  @NonNull
  public final RecyclerView rvStructurePart;

  @NonNull
  public final TextView tvComponentType;

  /**
   * Null until the implementation's setViewModel assigns it; getViewModel returns whatever was set
   * last.
   */
  @Bindable
  protected BoxTreeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the implementation registers; the three
   * views come from the implementation's mapBindings array.
   */
  protected FragmentBoxTreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llStructureInfo,
      RecyclerView rvStructurePart,
      TextView tvComponentType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llStructureInfo = llStructureInfo;
    this.rvStructurePart = rvStructurePart;
    this.tvComponentType = tvComponentType;
  }

  /**
   * Implementations mark the view model dirty and request a rebind so the box header follows its
   * boxInfo.
   */
  public abstract void setViewModel(@Nullable BoxTreeViewModel viewModel);

  @Nullable
  public BoxTreeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBoxTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBoxTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; the views join root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentBoxTreeBinding>inflateInternal(inflater, R.layout.fragment_box_tree, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBoxTreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBoxTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is not attached anywhere.
    return ViewDataBinding.<FragmentBoxTreeBinding>inflateInternal(inflater, R.layout.fragment_box_tree, null, false, component);
  }

  public static FragmentBoxTreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBoxTreeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast holds only for a view inflated from
    // fragment_box_tree.
    return (FragmentBoxTreeBinding)bind(component, view, R.layout.fragment_box_tree);
  }
}
