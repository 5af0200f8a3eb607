/*
 * Registers EmployeeWorkSummeryViewModel with Hilt's view model support through two Dagger
 * modules. BindsModule puts the view model into a map of ViewModel bindings keyed by its fully
 * qualified class name, and KeyModule adds the same name to a set of strings. The two literals are
 * identical, so renaming or moving the class means changing both.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.workerSummery.employeeWorkSummery;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EmployeeWorkSummeryViewModel_HiltModules {
  private EmployeeWorkSummeryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.talnetro.admincmsapp.presentation.drawerMenu.workerSummery.employeeWorkSummery.EmployeeWorkSummeryViewModel")
    public abstract ViewModel binds(EmployeeWorkSummeryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.talnetro.admincmsapp.presentation.drawerMenu.workerSummery.employeeWorkSummery.EmployeeWorkSummeryViewModel";
    }
  }
}
