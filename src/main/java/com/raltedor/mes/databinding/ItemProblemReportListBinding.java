/*
 * Declares the binding type for a problem-report list row. It holds the id-tagged views of that
 * layout and the bound ProblemListItem, and offers static factories that inflate the layout or
 * bind an existing view. A subclass implements setProblem, which stores the item in mProblem and
 * schedules the text updates, and getProblem reads the same field back.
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

import com.raltedor.mes.R;
import com.raltedor.mes.model.dto.response.ProblemListItem;

/**
 * Binding for item_problem_report_list: one quality problem of the list (variable "problem").
 */
public abstract class ItemProblemReportListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvProblemTypes;

  /**
   * The three status views are plain View references that the binding never writes to, so the code
   * holding the binding sets how they look.
   */
  @NonNull
  public final View vStatusFinished;

  @NonNull
  public final View vStatusProcess;

  @NonNull
  public final View vStatusStart;

  /**
   * Holds the value passed to setProblem; it is null until then.
   */
  @Bindable
  protected ProblemListItem mProblem;

  /**
   * The subclass passes the views in this exact order, so adding or reordering a parameter means
   * changing that call as well.
   */
  protected ItemProblemReportListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCreateTime, TextView tvEndDate, TextView tvProblemTypes, View vStatusFinished, View vStatusProcess, View vStatusStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCreateTime = tvCreateTime;
    this.tvEndDate = tvEndDate;
    this.tvProblemTypes = tvProblemTypes;
    this.vStatusFinished = vStatusFinished;
    this.vStatusProcess = vStatusProcess;
    this.vStatusStart = vStatusStart;
  }

  public abstract void setProblem(@Nullable ProblemListItem problem);

  @Nullable
  public ProblemListItem getProblem() {
    return mProblem;
  }

  @NonNull
  public static ItemProblemReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProblemReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when true the row is added to root, and when
    // false root only supplies layout parameters.
    return ViewDataBinding.<ItemProblemReportListBinding>inflateInternal(inflater, R.layout.item_problem_report_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProblemReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProblemReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the row gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ItemProblemReportListBinding>inflateInternal(inflater, R.layout.item_problem_report_list, null, false, component);
  }

  public static ItemProblemReportListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProblemReportListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_problem_report_list instead of inflating a new one.
    return (ItemProblemReportListBinding)bind(component, view, R.layout.item_problem_report_list);
  }
}
