/*
 * Types the task_records_fragment layout: public final fields expose the two day buttons, the
 * card, the refresh layout, the table and the date TextView, and mViewModel holds the
 * TaskRecordsViewModel. The constructor receives these views already resolved by a subclass and
 * only stores them. Every static inflate and bind path ends in ViewDataBinding with
 * R.layout.task_records_fragment, using DataBindingUtil's default component unless one is passed.
 */
package com.raltedor.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bin.david.form.core.SmartTable;
import com.raltedor.mes.R;
import com.raltedor.mes.ui.tasks.TaskRecordsViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.task_records_fragment; the date text follows viewModel.dateSelected.
 */
public abstract class TaskRecordsFragmentBinding extends ViewDataBinding {
  /**
   * The view fields are set once in the constructor and never reassigned, so each one refers to
   * the same view for the life of the binding.
   */
  @NonNull
  public final Button btnTomorrow;

  @NonNull
  public final Button btnYesterday;

  @NonNull
  public final CardView cdSelectEndDate;

  @NonNull
  public final SmartRefreshLayout recordRefreshLayout;

  @NonNull
  public final SmartTable tableRecords;

  @NonNull
  public final TextView tvDateSelect;

  /**
   * Null until setViewModel is first called; getViewModel returns it as stored.
   */
  @Bindable
  protected TaskRecordsViewModel mViewModel;

  protected TaskRecordsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnTomorrow, Button btnYesterday, CardView cdSelectEndDate,
      SmartRefreshLayout recordRefreshLayout, SmartTable tableRecords, TextView tvDateSelect) {
    // _localFieldCount tells the base class how many observable fields the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTomorrow = btnTomorrow;
    this.btnYesterday = btnYesterday;
    this.cdSelectEndDate = cdSelectEndDate;
    this.recordRefreshLayout = recordRefreshLayout;
    this.tableRecords = tableRecords;
    this.tvDateSelect = tvDateSelect;
  }

  /**
   * The subclass stores the view model, marks it dirty and requests a rebind so the date text
   * follows the new model.
   */
  public abstract void setViewModel(@Nullable TaskRecordsViewModel viewModel);

  @Nullable
  public TaskRecordsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TaskRecordsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskRecordsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaskRecordsFragmentBinding>inflateInternal(inflater, R.layout.task_records_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TaskRecordsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskRecordsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root view comes back unattached and without a parent; the caller places it.
    return ViewDataBinding.<TaskRecordsFragmentBinding>inflateInternal(inflater, R.layout.task_records_fragment, null, false, component);
  }

  public static TaskRecordsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskRecordsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view passed in must have been inflated from task_records_fragment.
    return (TaskRecordsFragmentBinding)bind(component, view, R.layout.task_records_fragment);
  }
}
