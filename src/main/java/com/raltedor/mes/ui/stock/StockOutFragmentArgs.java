/*
 * Turns the stock out screen's navigation Bundle into a map holding isStock, which getIsStock
 * reads back.
 */
package com.raltedor.mes.ui.stock;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Typed view of the stock out screen's navigation arguments; isStock defaults to true whenever the
 * bundle lacks it.
 */
public class StockOutFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  /**
   * Only fromBundle constructs this class, so every instance has isStock set.
   */
  private StockOutFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static StockOutFragmentArgs fromBundle(@NonNull Bundle bundle) {
    StockOutFragmentArgs __result = new StockOutFragmentArgs();
    bundle.setClassLoader(StockOutFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isStock")) {
      boolean isStock;
      isStock = bundle.getBoolean("isStock");
      __result.arguments.put("isStock", isStock);
    } else {
      // A missing key falls back to true, so navigating here without arguments yields getIsStock()
      // == true.
      __result.arguments.put("isStock", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsStock() {
    // Unboxing cannot throw here, because both branches of fromBundle store a Boolean.
    return (boolean) arguments.get("isStock");
  }
}
