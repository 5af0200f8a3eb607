/*
 * Exposes InAppUpdateViewModel_HiltModules.KeyModule's class-name string as a Factory<String>,
 * with get() and provide() both delegating through a not-null check. create() always returns the
 * single instance created lazily in the nested holder class.
 */
package com.talnetro.admincmsapp.presentation.inAppUpdate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InAppUpdateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InAppUpdateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InAppUpdateViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InAppUpdateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InAppUpdateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
