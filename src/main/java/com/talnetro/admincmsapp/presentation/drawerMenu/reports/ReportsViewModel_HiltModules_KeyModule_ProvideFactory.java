/*
 * Adapts KeyModule.provide to Dagger's Factory interface. One lazily created instance returns the
 * ReportsViewModel class name on each get call.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.reports;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReportsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder pattern creates the instance on first access without any explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method is rejected here rather than being passed on to the key set.
    return Preconditions.checkNotNullFromProvides(ReportsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ReportsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
