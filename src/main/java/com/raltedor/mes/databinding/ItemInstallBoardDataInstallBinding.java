/*
 * Typed binding for item_install_board_data_install, exposing the root card and status view as
 * final fields and holding the bindable structure item. A concrete subclass supplies the two views
 * through the protected constructor and implements setItem. The static factories inflate or attach
 * by the fixed layout id, and the short forms supply DataBindingUtil's default component.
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
import com.raltedor.mes.model.dto.response.InstallStructureBoard;

/**
 * Binding for item_install_board_data_install: one cell of the installed structure install and receipt board; the
 * adapter sets tvProductStatus and colours cvContent. The variable "item" is a nullable
 * InstallStructureBoard.
 */
public abstract class ItemInstallBoardDataInstallBinding extends ViewDataBinding {
  /**
   * Expected to be the layout's root card, supplied once by the subclass.
   */
  @NonNull
  public final CardView cvContent;

  /**
   * Bound by no expression, so it only changes when a caller writes to it.
   */
  @NonNull
  public final TextView tvProductStatus;

  /**
   * Protected so the subclass's setItem can store it; getItem hands it back and gives null until
   * an item is set.
   */
  @Bindable
  protected InstallStructureBoard mItem;

  /**
   * Only stores the given views; the field count is forwarded to ViewDataBinding unchanged.
   */
  protected ItemInstallBoardDataInstallBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvContent, TextView tvProductStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvContent = cvContent;
    this.tvProductStatus = tvProductStatus;
  }

  public abstract void setItem(@Nullable InstallStructureBoard item);

  @Nullable
  public InstallStructureBoard getItem() {
    return mItem;
  }

  @NonNull
  public static ItemInstallBoardDataInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInstallBoardDataInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and the caller adds the
    // view.
    return ViewDataBinding.<ItemInstallBoardDataInstallBinding>inflateInternal(inflater, R.layout.item_install_board_data_install, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInstallBoardDataInstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInstallBoardDataInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller places the returned root view.
    return ViewDataBinding.<ItemInstallBoardDataInstallBinding>inflateInternal(inflater, R.layout.item_install_board_data_install, null, false, component);
  }

  public static ItemInstallBoardDataInstallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInstallBoardDataInstallBinding bind(@NonNull View view, @Nullable Object component) {
    // For the cast to hold, the view must be the root of item_install_board_data_install.
    return (ItemInstallBoardDataInstallBinding)bind(component, view, R.layout.item_install_board_data_install);
  }
}
