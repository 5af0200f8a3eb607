/*
 * Registers GarbageViewModel with the dependency graph in two places. BindsModule adds it to a
 * String-keyed map of ViewModel bindings, and KeyModule adds the same fully qualified class name
 * to a set of strings.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.garbageCollection.common;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GarbageViewModel_HiltModules {
  private GarbageViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.talnetro.admincmsapp.presentation.drawerMenu.garbageCollection.common.GarbageViewModel")
    public abstract ViewModel binds(GarbageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Returns the exact string used as the map key in BindsModule, so both entries name one class.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.talnetro.admincmsapp.presentation.drawerMenu.garbageCollection.common.GarbageViewModel";
    }
  }
}
