/*
 * Declares the view handles and the view-model slot for the bridge trace layout, and offers static
 * inflate and bind factories that return a binding for R.layout.fragment_bridge_trance. The
 * overloads without a component argument fall through to the ones that take it, passing
 * DataBindingUtil.getDefaultComponent(). Subclasses supply setViewModel, which stores into
 * mViewModel, and getViewModel only reads that field.
 */
package com.raltedor.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltedor.mes.R;
import com.raltedor.mes.ui.bridge.product.BridgeTranceViewModel;

/**
 * Binding for the bridge trace layout: product type choice, the keyword search row and the trace
 * tree list.
 */
public abstract class FragmentBridgeTranceBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbTypeElement;

  @NonNull
  public final RadioGroup rgProductType;

  @NonNull
  public final RecyclerView rvProductTrance;

  @Bindable
  protected BridgeTranceViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   */
  protected FragmentBridgeTranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbTypeElement,
      RadioGroup rgProductType,
      RecyclerView rvProductTrance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbTypeElement = rbTypeElement;
    this.rgProductType = rgProductType;
    this.rvProductTrance = rvProductTrance;
  }

  /**
   * Implementations mark the view model dirty and request a rebind so the keyword field and the
   * search button follow it.
   */
  public abstract void setViewModel(@Nullable BridgeTranceViewModel viewModel);

  @Nullable
  public BridgeTranceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBridgeTranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBridgeTranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight through, so with attachToRoot false the root is
    // used only for layout parameters.
    return ViewDataBinding.<FragmentBridgeTranceBinding>inflateInternal(inflater, R.layout.fragment_bridge_trance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBridgeTranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBridgeTranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view gets no container layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<FragmentBridgeTranceBinding>inflateInternal(inflater, R.layout.fragment_bridge_trance, null, false, component);
  }

  public static FragmentBridgeTranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBridgeTranceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view, which is expected to be the root of
    // fragment_bridge_trance for the cast to hold.
    return (FragmentBridgeTranceBinding)bind(component, view, R.layout.fragment_bridge_trance);
  }
}
