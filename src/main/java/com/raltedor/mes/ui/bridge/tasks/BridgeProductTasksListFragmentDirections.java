/*
 * Supplies the single navigation action from the bridge product task list to product information,
 * carrying only an action id and no arguments.
 */
package com.raltedor.mes.ui.bridge.tasks;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.raltedor.mes.R;

public class BridgeProductTasksListFragmentDirections {
  private BridgeProductTasksListFragmentDirections() {
  }

  public static NavDirections actionNavTasksListToNavProductInformation() {
    return new ActionOnlyNavDirections(R.id.action_nav_tasks_list_to_nav_product_information);
  }
}
