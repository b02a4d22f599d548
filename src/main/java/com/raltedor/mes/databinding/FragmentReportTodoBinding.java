/*
 * Declares the typed binding for fragment_report_todo. It holds the year and month spinners, the
 * refresh layout and the to-do RecyclerView, plus a ProblemListViewModel slot. The subclass maps
 * views into these fields, and callers get instances through the inflate and bind methods, which
 * all pass R.layout.fragment_report_todo.
 */
package com.raltedor.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltedor.mes.R;
import com.raltedor.mes.ui.problemReport.ProblemListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentReportTodoBinding extends ViewDataBinding {
  /**
   * Public final views for direct setup in code; the subclass binds no expressions to any of them.
   */
  @NonNull
  public final SmartRefreshLayout reportRefreshLayout;

  @NonNull
  public final RecyclerView rvReportTodo;

  /**
   * spMonth and spYear come from mapped slots 2 and 1 respectively.
   */
  @NonNull
  public final AppCompatSpinner spMonth;

  @NonNull
  public final AppCompatSpinner spYear;

  /**
   * Kept for getViewModel; setting it refreshes no view.
   */
  @Bindable
  protected ProblemListViewModel mViewModel;

  /**
   * The subclass passes zero for _localFieldCount, as it observes nothing.
   */
  protected FragmentReportTodoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout reportRefreshLayout, RecyclerView rvReportTodo, AppCompatSpinner spMonth,
      AppCompatSpinner spYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportRefreshLayout = reportRefreshLayout;
    this.rvReportTodo = rvReportTodo;
    this.spMonth = spMonth;
    this.spYear = spYear;
  }

  /**
   * The subclass only stores the reference.
   */
  public abstract void setViewModel(@Nullable ProblemListViewModel viewModel);

  @Nullable
  public ProblemListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReportTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_report_todo and returns its binding; root gives layout parameters, and
    // attachToRoot decides whether the view is added to it.
    return ViewDataBinding.<FragmentReportTodoBinding>inflateInternal(inflater, R.layout.fragment_report_todo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the root view.
    return ViewDataBinding.<FragmentReportTodoBinding>inflateInternal(inflater, R.layout.fragment_report_todo, null, false, component);
  }

  public static FragmentReportTodoBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from fragment_report_todo.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportTodoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReportTodoBinding)bind(component, view, R.layout.fragment_report_todo);
  }
}
