/*
 * Reads the bridge stock out screen's isStock flag from a navigation Bundle into a map, which
 * getIsStock then unboxes.
 */
package com.raltedor.mes.ui.bridge.stock;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Typed view of the bridge stock out screen's navigation arguments; isStock defaults to true
 * whenever the bundle lacks it.
 */
public class BridgeStockOutFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  /**
   * Private, so fromBundle is the only way to create an instance, and that guarantees the map
   * always holds isStock.
   */
  private BridgeStockOutFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BridgeStockOutFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BridgeStockOutFragmentArgs __result = new BridgeStockOutFragmentArgs();
    // The app's class loader is set before reading, so any parcelled values in the bundle can be
    // rebuilt.
    bundle.setClassLoader(BridgeStockOutFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isStock")) {
      boolean isStock;
      isStock = bundle.getBoolean("isStock");
      __result.arguments.put("isStock", isStock);
    } else {
      __result.arguments.put("isStock", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsStock() {
    // The cast never meets null, because fromBundle stores isStock on both branches.
    return (boolean) arguments.get("isStock");
  }
}
