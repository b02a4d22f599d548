/*
 * Declares the typed binding for fragment_receipt_record. It gives direct access to the date
 * cards, the clear card, the refresh layout, the stock records table and the start time text, plus
 * the bindable SiteReceiptViewModel. The concrete subclass fills these fields and binds the date
 * texts, and the static methods inflate or bind the layout with R.layout.fragment_receipt_record.
 */
package com.raltedor.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bin.david.form.core.SmartTable;
import com.raltedor.mes.R;
import com.raltedor.mes.ui.receipt.SiteReceiptViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentReceiptRecordBinding extends ViewDataBinding {
  /**
   * The CardViews come from mapped slots whose order differs from the parameter order: cdDateEnd
   * is slot 4 and cdDateStart slot 3.
   */
  @NonNull
  public final CardView cdDateEnd;

  @NonNull
  public final CardView cdDateStart;

  @NonNull
  public final CardView cdSelectClear;

  /**
   * The refresh layout and table come from outside libraries; this class only keeps references to
   * them.
   */
  @NonNull
  public final SmartRefreshLayout recordRefreshLayout;

  @NonNull
  public final SmartTable tableStockRecords;

  /**
   * Unlike the other fields, tvStartTime is also written by bindings: the subclass puts the
   * selected start date's text in it.
   */
  @NonNull
  public final TextView tvStartTime;

  /**
   * Null until setViewModel is called; the subclass reads it on every rebind.
   */
  @Bindable
  protected SiteReceiptViewModel mViewModel;

  /**
   * Only stores references; no view is touched, so values reach the views later through the
   * subclass's binding pass.
   */
  protected FragmentReceiptRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cdDateEnd, CardView cdDateStart, CardView cdSelectClear,
      SmartRefreshLayout recordRefreshLayout, SmartTable tableStockRecords, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cdDateEnd = cdDateEnd;
    this.cdDateStart = cdDateStart;
    this.cdSelectClear = cdSelectClear;
    this.recordRefreshLayout = recordRefreshLayout;
    this.tableStockRecords = tableStockRecords;
    this.tvStartTime = tvStartTime;
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable SiteReceiptViewModel viewModel);

  @Nullable
  public SiteReceiptViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReceiptRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiptRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates its binding in one step; attachToRoot follows the usual
    // LayoutInflater rules.
    return ViewDataBinding.<FragmentReceiptRecordBinding>inflateInternal(inflater, R.layout.fragment_receipt_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReceiptRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiptRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root gets no container layout parameters.
    return ViewDataBinding.<FragmentReceiptRecordBinding>inflateInternal(inflater, R.layout.fragment_receipt_record, null, false, component);
  }

  public static FragmentReceiptRecordBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as an existing fragment root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReceiptRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReceiptRecordBinding)bind(component, view, R.layout.fragment_receipt_record);
  }
}
