/*
 * Builds StartViewModel instances for Dagger by taking a SessionManager from the held provider
 * each time get is called, so every call returns a new view model.
 */
package com.talnetro.admincmsapp.presentation.splash;

import com.talnetro.admincmsapp.data.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartViewModel_Factory implements Factory<StartViewModel> {
  private final Provider<SessionManager> sessionManagerProvider;

  public StartViewModel_Factory(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public StartViewModel get() {
    // The provider is asked again on each call, so whether view models share one SessionManager
    // depends on how that binding is scoped.
    return newInstance(sessionManagerProvider.get());
  }

  public static StartViewModel_Factory create(Provider<SessionManager> sessionManagerProvider) {
    return new StartViewModel_Factory(sessionManagerProvider);
  }

  /**
   * Static path for callers that already hold a SessionManager and need no provider.
   */
  public static StartViewModel newInstance(SessionManager sessionManager) {
    return new StartViewModel(sessionManager);
  }
}
