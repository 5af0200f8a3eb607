/*
 * Supplies the KeyModule's class-name string to Dagger as a Factory<String>. get() and the static
 * provide() both delegate to KeyModule.provide(), wrapped in
 * Preconditions.checkNotNullFromProvides so a null from the @Provides method fails at once.
 * create() returns one shared stateless instance kept in a nested holder class, which the JVM
 * initializes on first access.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.workerSummery.employeeWorkSummery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmployeeWorkSummeryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EmployeeWorkSummeryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EmployeeWorkSummeryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EmployeeWorkSummeryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmployeeWorkSummeryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
