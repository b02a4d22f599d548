/*
 * Defines the binding type for the selected-person row. It holds a UserSampleInfoListItem and
 * provides static factories that inflate item_person_selected_item or wrap a view already inflated
 * from it. The overloads without a component forward DataBindingUtil's default component, and each
 * path ends in ViewDataBinding's inflateInternal or bind, which return the concrete subclass. The
 * item is assigned through the abstract setItem, whose implementation is expected to mark the
 * binding dirty and schedule a rebind.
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
import com.raltedor.mes.model.dto.response.UserSampleInfoListItem;

public abstract class ItemPersonSelectedItemBinding extends ViewDataBinding {
  @Bindable
  protected UserSampleInfoListItem mItem;

  protected ItemPersonSelectedItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so storing the item and refreshing the views are left to the concrete binding.
   */
  public abstract void setItem(@Nullable UserSampleInfoListItem item);

  @Nullable
  public UserSampleInfoListItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPersonSelectedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component at call time and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonSelectedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPersonSelectedItemBinding>inflateInternal(inflater, R.layout.item_person_selected_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonSelectedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonSelectedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, leaving placement to the
    // caller.
    return ViewDataBinding.<ItemPersonSelectedItemBinding>inflateInternal(inflater, R.layout.item_person_selected_item, null, false, component);
  }

  public static ItemPersonSelectedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonSelectedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_person_selected_item.
    return (ItemPersonSelectedItemBinding)bind(component, view, R.layout.item_person_selected_item);
  }
}
