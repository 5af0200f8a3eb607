/*
 * Hooks InAppUpdateViewModel into Hilt through two Dagger modules. BindsModule enters it in the
 * map of ViewModel bindings under its fully qualified class name, and KeyModule contributes that
 * same name to a string set. Both literals must change together if the class is renamed or moved.
 */
package com.talnetro.admincmsapp.presentation.inAppUpdate;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InAppUpdateViewModel_HiltModules {
  private InAppUpdateViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.talnetro.admincmsapp.presentation.inAppUpdate.InAppUpdateViewModel")
    public abstract ViewModel binds(InAppUpdateViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.talnetro.admincmsapp.presentation.inAppUpdate.InAppUpdateViewModel";
    }
  }
}
