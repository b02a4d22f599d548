/*
 * Declares the typed binding for the fragment_material_stock_out layout: it holds final references
 * to each view with an id, which a subclass hands to the constructor, along with the bindable
 * MaterialStockOutViewModel. Its static inflate and bind methods go through ViewDataBinding and
 * DataBindingUtil, which create the concrete subclass for this layout id, so callers never
 * construct it directly. Code can then reach views as fields and supply the view model through
 * setViewModel.
 */
package com.raltedor.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltedor.mes.R;
import com.raltedor.mes.ui.material.MaterialStockOutViewModel;

public abstract class FragmentMaterialStockOutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDecrease;

  @NonNull
  public final Button btnIncrease;

  @NonNull
  public final CardView cdMaterialPool;

  @NonNull
  public final CardView cdOutBoundList;

  @NonNull
  public final CardView cdPersonSelector;

  @NonNull
  public final CardView cdProjectSelector;

  @NonNull
  public final CardView cdRescan;

  @NonNull
  public final CardView cdSelectFactory;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etHalfOutAmount;

  @NonNull
  public final ImageView ivFunctionIcon;

  @NonNull
  public final LinearLayout llFunction;

  @NonNull
  public final LinearLayout llProjectSelector;

  @NonNull
  public final NestedScrollView nsProductInfo;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbCutLength;

  @NonNull
  public final RadioButton rbCutWidth;

  @NonNull
  public final RadioButton rbHalf;

  @NonNull
  public final RadioButton rbTotal;

  @NonNull
  public final RadioGroup rgCutMode;

  @NonNull
  public final RadioGroup rgOutMode;

  @NonNull
  public final RecyclerView rvMaterialPoolDetail;

  @NonNull
  public final Button tvConfirm;

  @NonNull
  public final TextView tvRescan;

  /**
   * Written only by subclasses in setViewModel; getViewModel returns it as is, so it is null until
   * a view model is supplied.
   */
  @Bindable
  protected MaterialStockOutViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches; each view argument is
   * stored unchanged in its matching field.
   */
  protected FragmentMaterialStockOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDecrease, Button btnIncrease, CardView cdMaterialPool, CardView cdOutBoundList,
      CardView cdPersonSelector, CardView cdProjectSelector, CardView cdRescan,
      CardView cdSelectFactory, EditText etAmount, EditText etHalfOutAmount, ImageView ivFunctionIcon,
      LinearLayout llFunction, LinearLayout llProjectSelector, NestedScrollView nsProductInfo,
      RadioButton rbAll, RadioButton rbCutLength, RadioButton rbCutWidth, RadioButton rbHalf,
      RadioButton rbTotal, RadioGroup rgCutMode, RadioGroup rgOutMode, RecyclerView rvMaterialPoolDetail,
      Button tvConfirm, TextView tvRescan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDecrease = btnDecrease;
    this.btnIncrease = btnIncrease;
    this.cdMaterialPool = cdMaterialPool;
    this.cdOutBoundList = cdOutBoundList;
    this.cdPersonSelector = cdPersonSelector;
    this.cdProjectSelector = cdProjectSelector;
    this.cdRescan = cdRescan;
    this.cdSelectFactory = cdSelectFactory;
    this.etAmount = etAmount;
    this.etHalfOutAmount = etHalfOutAmount;
    this.ivFunctionIcon = ivFunctionIcon;
    this.llFunction = llFunction;
    this.llProjectSelector = llProjectSelector;
    this.nsProductInfo = nsProductInfo;
    this.rbAll = rbAll;
    this.rbCutLength = rbCutLength;
    this.rbCutWidth = rbCutWidth;
    this.rbHalf = rbHalf;
    this.rbTotal = rbTotal;
    this.rgCutMode = rgCutMode;
    this.rgOutMode = rgOutMode;
    this.rvMaterialPoolDetail = rvMaterialPoolDetail;
    this.tvConfirm = tvConfirm;
    this.tvRescan = tvRescan;
  }

  /**
   * Implementations must store the value in mViewModel, otherwise getViewModel will not return it.
   */
  public abstract void setViewModel(@Nullable MaterialStockOutViewModel viewModel);

  @Nullable
  public MaterialStockOutViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated layout is added to
   * root.
   */
  @NonNull
  public static FragmentMaterialStockOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflate overloads that take a parent end here with the layout id fixed, so the resulting
   * binding always matches fragment_material_stock_out.
   */
  @NonNull
  @Deprecated
  public static FragmentMaterialStockOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMaterialStockOutBinding>inflateInternal(inflater, R.layout.fragment_material_stock_out, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the overload at 453 with the default
   * component.
   */
  @NonNull
  public static FragmentMaterialStockOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialStockOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view whose layout params are not
    // resolved against any container.
    return ViewDataBinding.<FragmentMaterialStockOutBinding>inflateInternal(inflater, R.layout.fragment_material_stock_out, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout instead of inflating a new one, using
   * the default component.
   */
  public static FragmentMaterialStockOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaterialStockOutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this layout's
    // type.
    return (FragmentMaterialStockOutBinding)bind(component, view, R.layout.fragment_material_stock_out);
  }
}
