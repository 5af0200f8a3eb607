/*
 * Wraps UserTypeViewModel_HiltModules.KeyModule.provide as a Dagger Factory for its key string. A
 * single stateless instance serves every create() call.
 */
package com.talnetro.admincmsapp.presentation.dashboard.dialogs.userType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserTypeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserTypeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null return from the module would throw here.
    return Preconditions.checkNotNullFromProvides(UserTypeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * This instance is built on first use of InstanceHolder, through create().
     */
    private static final UserTypeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserTypeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
