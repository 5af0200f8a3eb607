/*
 * Exposes the HouseOnMapViewModel key string as a Factory whose instance and static paths both
 * route through KeyModule.provide().
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.locationOnMap.houseOnMap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HouseOnMapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HouseOnMapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if provide() returns null, rather than
    // passing null into the set.
    return Preconditions.checkNotNullFromProvides(HouseOnMapViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HouseOnMapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HouseOnMapViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
