/*
 * Serves the EmployeeIdleTimeViewModel key string as a Dagger Factory. The factory is stateless,
 * so create always returns one shared instance, and get forwards to the checked provide call.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.workerSummery.employeeIdleTime;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmployeeIdleTimeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EmployeeIdleTimeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The single instance is created the first time the nested holder class is touched, through
    // Java class initialisation.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check keeps a missing key from silently entering the string set.
    return Preconditions.checkNotNullFromProvides(EmployeeIdleTimeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EmployeeIdleTimeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmployeeIdleTimeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
