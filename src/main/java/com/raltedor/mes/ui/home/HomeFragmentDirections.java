/*
 * Collects the navigation actions leaving the home screen. Most are plain ActionOnlyNavDirections
 * that carry only an action id and an empty bundle; the two stock-out actions instead return their
 * own NavDirections classes so callers can attach an isStock flag. Those classes keep the flag in
 * a private map, turn it into a Bundle in getArguments with true as the default, and expose
 * getActionId so navigation knows which graph action to follow. A caller obtains one from a
 * factory, may chain setIsStock, and passes it on to navigation.
 */
package com.raltedor.mes.ui.home;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.raltedor.mes.R;

import java.util.HashMap;

public class HomeFragmentDirections {
  private HomeFragmentDirections() {
  }

  /**
   * Returns a new mutable action with no flag stored; getArguments still supplies isStock=true
   * until setIsStock is called.
   */
  public static ActionNavHomeToNavStockOut actionNavHomeToNavStockOut() {
    return new ActionNavHomeToNavStockOut();
  }

  /**
   * Same shape as the stock-out factory but bound to the bridge stock-out action id.
   */
  public static ActionNavHomeToNavBridgeStockOut actionNavHomeToNavBridgeStockOut() {
    return new ActionNavHomeToNavBridgeStockOut();
  }

  /**
   * Each remaining factory wraps one action id and carries no arguments, so its destination gets
   * an empty bundle.
   */
  public static NavDirections actionNavHomeToNavTasksList() {
    return new ActionOnlyNavDirections(R.id.action_nav_home_to_nav_tasks_list);
  }

  public static NavDirections actionNavHomeToNavBridgeTasksList() {
    return new ActionOnlyNavDirections(R.id.action_nav_home_to_nav_bridge_tasks_list);
  }

  public static NavDirections actionNavHomeToNavWeightCheck() {
    return new ActionOnlyNavDirections(R.id.action_nav_home_to_nav_weight_check);
  }

  public static NavDirections actionNavHomeToNavStockOutReviewList() {
    return new ActionOnlyNavDirections(R.id.action_nav_home_to_nav_stock_out_review_list);
  }

  public static NavDirections actionNavHomeToNavBridgeWeightCheck() {
    return new ActionOnlyNavDirections(R.id.action_nav_home_to_nav_bridge_weight_check);
  }

  public static NavDirections actionNavHomeToNavBridgeStockOutReviewList() {
    return new ActionOnlyNavDirections(R.id.action_nav_home_to_nav_bridge_stock_out_review_list);
  }

  public static NavDirections actionNavHomeToNavProductTrance() {
    return new ActionOnlyNavDirections(R.id.action_nav_home_to_nav_product_trance);
  }

  public static NavDirections actionNavHomeToNavProductExamine() {
    return new ActionOnlyNavDirections(R.id.action_nav_home_to_nav_product_examine);
  }

  public static NavDirections actionNavHomeToNavBridgeProductExamine() {
    return new ActionOnlyNavDirections(R.id.action_nav_home_to_nav_bridge_product_examine);
  }

  public static NavDirections actionNavHomeToNavSiteReceipt() {
    return new ActionOnlyNavDirections(R.id.action_nav_home_to_nav_site_receipt);
  }

  public static NavDirections actionNavHomeToNavProductTree() {
    return new ActionOnlyNavDirections(R.id.action_nav_home_to_nav_product_tree);
  }

  public static NavDirections actionNavHomeToNavBoxTree() {
    return new ActionOnlyNavDirections(R.id.action_nav_home_to_nav_box_tree);
  }

  public static NavDirections actionNavHomeToNavDeployProduct() {
    return new ActionOnlyNavDirections(R.id.action_nav_home_to_nav_deploy_product);
  }

  public static NavDirections actionNavHomeToNavProductInstall() {
    return new ActionOnlyNavDirections(R.id.action_nav_home_to_nav_product_install);
  }

  public static NavDirections actionNavHomeToNavModelView() {
    return new ActionOnlyNavDirections(R.id.action_nav_home_to_nav_model_view);
  }

  public static NavDirections actionNavHomeToNavBridgeTrance() {
    return new ActionOnlyNavDirections(R.id.action_nav_home_to_nav_bridge_trance);
  }

  public static NavDirections actionNavHomeToNavBridgeDeployProduct() {
    return new ActionOnlyNavDirections(R.id.action_nav_home_to_nav_bridge_deploy_product);
  }

  public static NavDirections actionNavHomeToNavMaterialStockOut() {
    return new ActionOnlyNavDirections(R.id.action_nav_home_to_nav_material_stock_out);
  }

  public static NavDirections actionNavHomeToNavMaterialGasStorage() {
    return new ActionOnlyNavDirections(R.id.action_nav_home_to_nav_material_gas_storage);
  }

  /**
   * Mutable NavDirections for the stock-out route; the flag lives in the map only once set, which
   * lets getArguments tell an unset flag from an explicit false.
   */
  public static class ActionNavHomeToNavStockOut implements NavDirections {
    /**
     * Holds a boxed Boolean under the key isStock, absent until setIsStock runs.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private so instances come only from the outer factory method.
     */
    private ActionNavHomeToNavStockOut() {
    }

    @NonNull
    public ActionNavHomeToNavStockOut setIsStock(boolean isStock) {
      this.arguments.put("isStock", isStock);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Chooses between the stored flag and the default: after setIsStock(false) the bundle holds
      // false, with nothing stored it holds true.
      if (arguments.containsKey("isStock")) {
        boolean isStock = (boolean) arguments.get("isStock");
        __result.putBoolean("isStock", isStock);
      } else {
        __result.putBoolean("isStock", true);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsStock() {
      return (boolean) arguments.get("isStock");
    }

    @Override
    @IdRes
    public int getActionId() {
      // Names the graph action the navigator follows; fixed per class, unlike the arguments.
      return R.id.action_nav_home_to_nav_stock_out;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavHomeToNavStockOut that = (ActionNavHomeToNavStockOut) object;
      // Presence of the key is compared first, so an action with an explicit true differs from one
      // relying on the default true.
      if (arguments.containsKey("isStock") != that.arguments.containsKey("isStock")) {
        return false;
      }
      if (getIsStock() != that.getIsStock()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the flag as 1 or 0 and then the action id into a 31-based hash, e.g. flag true gives
      // 31*1+1 = 32 before the id is mixed in.
      result = 31 * result + (getIsStock() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavHomeToNavStockOut(actionId=" + getActionId() + "){"
          + "isStock=" + getIsStock()
          + "}";
    }
  }

  /**
   * Mirrors ActionNavHomeToNavStockOut field for field with only the action id differing, so any
   * change to the flag handling has to be made in both to keep them alike.
   */
  public static class ActionNavHomeToNavBridgeStockOut implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNavHomeToNavBridgeStockOut() {
    }

    @NonNull
    public ActionNavHomeToNavBridgeStockOut setIsStock(boolean isStock) {
      this.arguments.put("isStock", isStock);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isStock")) {
        boolean isStock = (boolean) arguments.get("isStock");
        __result.putBoolean("isStock", isStock);
      } else {
        // Same default as the non-bridge action: an unset flag reaches the destination as true.
        __result.putBoolean("isStock", true);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsStock() {
      return (boolean) arguments.get("isStock");
    }

    @Override
    @IdRes
    public int getActionId() {
      // The only value that sets this class's behaviour apart from the non-bridge stock-out
      // action.
      return R.id.action_nav_home_to_nav_bridge_stock_out;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavHomeToNavBridgeStockOut that = (ActionNavHomeToNavBridgeStockOut) object;
      if (arguments.containsKey("isStock") != that.arguments.containsKey("isStock")) {
        return false;
      }
      if (getIsStock() != that.getIsStock()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getIsStock() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavHomeToNavBridgeStockOut(actionId=" + getActionId() + "){"
          + "isStock=" + getIsStock()
          + "}";
    }
  }
}
