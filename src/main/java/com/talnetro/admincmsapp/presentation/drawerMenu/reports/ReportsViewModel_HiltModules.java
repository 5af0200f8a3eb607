/*
 * Registers ReportsViewModel with Hilt through two modules. BindsModule maps the fully qualified
 * class name to the view model as a ViewModel, and KeyModule adds that name to a string set. Both
 * literals must stay equal for the map key and the set entry to match.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.reports;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReportsViewModel_HiltModules {
  private ReportsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger puts ReportsViewModel into the ViewModel map under this exact string.
     */
    @Binds
    @IntoMap
    @StringKey("com.talnetro.admincmsapp.presentation.drawerMenu.reports.ReportsViewModel")
    public abstract ViewModel binds(ReportsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.talnetro.admincmsapp.presentation.drawerMenu.reports.ReportsViewModel";
    }
  }
}
