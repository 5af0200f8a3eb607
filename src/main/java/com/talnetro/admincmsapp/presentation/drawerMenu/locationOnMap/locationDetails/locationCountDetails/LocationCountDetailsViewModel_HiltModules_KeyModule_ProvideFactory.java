/*
 * Presents KeyModule.provide to Dagger as a stateless String factory. A single shared instance,
 * reached through create, returns the same class-name string on every get call.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.locationOnMap.locationDetails.locationCountDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationCountDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LocationCountDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The static nested holder creates the instance on the first call and returns the same object
    // after that.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If the module method ever returned null, the check would fail here with an error that names
    // the @Provides method, before the value is used.
    return Preconditions.checkNotNullFromProvides(LocationCountDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LocationCountDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocationCountDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
