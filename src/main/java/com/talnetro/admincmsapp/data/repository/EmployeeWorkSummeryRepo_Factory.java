/*
 * Builds EmployeeWorkSummeryRepo objects for Dagger. The constructor keeps the providers for the
 * api and the SessionManager, and get resolves them in that order before newInstance runs the
 * repository constructor. A new repository is returned from each get call; any sharing of the api
 * or session object comes only from how the providers behave.
 */
package com.talnetro.admincmsapp.data.repository;

import com.talnetro.admincmsapp.data.SessionManager;
import com.talnetro.admincmsapp.data.api.EmployeeWorkSummeryApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmployeeWorkSummeryRepo_Factory implements Factory<EmployeeWorkSummeryRepo> {
  private final Provider<EmployeeWorkSummeryApi> apiProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public EmployeeWorkSummeryRepo_Factory(Provider<EmployeeWorkSummeryApi> apiProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.apiProvider = apiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public EmployeeWorkSummeryRepo get() {
    return newInstance(apiProvider.get(), sessionManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor; the providers are stored, not resolved.
   */
  public static EmployeeWorkSummeryRepo_Factory create(Provider<EmployeeWorkSummeryApi> apiProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new EmployeeWorkSummeryRepo_Factory(apiProvider, sessionManagerProvider);
  }

  public static EmployeeWorkSummeryRepo newInstance(EmployeeWorkSummeryApi api,
      SessionManager sessionManager) {
    return new EmployeeWorkSummeryRepo(api, sessionManager);
  }
}
