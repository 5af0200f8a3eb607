/*
 * Supplies EmployeeIdleTimeRepo objects as a Dagger Factory. The constructor only stores two
 * providers, and get resolves both, the api first and the session manager second by Java's
 * left-to-right argument order, then hands them to newInstance. Each get call builds a separate
 * repository; whether the dependencies themselves are shared depends on the providers.
 */
package com.talnetro.admincmsapp.data.repository;

import com.talnetro.admincmsapp.data.SessionManager;
import com.talnetro.admincmsapp.data.api.EmployeeIdleTimeApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmployeeIdleTimeRepo_Factory implements Factory<EmployeeIdleTimeRepo> {
  private final Provider<EmployeeIdleTimeApi> apiProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public EmployeeIdleTimeRepo_Factory(Provider<EmployeeIdleTimeApi> apiProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.apiProvider = apiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public EmployeeIdleTimeRepo get() {
    return newInstance(apiProvider.get(), sessionManagerProvider.get());
  }

  public static EmployeeIdleTimeRepo_Factory create(Provider<EmployeeIdleTimeApi> apiProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new EmployeeIdleTimeRepo_Factory(apiProvider, sessionManagerProvider);
  }

  /**
   * Usable directly to build a repository without going through providers.
   */
  public static EmployeeIdleTimeRepo newInstance(EmployeeIdleTimeApi api,
      SessionManager sessionManager) {
    return new EmployeeIdleTimeRepo(api, sessionManager);
  }
}
