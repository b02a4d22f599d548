/*
 * Provides the two argument-free navigation actions leaving the material stock-out screen, one
 * toward a list and one toward a pool destination; each wraps only its action id.
 */
package com.raltedor.mes.ui.material;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.raltedor.mes.R;

public class MaterialStockOutFragmentDirections {
  private MaterialStockOutFragmentDirections() {
  }

  public static NavDirections actionNavMaterialStockOutToList() {
    return new ActionOnlyNavDirections(R.id.action_nav_material_stock_out_to_list);
  }

  public static NavDirections actionNavMaterialStockOutToPool() {
    return new ActionOnlyNavDirections(R.id.action_nav_material_stock_out_to_pool);
  }
}
