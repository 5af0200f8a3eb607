/*
 * Registers LocationCountViewModel with Hilt's view model lookup in two halves. BindsModule puts
 * the view model into a ViewModel map under its fully qualified class name. KeyModule adds that
 * same name to a set of strings. The two literals are identical, and editing one without the other
 * would separate the set entry from the map key.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.locationOnMap.locationDetails.locationCount;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LocationCountViewModel_HiltModules {
  private LocationCountViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.talnetro.admincmsapp.presentation.drawerMenu.locationOnMap.locationDetails.locationCount.LocationCountViewModel")
    public abstract ViewModel binds(LocationCountViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.talnetro.admincmsapp.presentation.drawerMenu.locationOnMap.locationDetails.locationCount.LocationCountViewModel";
    }
  }
}
