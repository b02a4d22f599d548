/*
 * Declares the binding for one row of the company server list, built from the item_company_server
 * layout. Every inflate and bind overload passes that layout id to ViewDataBinding. The binding
 * exposes the logo ImageView directly and keeps the bound CompanyResult in mItem. Callers set the
 * company through setItem, which the Impl class implements to schedule a rebind of the name text.
 */
package com.raltedor.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltedor.mes.R;
import com.raltedor.mes.model.dto.response.CompanyResult;

/**
 * Binding for one company of the server list; the company is the bindable item.
 */
public abstract class ItemCompanyServerBinding extends ViewDataBinding {
  /**
   * Exposed as a public field because no binding expression writes to the logo, so code outside
   * the binding has to fill it.
   */
  @NonNull
  public final ImageView ivCompanyLogin;

  /**
   * The last company given to setItem; it stays null until then, and a rebind with null leaves the
   * name text empty.
   */
  @Bindable
  protected CompanyResult mItem;

  protected ItemCompanyServerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCompanyLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    // Receives the view that the Impl constructor took from index 2 of its bindings array.
    this.ivCompanyLogin = ivCompanyLogin;
  }

  public abstract void setItem(@Nullable CompanyResult item);

  @Nullable
  public CompanyResult getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCompanyServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompanyServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the row is not added to it.
    return ViewDataBinding.<ItemCompanyServerBinding>inflateInternal(inflater, R.layout.item_company_server, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCompanyServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompanyServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row gets no container layout params.
    return ViewDataBinding.<ItemCompanyServerBinding>inflateInternal(inflater, R.layout.item_company_server, null, false, component);
  }

  public static ItemCompanyServerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCompanyServerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view of this layout and narrows it to this
    // type.
    return (ItemCompanyServerBinding)bind(component, view, R.layout.item_company_server);
  }
}
