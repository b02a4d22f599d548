/*
 * Builds argument-free navigation requests that lead from the data center screen to its eight
 * board and summary destinations. Each static method wraps one action id in an
 * ActionOnlyNavDirections, so callers hand the result to navigation and never handle raw ids
 * themselves.
 */
package com.raltedor.mes.ui.dataCenter;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.raltedor.mes.R;

public class DataCenterFragmentDirections {
  /**
   * The private constructor keeps the class a holder of static factories only; no instance is ever
   * needed.
   */
  private DataCenterFragmentDirections() {
  }

  /**
   * Every factory returns a new object whose argument bundle is empty, so repeated calls are
   * interchangeable.
   */
  public static NavDirections actionNavDataCenterToNavDataBoard() {
    return new ActionOnlyNavDirections(R.id.action_nav_data_center_to_nav_data_board);
  }

  public static NavDirections actionNavDataCenterToNavManufacturePk() {
    return new ActionOnlyNavDirections(R.id.action_nav_data_center_to_nav_manufacture_pk);
  }

  public static NavDirections actionNavDataCenterToNavWarehouseSummary() {
    return new ActionOnlyNavDirections(R.id.action_nav_data_center_to_nav_warehouse_summary);
  }

  public static NavDirections actionNavDataCenterToNavCompanyManufactureData() {
    return new ActionOnlyNavDirections(R.id.action_nav_data_center_to_nav_company_manufacture_data);
  }

  public static NavDirections actionNavDataCenterToNavInstallBoard() {
    return new ActionOnlyNavDirections(R.id.action_nav_data_center_to_nav_install_board);
  }

  public static NavDirections actionNavDataCenterToNavReceiptBoard() {
    return new ActionOnlyNavDirections(R.id.action_nav_data_center_to_nav_receipt_board);
  }

  public static NavDirections actionNavDataCenterToNavBridgeInstallBoard() {
    return new ActionOnlyNavDirections(R.id.action_nav_data_center_to_nav_bridge_install_board);
  }

  public static NavDirections actionNavDataCenterToNavBridgeReceiptBoard() {
    return new ActionOnlyNavDirections(R.id.action_nav_data_center_to_nav_bridge_receipt_board);
  }
}
