/*
 * Declares the view fields and view model slot for the fragment_product_examine layout, plus
 * static inflate and bind entry points. The overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated overload that takes one; that overload
 * inflates or looks up the layout and casts the result to this type. Views are final fields
 * assigned once by the protected constructor, in its parameter order, and the subclass supplies
 * setViewModel.
 */
package com.raltedor.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltedor.mes.R;
import com.raltedor.mes.ui.examine.ProductExamineViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentProductExamineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSelector;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup rgProcess;

  @NonNull
  public final RecyclerView rvProductExamine;

  @NonNull
  public final HorizontalScrollView scProcess;

  @NonNull
  public final TextView tvAreaName;

  @NonNull
  public final TextView tvMonomerName;

  @NonNull
  public final TextView tvProjectName;

  /**
   * Holds the view model given to setViewModel; it is null before then, and getViewModel returns
   * it unchanged.
   */
  @Bindable
  protected ProductExamineViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class, which keeps that many observer slots for the fields
   * the subclass watches.
   */
  protected FragmentProductExamineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llSelector, SmartRefreshLayout refreshLayout,
      RadioGroup rgProcess, RecyclerView rvProductExamine, HorizontalScrollView scProcess,
      TextView tvAreaName, TextView tvMonomerName, TextView tvProjectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSelector = llSelector;
    this.refreshLayout = refreshLayout;
    this.rgProcess = rgProcess;
    this.rvProductExamine = rvProductExamine;
    this.scProcess = scProcess;
    this.tvAreaName = tvAreaName;
    this.tvMonomerName = tvMonomerName;
    this.tvProjectName = tvProjectName;
  }

  public abstract void setViewModel(@Nullable ProductExamineViewModel viewModel);

  @Nullable
  public ProductExamineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProductExamineBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent and leaves it unattached; use the three-argument form to get
    // layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentProductExamineBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_product_examine, null, false, component);
  }

  @NonNull
  public static FragmentProductExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, root must be non-null for the view to be attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentProductExamineBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_product_examine, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view instead of inflating one; the cast assumes the view comes from
   * fragment_product_examine.
   */
  public static FragmentProductExamineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductExamineBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentProductExamineBinding)bind(component, view, R.layout.fragment_product_examine);
  }
}
