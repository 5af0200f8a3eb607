/*
 * Supplies the GarbageViewModel key string as a Factory. Both get() and the static provide()
 * delegate to KeyModule.provide() through a null check.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.garbageCollection.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GarbageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GarbageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GarbageViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the single shared instance until create() first touches it,
   * and JVM class initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final GarbageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GarbageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
