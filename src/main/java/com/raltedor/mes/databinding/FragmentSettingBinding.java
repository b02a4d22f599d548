/*
 * Declares the typed binding for fragment_setting. It exposes the logout button, three checkboxes,
 * five LinearLayout rows and the auto-login and auto-update switches as public fields, along with
 * a SettingViewModel slot. A subclass passes the mapped views to the constructor and implements
 * setViewModel, while the static inflate and bind methods create or attach the binding with
 * R.layout.fragment_setting.
 */
package com.raltedor.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltedor.mes.R;
import com.raltedor.mes.ui.setting.SettingViewModel;

public abstract class FragmentSettingBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor from the subclass's mapped array.
   */
  @NonNull
  public final Button btLoginOut;

  /**
   * The three CheckBoxes are plain references; this class reads no state from them.
   */
  @NonNull
  public final CheckBox cbBridge;

  @NonNull
  public final CheckBox cbBuilding;

  @NonNull
  public final CheckBox cbMaterial;

  /**
   * The five LinearLayout rows are likewise plain references with no behaviour attached here.
   */
  @NonNull
  public final LinearLayout llCheckUpdate;

  @NonNull
  public final LinearLayout llConnectActionMail;

  @NonNull
  public final LinearLayout llConnectActionPhone;

  @NonNull
  public final LinearLayout llModel;

  @NonNull
  public final LinearLayout llUserAgreement;

  /**
   * SwitchCompat fields for the two automatic options, held the same way as the other views.
   */
  @NonNull
  public final SwitchCompat swAutoLogin;

  @NonNull
  public final SwitchCompat swAutoUpdate;

  /**
   * Returned by getViewModel; what setting it changes in the views is left to the subclass.
   */
  @Bindable
  protected SettingViewModel mViewModel;

  /**
   * Stores each view in parameter order and passes the count of local observable slots on to
   * ViewDataBinding.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btLoginOut, CheckBox cbBridge, CheckBox cbBuilding, CheckBox cbMaterial,
      LinearLayout llCheckUpdate, LinearLayout llConnectActionMail,
      LinearLayout llConnectActionPhone, LinearLayout llModel, LinearLayout llUserAgreement,
      SwitchCompat swAutoLogin, SwitchCompat swAutoUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLoginOut = btLoginOut;
    this.cbBridge = cbBridge;
    this.cbBuilding = cbBuilding;
    this.cbMaterial = cbMaterial;
    this.llCheckUpdate = llCheckUpdate;
    this.llConnectActionMail = llConnectActionMail;
    this.llConnectActionPhone = llConnectActionPhone;
    this.llModel = llModel;
    this.llUserAgreement = llUserAgreement;
    this.swAutoLogin = swAutoLogin;
    this.swAutoUpdate = swAutoUpdate;
  }

  /**
   * Implemented by the subclass, which keeps the reference.
   */
  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component, possibly null, is used when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root for layout parameters
    // only.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_setting.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_setting.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
