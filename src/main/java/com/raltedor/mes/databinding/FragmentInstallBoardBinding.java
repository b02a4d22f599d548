/*
 * Static inflate and bind overloads all end in ViewDataBinding calls with
 * R.layout.fragment_install_board, and the subclass constructor hands the mapped views to this
 * class's final fields. Callers pass the model in through the abstract setViewModel and read it
 * back with getViewModel. The subclass turns that model into label text and keeps it current.
 */
package com.raltedor.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import com.raltedor.mes.R;
import com.raltedor.mes.ui.receiptAndInstallData.InstallAndReceiptBoardViewModel;

/**
 * Binding for fragment_install_board, the install and receipt board of buildings: the project
 * and monomer names, the structure/enclosure switch and the area tabs over their pages.
 */
public abstract class FragmentInstallBoardBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbStructure;

  @NonNull
  public final RadioGroup rgProductType;

  @NonNull
  public final TabLayout tabDataBoard;

  @NonNull
  public final TextView tvMonomerName;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final ViewPager vpDataBoard;

  @Bindable
  protected InstallAndReceiptBoardViewModel mViewModel;

  /**
   * Stores the views in the order the subclass passes them. _localFieldCount is 1 there, for the
   * projectSelected LiveData.
   */
  protected FragmentInstallBoardBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton rbStructure, RadioGroup rgProductType, TabLayout tabDataBoard, TextView tvMonomerName, TextView tvProjectName, ViewPager vpDataBoard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbStructure = rbStructure;
    this.rgProductType = rgProductType;
    this.tabDataBoard = tabDataBoard;
    this.tvMonomerName = tvMonomerName;
    this.tvProjectName = tvProjectName;
    this.vpDataBoard = vpDataBoard;
  }

  /**
   * Abstract so the subclass can also mark its dirty bit and request a rebind whenever the model
   * changes.
   */
  public abstract void setViewModel(@Nullable InstallAndReceiptBoardViewModel viewModel);

  /**
   * Returns the last model given to setViewModel, or null until the first call.
   */
  @Nullable
  public InstallAndReceiptBoardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component. root gives layout parameters, and attachToRoot decides
   * whether the new view is also added to it.
   */
  @NonNull
  public static FragmentInstallBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallBoardBinding>inflateInternal(inflater, R.layout.fragment_install_board, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, the same as a null root with attachToRoot false.
   */
  @NonNull
  public static FragmentInstallBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallBoardBinding>inflateInternal(inflater, R.layout.fragment_install_board, null, false, component);
  }

  /**
   * Binds to an already inflated fragment_install_board root with the default component and casts
   * the result to this type.
   */
  public static FragmentInstallBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload takes an explicit component instead of the default one.
   */
  @Deprecated
  public static FragmentInstallBoardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInstallBoardBinding)bind(component, view, R.layout.fragment_install_board);
  }
}
