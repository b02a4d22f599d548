/*
 * Holds the one integer argument, productType, that the home screen receives, converting between a
 * Bundle and a typed object. fromBundle reads the key and falls back to 1 when it is absent, and
 * toBundle writes it back with the same default, so a bundle round trip keeps the value. The
 * Builder copies or fills the same string-keyed map, and build hands that map to a new instance.
 */
package com.raltedor.mes.ui.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class HomeFragmentArgs implements NavArgs {
  /**
   * Maps the argument name to its boxed value; getters unbox it with a cast.
   */
  private final HashMap arguments = new HashMap();

  private HomeFragmentArgs() {
  }

  private HomeFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static HomeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    HomeFragmentArgs __result = new HomeFragmentArgs();
    bundle.setClassLoader(HomeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("productType")) {
      int productType;
      productType = bundle.getInt("productType");
      __result.arguments.put("productType", productType);
    } else {
      // A missing key is not an error: an empty bundle yields productType=1.
      __result.arguments.put("productType", 1);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getProductType() {
    return (int) arguments.get("productType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("productType")) {
      int productType = (int) arguments.get("productType");
      __result.putInt("productType", productType);
    } else {
      __result.putInt("productType", 1);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    HomeFragmentArgs that = (HomeFragmentArgs) object;
    // Equality requires both instances to agree on whether the key is present as well as on its
    // value.
    if (arguments.containsKey("productType") != that.arguments.containsKey("productType")) {
      return false;
    }
    if (getProductType() != that.getProductType()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Standard 31-based hash over the single field, e.g. productType 2 gives 31*1+2 = 33.
    result = 31 * result + getProductType();
    return result;
  }

  @Override
  public String toString() {
    return "HomeFragmentArgs{"
        + "productType=" + getProductType()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(HomeFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public HomeFragmentArgs build() {
      HomeFragmentArgs result = new HomeFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setProductType(int productType) {
      this.arguments.put("productType", productType);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getProductType() {
      return (int) arguments.get("productType");
    }
  }
}
