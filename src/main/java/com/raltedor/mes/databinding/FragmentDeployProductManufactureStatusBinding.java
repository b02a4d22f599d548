/*
 * Abstract binding for the fragment_deploy_product_manufacture_status layout, typed to
 * DeployProductManufactureStatusViewModel. It holds final references to 13 views in the layout and
 * a bindable view-model field, while a subclass supplies setViewModel. The static inflate and bind
 * factories all pass this layout id to ViewDataBinding, either with the default component or with
 * one given by the caller.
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
import com.raltedor.mes.ui.product.DeployProductManufactureStatusViewModel;

public abstract class FragmentDeployProductManufactureStatusBinding extends ViewDataBinding {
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
   * Read by getViewModel; subclasses assign it in setViewModel, so it is null until one is set.
   */
  @Bindable
  protected DeployProductManufactureStatusViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; each view is
   * stored as it arrives, so a subclass must pass them in this exact parameter order.
   */
  protected FragmentDeployProductManufactureStatusBinding(Object _bindingComponent, View _root,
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
   * The concrete subclass stores the model and schedules a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable DeployProductManufactureStatusViewModel viewModel);

  @Nullable
  public DeployProductManufactureStatusViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; the default binding component
   * is used.
   */
  @NonNull
  public static FragmentDeployProductManufactureStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component instead of the default one; marked deprecated.
   */
  @NonNull
  @Deprecated
  public static FragmentDeployProductManufactureStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeployProductManufactureStatusBinding>inflateInternal(inflater, R.layout.fragment_deploy_product_manufacture_status, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached to anything.
   */
  @NonNull
  public static FragmentDeployProductManufactureStatusBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeployProductManufactureStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false means layout params from a parent are not applied.
    return ViewDataBinding.<FragmentDeployProductManufactureStatusBinding>inflateInternal(inflater, R.layout.fragment_deploy_product_manufacture_status, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentDeployProductManufactureStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeployProductManufactureStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_deploy_product_manufacture_status; the layout
    // id is passed so the library can pick the matching binding class.
    return (FragmentDeployProductManufactureStatusBinding)bind(component, view, R.layout.fragment_deploy_product_manufacture_status);
  }
}
