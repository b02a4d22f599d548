/*
 * Gives typed access to the stock_board_fragment layout. It exposes a TabLayout, two text views
 * and a ViewPager as final fields and keeps a StockBoardViewModel as its bindable variable. Each
 * inflate and bind overload without a component passes DataBindingUtil's default component to a
 * deprecated Object-typed overload, which calls inflateInternal or bind with this layout's
 * resource id. A subclass supplies the mapped views through the protected constructor and
 * implements setViewModel.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.raltedor.mes.R;
import com.raltedor.mes.ui.dataBoard.StockBoardViewModel;

public abstract class StockBoardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabDataBoard;

  @NonNull
  public final TextView tvMonomerName;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final ViewPager vpDataBoard;

  /**
   * Set through the subclass's setViewModel and read by getViewModel. It is null until set.
   */
  @Bindable
  protected StockBoardViewModel mViewModel;

  /**
   * Views arrive in this order: tab layout, monomer name, project name, view pager.
   */
  protected StockBoardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabDataBoard, TextView tvMonomerName, TextView tvProjectName, ViewPager vpDataBoard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabDataBoard = tabDataBoard;
    this.tvMonomerName = tvMonomerName;
    this.tvProjectName = tvProjectName;
    this.vpDataBoard = vpDataBoard;
  }

  /**
   * The subclass decides how storing the view model affects the views.
   */
  public abstract void setViewModel(@Nullable StockBoardViewModel viewModel);

  @Nullable
  public StockBoardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StockBoardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static StockBoardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StockBoardFragmentBinding>inflateInternal(inflater, R.layout.stock_board_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static StockBoardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static StockBoardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must place the root view itself.
    return ViewDataBinding.<StockBoardFragmentBinding>inflateInternal(inflater, R.layout.stock_board_fragment, null, false, component);
  }

  @NonNull
  public static StockBoardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static StockBoardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a stock_board_fragment layout for the cast to this type to
    // hold.
    return (StockBoardFragmentBinding)bind(component, view, R.layout.stock_board_fragment);
  }
}
