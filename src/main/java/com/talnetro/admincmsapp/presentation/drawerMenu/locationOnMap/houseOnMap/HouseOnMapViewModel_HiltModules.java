/*
 * Registers HouseOnMapViewModel under its fully qualified class name. BindsModule maps that string
 * to the view model as a ViewModel binding, and KeyModule contributes the same string to a set.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.locationOnMap.houseOnMap;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HouseOnMapViewModel_HiltModules {
  private HouseOnMapViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.talnetro.admincmsapp.presentation.drawerMenu.locationOnMap.houseOnMap.HouseOnMapViewModel")
    public abstract ViewModel binds(HouseOnMapViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * This string must stay identical to the StringKey above so that the set and the map refer to
     * one class.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.talnetro.admincmsapp.presentation.drawerMenu.locationOnMap.houseOnMap.HouseOnMapViewModel";
    }
  }
}
