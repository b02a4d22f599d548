/*
 * Holds the views of one problem-process row and the nullable "problem" variable of type
 * ProblemProcess, with static factories for R.layout.item_problem_process. The constructor stores
 * the refuse-reason container, the photo list, the time text and the feedback text supplied by its
 * subclass, which implements setProblem. All inflate and bind overloads reach ViewDataBinding with
 * that layout id and the default DataBindingComponent unless one is given.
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
import com.raltedor.mes.model.bean.ProblemProcess;

/**
 * Binding for item_problem_process: one step of a problem, the description or a feedback (variable "problem").
 */
public abstract class ItemProblemProcessBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRefuseReason;

  /**
   * A RecyclerView, so it shows nothing until an adapter and layout manager are set on it
   * elsewhere.
   */
  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvRefuseFeedback;

  /**
   * The bound variable here is "problem", not "item", so callers must use setProblem or its own
   * variable id.
   */
  @Bindable
  protected ProblemProcess mProblem;

  /**
   * Views arrive in alphabetical field order; the subclass must pass them in this exact order.
   */
  protected ItemProblemProcessBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llRefuseReason, RecyclerView rvPhoto, TextView tvCreateTime, TextView tvRefuseFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRefuseReason = llRefuseReason;
    this.rvPhoto = rvPhoto;
    this.tvCreateTime = tvCreateTime;
    this.tvRefuseFeedback = tvRefuseFeedback;
  }

  public abstract void setProblem(@Nullable ProblemProcess problem);

  @Nullable
  public ProblemProcess getProblem() {
    // Returns the ProblemProcess last passed to setProblem, or null if none was set.
    return mProblem;
  }

  @NonNull
  public static ItemProblemProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProblemProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_problem_process and, when attachToRoot is true, adds it to root.
    return ViewDataBinding.<ItemProblemProcessBinding>inflateInternal(inflater, R.layout.item_problem_process, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProblemProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProblemProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ItemProblemProcessBinding>inflateInternal(inflater, R.layout.item_problem_process, null, false, component);
  }

  public static ItemProblemProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProblemProcessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_problem_process.
    return (ItemProblemProcessBinding)bind(component, view, R.layout.item_problem_process);
  }
}
