/*
 * Hooks DashboardViewModel into Hilt's ViewModel registry. The abstract BindsModule maps the class
 * name to the view model, and KeyModule contributes that same name to a set of keys. Both nested
 * modules have private constructors and are never instantiated.
 */
package com.talnetro.admincmsapp.presentation.dashboard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DashboardViewModel_HiltModules {
  private DashboardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string from KeyModule.provide for both entries to line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.talnetro.admincmsapp.presentation.dashboard.DashboardViewModel")
    public abstract ViewModel binds(DashboardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey above.
      return "com.talnetro.admincmsapp.presentation.dashboard.DashboardViewModel";
    }
  }
}
