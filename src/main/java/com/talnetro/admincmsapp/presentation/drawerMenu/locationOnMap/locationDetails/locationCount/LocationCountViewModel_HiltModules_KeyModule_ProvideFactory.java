/*
 * Exposes KeyModule.provide as a Dagger Factory of String. It holds no state, so one shared
 * instance serves every caller.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.locationOnMap.locationDetails.locationCount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationCountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LocationCountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder class is initialised only when create first reads it, which creates the
    // single instance lazily and thread-safely through Java class loading.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null; the fixed literal here
    // is never null.
    return Preconditions.checkNotNullFromProvides(LocationCountViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LocationCountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocationCountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
