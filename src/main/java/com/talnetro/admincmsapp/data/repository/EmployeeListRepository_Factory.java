/*
 * Produces EmployeeListRepository instances for Dagger injection by resolving an EmployeeListApi
 * and a SessionManager from stored providers on every get call and passing them to newInstance.
 * The providers are not touched at construction, so lookup waits until a repository is actually
 * requested, and no repository is cached here.
 */
package com.talnetro.admincmsapp.data.repository;

import com.talnetro.admincmsapp.data.SessionManager;
import com.talnetro.admincmsapp.data.api.EmployeeListApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmployeeListRepository_Factory implements Factory<EmployeeListRepository> {
  private final Provider<EmployeeListApi> apiProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public EmployeeListRepository_Factory(Provider<EmployeeListApi> apiProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.apiProvider = apiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public EmployeeListRepository get() {
    return newInstance(apiProvider.get(), sessionManagerProvider.get());
  }

  /**
   * Static alternative to the constructor, with the same behaviour.
   */
  public static EmployeeListRepository_Factory create(Provider<EmployeeListApi> apiProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new EmployeeListRepository_Factory(apiProvider, sessionManagerProvider);
  }

  public static EmployeeListRepository newInstance(EmployeeListApi api,
      SessionManager sessionManager) {
    return new EmployeeListRepository(api, sessionManager);
  }
}
