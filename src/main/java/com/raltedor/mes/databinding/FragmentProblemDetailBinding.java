/*
 * Declares the typed view fields and the view model slot for the fragment_problem_detail layout,
 * along with static entry points that build a binding from it. Each inflate or bind overload
 * without a component fills in DataBindingUtil's default component and forwards to the overload
 * that takes one, which casts the framework's result to this type. Fields are final and set once
 * in the constructor, so a subclass must pass every view in the constructor's parameter order.
 * setViewModel is left to the subclass, which stores the value into mViewModel.
 */
package com.raltedor.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltedor.mes.R;
import com.raltedor.mes.ui.problemReport.ReportHandlingViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentProblemDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btProblemPassed;

  @NonNull
  public final Button btPushFeedBack;

  @NonNull
  public final CardView cdAddPhoto;

  @NonNull
  public final CardView cvFeedback;

  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final ImageView ivReportClosed;

  @NonNull
  public final LinearLayout llCc;

  @NonNull
  public final SmartRefreshLayout rlProblemDetail;

  @NonNull
  public final RecyclerView rvCcSelected;

  @NonNull
  public final RecyclerView rvProblemDetailItem;

  @NonNull
  public final RecyclerView rvProblemPhoto;

  @NonNull
  public final RecyclerView rvProblemProcess;

  /**
   * Null until a subclass's setViewModel stores a value; getViewModel returns this field directly.
   */
  @Bindable
  protected ReportHandlingViewModel mViewModel;

  /**
   * _localFieldCount is passed to the base class, which keeps that many observer slots for the
   * fields the subclass watches.
   */
  protected FragmentProblemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btProblemPassed, Button btPushFeedBack, CardView cdAddPhoto, CardView cvFeedback,
      EditText etFeedback, ImageView ivReportClosed, LinearLayout llCc,
      SmartRefreshLayout rlProblemDetail, RecyclerView rvCcSelected,
      RecyclerView rvProblemDetailItem, RecyclerView rvProblemPhoto, RecyclerView rvProblemProcess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btProblemPassed = btProblemPassed;
    this.btPushFeedBack = btPushFeedBack;
    this.cdAddPhoto = cdAddPhoto;
    this.cvFeedback = cvFeedback;
    this.etFeedback = etFeedback;
    this.ivReportClosed = ivReportClosed;
    this.llCc = llCc;
    this.rlProblemDetail = rlProblemDetail;
    this.rvCcSelected = rvCcSelected;
    this.rvProblemDetailItem = rvProblemDetailItem;
    this.rvProblemPhoto = rvProblemPhoto;
    this.rvProblemProcess = rvProblemProcess;
  }

  public abstract void setViewModel(@Nullable ReportHandlingViewModel viewModel);

  @Nullable
  public ReportHandlingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProblemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload with the default component; the view is created without a
    // parent, so no layout params from a container are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProblemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is attached nowhere; the caller must add it
    // to a view hierarchy itself.
    return (FragmentProblemDetailBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_problem_detail, null, false, component);
  }

  @NonNull
  public static FragmentProblemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; with attachToRoot true and a non-null root, the
    // inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProblemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentProblemDetailBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_problem_detail, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating one; the layout id passed to the
   * lookup assumes the view comes from fragment_problem_detail.
   */
  public static FragmentProblemDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProblemDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the lookup returns this layout's binding class for the given view.
    return (FragmentProblemDetailBinding)bind(component, view, R.layout.fragment_problem_detail);
  }
}
