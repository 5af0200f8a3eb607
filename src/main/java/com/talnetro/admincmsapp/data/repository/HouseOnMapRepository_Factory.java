/*
 * Constructs HouseOnMapRepository objects for Dagger from a HouseOnMapApi and a SessionManager.
 * The factory stores only providers, so each get call resolves the api and then the session
 * manager and forwards them to newInstance. Repeated get calls yield distinct repositories.
 */
package com.talnetro.admincmsapp.data.repository;

import com.talnetro.admincmsapp.data.SessionManager;
import com.talnetro.admincmsapp.data.api.HouseOnMapApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseOnMapRepository_Factory implements Factory<HouseOnMapRepository> {
  private final Provider<HouseOnMapApi> apiProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Keeps providers rather than values, so no dependency is obtained until get runs.
   */
  public HouseOnMapRepository_Factory(Provider<HouseOnMapApi> apiProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.apiProvider = apiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public HouseOnMapRepository get() {
    return newInstance(apiProvider.get(), sessionManagerProvider.get());
  }

  public static HouseOnMapRepository_Factory create(Provider<HouseOnMapApi> apiProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new HouseOnMapRepository_Factory(apiProvider, sessionManagerProvider);
  }

  public static HouseOnMapRepository newInstance(HouseOnMapApi api, SessionManager sessionManager) {
    return new HouseOnMapRepository(api, sessionManager);
  }
}
