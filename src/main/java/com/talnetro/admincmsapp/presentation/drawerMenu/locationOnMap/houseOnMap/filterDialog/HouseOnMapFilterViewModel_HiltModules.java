/*
 * Registers HouseOnMapFilterViewModel under its fully qualified class name. BindsModule binds it
 * into a String-keyed ViewModel map, and KeyModule adds the same name to a set of strings.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.locationOnMap.houseOnMap.filterDialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HouseOnMapFilterViewModel_HiltModules {
  private HouseOnMapFilterViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.talnetro.admincmsapp.presentation.drawerMenu.locationOnMap.houseOnMap.filterDialog.HouseOnMapFilterViewModel")
    public abstract ViewModel binds(HouseOnMapFilterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.talnetro.admincmsapp.presentation.drawerMenu.locationOnMap.houseOnMap.filterDialog.HouseOnMapFilterViewModel";
    }
  }
}
