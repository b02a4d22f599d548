/*
 * Gives typed access to the problem-report layout: a confirm button, three cards for adding a
 * photo, choosing CC recipients and choosing an end date, a content field, three lists and an
 * end-time label. It also holds the ReportHandlingViewModel the layout binds to. Callers get an
 * instance from the static inflate or bind factories, and every factory resolves to the same
 * layout resource. A concrete subclass supplies setViewModel and does the actual view updates. The
 * view fields are set once at construction, while mViewModel changes only through setViewModel.
 */
package com.raltedor.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltedor.mes.R;
import com.raltedor.mes.ui.problemReport.ReportHandlingViewModel;

public abstract class ActivityNewProbelmReportBinding extends ViewDataBinding {
  @NonNull
  public final Button btConfirm;

  @NonNull
  public final CardView cdAddPhoto;

  @NonNull
  public final CardView cdSelectCc;

  @NonNull
  public final CardView cdSelectEndDate;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView rvCcSelected;

  @NonNull
  public final RecyclerView rvProblemPhoto;

  @NonNull
  public final RecyclerView rvProblemTypes;

  @NonNull
  public final TextView tvEndTime;

  /**
   * Null until setViewModel stores a model; getViewModel returns this reference as is.
   */
  @Bindable
  protected ReportHandlingViewModel mViewModel;

  /**
   * Each view comes from the subclass, which reads it from its bindings array. _localFieldCount
   * tells the base class how many observable sources the subclass may register.
   */
  protected ActivityNewProbelmReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btConfirm, CardView cdAddPhoto, CardView cdSelectCc, CardView cdSelectEndDate,
      EditText etContent, RecyclerView rvCcSelected, RecyclerView rvProblemPhoto,
      RecyclerView rvProblemTypes, TextView tvEndTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.cdAddPhoto = cdAddPhoto;
    this.cdSelectCc = cdSelectCc;
    this.cdSelectEndDate = cdSelectEndDate;
    this.etContent = etContent;
    this.rvCcSelected = rvCcSelected;
    this.rvProblemPhoto = rvProblemPhoto;
    this.rvProblemTypes = rvProblemTypes;
    this.tvEndTime = tvEndTime;
  }

  /**
   * Left abstract so the subclass can mark its dirty flags and request a rebind when it stores the
   * model.
   */
  public abstract void setViewModel(@Nullable ReportHandlingViewModel viewModel);

  @Nullable
  public ReportHandlingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNewProbelmReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set for the whole app and defers to the overload that
    // takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewProbelmReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns the binding created for the new view tree.
    return ViewDataBinding.<ActivityNewProbelmReportBinding>inflateInternal(inflater, R.layout.activity_new_probelm_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewProbelmReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewProbelmReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the view comes back detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<ActivityNewProbelmReportBinding>inflateInternal(inflater, R.layout.activity_new_probelm_report, null, false, component);
  }

  public static ActivityNewProbelmReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewProbelmReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up or creates the binding for this layout id on an existing view. The
    // cast assumes the view was inflated from this layout.
    return (ActivityNewProbelmReportBinding)bind(component, view, R.layout.activity_new_probelm_report);
  }
}
