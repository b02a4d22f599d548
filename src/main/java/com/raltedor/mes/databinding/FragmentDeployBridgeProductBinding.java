/*
 * Declares the binding for the deploy-bridge-product fragment layout: 13 view references and a
 * DeployBridgeProductViewModel variable. A subclass supplies the views through the constructor and
 * implements setViewModel, which stores the model in mViewModel for getViewModel to return. The
 * static inflate and bind methods all resolve to the fragment_deploy_bridge_product layout, and
 * the overloads without a component use DataBindingUtil's default component.
 */
package com.raltedor.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltedor.mes.R;
import com.raltedor.mes.ui.bridge.product.DeployBridgeProductViewModel;

/**
 * Subclasses must pass every view, none null, and implement setViewModel.
 */
public abstract class FragmentDeployBridgeProductBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDecrease;

  @NonNull
  public final Button btnIncrease;

  @NonNull
  public final CardView cdRescan;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final LinearLayout llAbnormalInfo;

  @NonNull
  public final LinearLayout llEmptyInfo;

  @NonNull
  public final LinearLayout llProductLine;

  @NonNull
  public final RadioGroup rgProcess;

  @NonNull
  public final RecyclerView rvProcessDeployed;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final Button tvConfirm;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvRescan;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; null until a model is
   * set.
   */
  @Bindable
  protected DeployBridgeProductViewModel mViewModel;

  /**
   * The subclass passes the views in this parameter order; _localFieldCount is the number of
   * observable fields it will track.
   */
  protected FragmentDeployBridgeProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDecrease, Button btnIncrease, CardView cdRescan,
      EditText etAmount, LinearLayout llAbnormalInfo, LinearLayout llEmptyInfo,
      LinearLayout llProductLine, RadioGroup rgProcess, RecyclerView rvProcessDeployed,
      TextView tvAdd, Button tvConfirm, TextView tvMsg, TextView tvRescan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDecrease = btnDecrease;
    this.btnIncrease = btnIncrease;
    this.cdRescan = cdRescan;
    this.etAmount = etAmount;
    this.llAbnormalInfo = llAbnormalInfo;
    this.llEmptyInfo = llEmptyInfo;
    this.llProductLine = llProductLine;
    this.rgProcess = rgProcess;
    this.rvProcessDeployed = rvProcessDeployed;
    this.tvAdd = tvAdd;
    this.tvConfirm = tvConfirm;
    this.tvMsg = tvMsg;
    this.tvRescan = tvRescan;
  }

  /**
   * Implementations are expected to store the model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable DeployBridgeProductViewModel viewModel);

  @Nullable
  public DeployBridgeProductViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDeployBridgeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeployBridgeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentDeployBridgeProductBinding>inflateInternal(inflater, R.layout.fragment_deploy_bridge_product, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeployBridgeProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeployBridgeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a container.
    return ViewDataBinding.<FragmentDeployBridgeProductBinding>inflateInternal(inflater, R.layout.fragment_deploy_bridge_product, null, false, component);
  }

  public static FragmentDeployBridgeProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeployBridgeProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_deploy_bridge_product.
    return (FragmentDeployBridgeProductBinding)bind(component, view, R.layout.fragment_deploy_bridge_product);
  }
}
