/*
 * Typed binding for item_install_board_data_box. It exposes the card root and the status text view
 * as final fields and keeps the bindable item for the subclass to bind. The concrete subclass
 * supplies both views through the protected constructor, so they are fixed for the life of the
 * binding. All static factories route to ViewDataBinding with the fixed layout id, and the short
 * forms add DataBindingUtil's default component.
 */
package com.raltedor.mes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltedor.mes.R;
import com.raltedor.mes.model.dto.response.InstallBoxBoard;

/**
 * Binding for item_install_board_data_box: one cell of the box install and receipt board; the
 * adapter sets tvProductStatus and colours cvContent. The variable "item" is a nullable
 * InstallBoxBoard.
 */
public abstract class ItemInstallBoardDataBoxBinding extends ViewDataBinding {
  /**
   * The subclass passes bindings slot 0, the layout's root view, so this card is the whole cell.
   */
  @NonNull
  public final CardView cvContent;

  /**
   * No binding expression writes this view; it is exposed only for callers to set.
   */
  @NonNull
  public final TextView tvProductStatus;

  /**
   * Written by the subclass's setItem and read back unchanged through getItem, so it is null until
   * set.
   */
  @Bindable
  protected InstallBoxBoard mItem;

  /**
   * Stores the views the subclass has already looked up; the local field count goes unchanged to
   * ViewDataBinding.
   */
  protected ItemInstallBoardDataBoxBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvContent, TextView tvProductStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvContent = cvContent;
    this.tvProductStatus = tvProductStatus;
  }

  public abstract void setItem(@Nullable InstallBoxBoard item);

  @Nullable
  public InstallBoxBoard getItem() {
    return mItem;
  }

  @NonNull
  public static ItemInstallBoardDataBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInstallBoardDataBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated cell.
    return ViewDataBinding.<ItemInstallBoardDataBoxBinding>inflateInternal(inflater, R.layout.item_install_board_data_box, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInstallBoardDataBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInstallBoardDataBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the caller attaches the returned root itself.
    return ViewDataBinding.<ItemInstallBoardDataBoxBinding>inflateInternal(inflater, R.layout.item_install_board_data_box, null, false, component);
  }

  public static ItemInstallBoardDataBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInstallBoardDataBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (ItemInstallBoardDataBoxBinding)bind(component, view, R.layout.item_install_board_data_box);
  }
}
