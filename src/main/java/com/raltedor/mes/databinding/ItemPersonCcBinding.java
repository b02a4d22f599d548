/*
 * Defines the binding type for the carbon-copy person row. It holds a CarbonCopyInProblem and
 * provides static factories that inflate item_person_cc or wrap a view already inflated from it.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * variants, which call ViewDataBinding's inflateInternal or bind. The item is assigned through the
 * abstract setItem, so the subclass can mark itself dirty and request a rebind.
 */
package com.raltedor.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltedor.mes.R;
import com.raltedor.mes.model.dto.response.CarbonCopyInProblem;

public abstract class ItemPersonCcBinding extends ViewDataBinding {
  @Bindable
  protected CarbonCopyInProblem mItem;

  protected ItemPersonCcBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations record the change and schedule a rebind rather than updating views
   * immediately.
   */
  public abstract void setItem(@Nullable CarbonCopyInProblem item);

  @Nullable
  public CarbonCopyInProblem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPersonCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component at call time and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPersonCcBinding>inflateInternal(inflater, R.layout.item_person_cc, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonCcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment leaves placement to the caller.
    return ViewDataBinding.<ItemPersonCcBinding>inflateInternal(inflater, R.layout.item_person_cc, null, false, component);
  }

  public static ItemPersonCcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonCcBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_person_cc.
    return (ItemPersonCcBinding)bind(component, view, R.layout.item_person_cc);
  }
}
