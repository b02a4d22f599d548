/*
 * Declares the typed binding for the material pool layout. It holds public handles to the project
 * selector card and row, a keyword input, the pool-type and basic-class radio groups, a refresh
 * layout, the pool SmartTable and three class text views, plus the bindable
 * MaterialStockOutViewModel. mViewModel is protected so a subclass's setViewModel can assign it;
 * getViewModel only reads it. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal and the bind overloads end in bind, each with
 * R.layout.fragment_material_pool. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.raltedor.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bin.david.form.core.SmartTable;
import com.google.android.material.textfield.TextInputEditText;
import com.raltedor.mes.R;
import com.raltedor.mes.ui.material.MaterialStockOutViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMaterialPoolBinding extends ViewDataBinding {
  @NonNull
  public final CardView cdProjectSelector;

  @NonNull
  public final TextInputEditText etKeyWord;

  @NonNull
  public final LinearLayout llFunction;

  @NonNull
  public final LinearLayout llProjectSelector;

  @NonNull
  public final RadioButton rbPoolNormal;

  @NonNull
  public final RadioButton rbPoolProject;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup rgBasicClass;

  @NonNull
  public final RadioGroup rgPoolType;

  @NonNull
  public final SmartTable tbMaterialPoolList;

  @NonNull
  public final TextView tvFirstClass;

  @NonNull
  public final TextView tvSecondClass;

  @NonNull
  public final TextView tvThirdClass;

  /**
   * Null until a view model is assigned, so getViewModel may return null.
   */
  @Bindable
  protected MaterialStockOutViewModel mViewModel;

  /**
   * Callers must pass views in exactly this parameter order. A swapped pair of same-typed views,
   * such as the two RadioGroups or two TextViews, still compiles but binds the wrong field.
   */
  protected FragmentMaterialPoolBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cdProjectSelector, TextInputEditText etKeyWord,
      LinearLayout llFunction, LinearLayout llProjectSelector, RadioButton rbPoolNormal,
      RadioButton rbPoolProject, SmartRefreshLayout refreshLayout, RadioGroup rgBasicClass,
      RadioGroup rgPoolType, SmartTable tbMaterialPoolList, TextView tvFirstClass,
      TextView tvSecondClass, TextView tvThirdClass) {
    // _localFieldCount is the number of observable fields the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.cdProjectSelector = cdProjectSelector;
    this.etKeyWord = etKeyWord;
    this.llFunction = llFunction;
    this.llProjectSelector = llProjectSelector;
    this.rbPoolNormal = rbPoolNormal;
    this.rbPoolProject = rbPoolProject;
    this.refreshLayout = refreshLayout;
    this.rgBasicClass = rgBasicClass;
    this.rgPoolType = rgPoolType;
    this.tbMaterialPoolList = tbMaterialPoolList;
    this.tvFirstClass = tvFirstClass;
    this.tvSecondClass = tvSecondClass;
    this.tvThirdClass = tvThirdClass;
  }

  public abstract void setViewModel(@Nullable MaterialStockOutViewModel viewModel);

  @Nullable
  public MaterialStockOutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMaterialPoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both inflate paths with a parent share one
    // implementation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialPoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false with a non-null root still uses root
    // for the layout parameters.
    return ViewDataBinding.<FragmentMaterialPoolBinding>inflateInternal(inflater, R.layout.fragment_material_pool, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMaterialPoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialPoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentMaterialPoolBinding>inflateInternal(inflater, R.layout.fragment_material_pool, null, false, component);
  }

  public static FragmentMaterialPoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaterialPoolBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a view inflated from fragment_material_pool for the cast to hold.
    return (FragmentMaterialPoolBinding)bind(component, view, R.layout.fragment_material_pool);
  }
}
