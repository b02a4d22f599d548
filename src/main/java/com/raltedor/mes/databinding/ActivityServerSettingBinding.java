/*
 * Gives typed access to the server-setting layout: its app bar, toolbar, the card and row for the
 * chosen server, a logo image and the company-server list. It also holds the
 * ServerSettingViewModel the layout binds to. Every static inflate and bind factory ends up on the
 * same layout resource. A concrete subclass implements setViewModel and fills the views. The view
 * fields are fixed at construction; only mViewModel changes later.
 */
package com.raltedor.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.raltedor.mes.R;
import com.raltedor.mes.ui.serverSetting.ServerSettingViewModel;

public abstract class ActivityServerSettingBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView cdServerSelected;

  @NonNull
  public final ImageView ivCompanyLogo;

  @NonNull
  public final LinearLayout llServerSelected;

  @NonNull
  public final RecyclerView rvCompanyServer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Starts null and changes only through the subclass's setViewModel; getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected ServerSettingViewModel mViewModel;

  /**
   * The subclass passes the views it read from its bindings array, plus the number of observable
   * sources it will register.
   */
  protected ActivityServerSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CardView cdServerSelected, ImageView ivCompanyLogo,
      LinearLayout llServerSelected, RecyclerView rvCompanyServer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.cdServerSelected = cdServerSelected;
    this.ivCompanyLogo = ivCompanyLogo;
    this.llServerSelected = llServerSelected;
    this.rvCompanyServer = rvCompanyServer;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the implementation can flag the change and schedule a rebind along with storing
   * the model.
   */
  public abstract void setViewModel(@Nullable ServerSettingViewModel viewModel);

  @Nullable
  public ServerSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityServerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent and continues in the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only if attachToRoot is true, and returns the
    // binding made for the new views.
    return ViewDataBinding.<ActivityServerSettingBinding>inflateInternal(inflater, R.layout.activity_server_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServerSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned view is detached and has no parent-derived
    // layout params.
    return ViewDataBinding.<ActivityServerSettingBinding>inflateInternal(inflater, R.layout.activity_server_setting, null, false, component);
  }

  public static ActivityServerSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServerSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for this layout on a view that already exists. The cast
    // presumes the view came from this layout.
    return (ActivityServerSettingBinding)bind(component, view, R.layout.activity_server_setting);
  }
}
