/*
 * Constructs ZoneWardAreaRepository instances for Dagger from a ZoneWardAreaApi and a
 * SessionManager. get resolves the two providers, api first, and forwards them to newInstance,
 * which calls the repository constructor each time, so this factory never reuses a repository.
 */
package com.talnetro.admincmsapp.data.repository;

import com.talnetro.admincmsapp.data.SessionManager;
import com.talnetro.admincmsapp.data.api.ZoneWardAreaApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZoneWardAreaRepository_Factory implements Factory<ZoneWardAreaRepository> {
  private final Provider<ZoneWardAreaApi> apiProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public ZoneWardAreaRepository_Factory(Provider<ZoneWardAreaApi> apiProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.apiProvider = apiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ZoneWardAreaRepository get() {
    return newInstance(apiProvider.get(), sessionManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor; neither provider is resolved until get runs.
   */
  public static ZoneWardAreaRepository_Factory create(Provider<ZoneWardAreaApi> apiProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new ZoneWardAreaRepository_Factory(apiProvider, sessionManagerProvider);
  }

  public static ZoneWardAreaRepository newInstance(ZoneWardAreaApi api,
      SessionManager sessionManager) {
    return new ZoneWardAreaRepository(api, sessionManager);
  }
}
