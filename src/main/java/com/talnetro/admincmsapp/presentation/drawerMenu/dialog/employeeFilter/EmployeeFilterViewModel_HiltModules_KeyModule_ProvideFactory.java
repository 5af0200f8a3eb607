/*
 * Supplies the EmployeeFilterViewModel key string to Dagger's set multibinding. get and provide
 * both delegate to KeyModule.provide, and create hands back one shared instance kept in a lazily
 * loaded holder class.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.dialog.employeeFilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmployeeFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EmployeeFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so a null never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(EmployeeFilterViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EmployeeFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmployeeFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
