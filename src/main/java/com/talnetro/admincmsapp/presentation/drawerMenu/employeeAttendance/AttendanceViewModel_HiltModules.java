/*
 * Registers AttendanceViewModel with Hilt's view-model lookup. BindsModule maps the class-name
 * string to the view model, and KeyModule contributes the identical string to a key set. Moving or
 * renaming the class requires updating both literals together.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.employeeAttendance;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AttendanceViewModel_HiltModules {
  private AttendanceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No body runs. Dagger inserts the injected AttendanceViewModel into the map under this key.
     */
    @Binds
    @IntoMap
    @StringKey("com.talnetro.admincmsapp.presentation.drawerMenu.employeeAttendance.AttendanceViewModel")
    public abstract ViewModel binds(AttendanceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.talnetro.admincmsapp.presentation.drawerMenu.employeeAttendance.AttendanceViewModel";
    }
  }
}
