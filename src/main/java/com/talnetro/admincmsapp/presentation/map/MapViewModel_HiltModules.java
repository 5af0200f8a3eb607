/*
 * Registers MapViewModel with Hilt. BindsModule adds it to the ViewModel map under its fully
 * qualified class name, and KeyModule contributes the identical name to a string set. Both
 * literals must be updated together if the class moves.
 */
package com.talnetro.admincmsapp.presentation.map;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MapViewModel_HiltModules {
  private MapViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.talnetro.admincmsapp.presentation.map.MapViewModel")
    public abstract ViewModel binds(MapViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.talnetro.admincmsapp.presentation.map.MapViewModel";
    }
  }
}
