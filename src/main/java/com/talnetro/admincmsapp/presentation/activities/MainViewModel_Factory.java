/*
 * Creates MainViewModel objects for Dagger. The stored SessionManager provider is read on each
 * get(), and its result is passed to newInstance, which calls the constructor directly. Each call
 * yields a new view model.
 */
package com.talnetro.admincmsapp.presentation.activities;

import com.talnetro.admincmsapp.data.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Only the provider is kept, so no SessionManager is resolved until get().
   */
  private final Provider<SessionManager> sessionManagerProvider;

  public MainViewModel_Factory(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public MainViewModel get() {
    return newInstance(sessionManagerProvider.get());
  }

  public static MainViewModel_Factory create(Provider<SessionManager> sessionManagerProvider) {
    return new MainViewModel_Factory(sessionManagerProvider);
  }

  public static MainViewModel newInstance(SessionManager sessionManager) {
    // No null check is made on sessionManager before construction.
    return new MainViewModel(sessionManager);
  }
}
