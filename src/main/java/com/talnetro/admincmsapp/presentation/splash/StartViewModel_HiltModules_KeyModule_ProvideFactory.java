/*
 * Hands Dagger the StartViewModel key string through one shared factory instance, which delegates
 * to KeyModule.provide and throws if that call returns null.
 */
package com.talnetro.admincmsapp.presentation.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StartViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the single instance until create is first called and relies
   * on JVM class initialization to make that thread-safe.
   */
  private static final class InstanceHolder {
    private static final StartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
