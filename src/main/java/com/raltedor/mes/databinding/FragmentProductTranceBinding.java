/*
 * Declares the typed binding for the fragment_product_trance layout. It exposes the RecyclerView
 * as a field and holds the bindable ProductTranceViewModel, while the concrete subclass does the
 * wiring between views and model. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.fragment_product_trance, so callers never pass the layout
 * id themselves.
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
import androidx.recyclerview.widget.RecyclerView;

import com.raltedor.mes.R;
import com.raltedor.mes.ui.product.ProductTranceViewModel;

public abstract class FragmentProductTranceBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the mapped view array and never reassigned.
   */
  @NonNull
  public final RecyclerView rvProductTrance;

  /**
   * Read back by getViewModel; the subclass's setViewModel writes it and schedules a rebind.
   */
  @Bindable
  protected ProductTranceViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; ViewDataBinding sizes
   * its listener table from it.
   */
  protected FragmentProductTranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvProductTrance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProductTrance = rvProductTrance;
  }

  /**
   * Implementations must store the model and trigger a rebind so the views pick up its values.
   */
  public abstract void setViewModel(@Nullable ProductTranceViewModel viewModel);

  @Nullable
  public ProductTranceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProductTranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductTranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<FragmentProductTranceBinding>inflateInternal(inflater, R.layout.fragment_product_trance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductTranceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductTranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductTranceBinding>inflateInternal(inflater, R.layout.fragment_product_trance, null, false, component);
  }

  public static FragmentProductTranceBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated fragment_product_trance layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductTranceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProductTranceBinding)bind(component, view, R.layout.fragment_product_trance);
  }
}
