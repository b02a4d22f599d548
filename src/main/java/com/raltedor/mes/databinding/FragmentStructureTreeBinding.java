/*
 * Declares the typed binding for fragment_structure_tree. It exposes the structure card container,
 * the parts RecyclerView and the component type TextView as final fields, along with one bindable
 * StructureTreeViewModel. The concrete subclass finds those views by id and hands them to the
 * constructor. The static inflate and bind overloads all resolve through ViewDataBinding using
 * R.layout.fragment_structure_tree.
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
import com.raltedor.mes.ui.product.StructureTreeViewModel;

/**
 * Binding for R.layout.fragment_structure_tree; the structure card follows viewModel.structureInfo.
 */
public abstract class FragmentStructureTreeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llStructureInfo;

  @NonNull
  public final RecyclerView rvStructurePart;

  @NonNull
  public final TextView tvComponentType;

  /**
   * Written only by the subclass's setViewModel, so getViewModel may return null before a model is
   * set.
   */
  @Bindable
  protected StructureTreeViewModel mViewModel;

  /**
   * The three views arrive already found and are stored once, so the layout must keep those ids
   * for the fields to be filled.
   */
  protected FragmentStructureTreeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llStructureInfo, RecyclerView rvStructurePart, TextView tvComponentType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llStructureInfo = llStructureInfo;
    this.rvStructurePart = rvStructurePart;
    this.tvComponentType = tvComponentType;
  }

  public abstract void setViewModel(@Nullable StructureTreeViewModel viewModel);

  @Nullable
  public StructureTreeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStructureTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers that do not use a custom one need not pass it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStructureTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStructureTreeBinding>inflateInternal(inflater, R.layout.fragment_structure_tree, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStructureTreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStructureTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches to a parent, so the caller adds the returned root itself.
    return ViewDataBinding.<FragmentStructureTreeBinding>inflateInternal(inflater, R.layout.fragment_structure_tree, null, false, component);
  }

  public static FragmentStructureTreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStructureTreeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout and casts it to this type.
    return (FragmentStructureTreeBinding)bind(component, view, R.layout.fragment_structure_tree);
  }
}
