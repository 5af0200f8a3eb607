/*
 * Builds LocationDetailRepository instances as a Dagger Factory, combining a LocationDetailsApi
 * with a SessionManager. get resolves both providers in that order and forwards the results to
 * newInstance, which constructs a new repository on each call. Whether the api and session objects
 * are reused depends on the providers passed in.
 */
package com.talnetro.admincmsapp.data.repository;

import com.talnetro.admincmsapp.data.SessionManager;
import com.talnetro.admincmsapp.data.api.LocationDetailsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationDetailRepository_Factory implements Factory<LocationDetailRepository> {
  private final Provider<LocationDetailsApi> apiProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public LocationDetailRepository_Factory(Provider<LocationDetailsApi> apiProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.apiProvider = apiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public LocationDetailRepository get() {
    return newInstance(apiProvider.get(), sessionManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it resolves neither provider.
   */
  public static LocationDetailRepository_Factory create(Provider<LocationDetailsApi> apiProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new LocationDetailRepository_Factory(apiProvider, sessionManagerProvider);
  }

  public static LocationDetailRepository newInstance(LocationDetailsApi api,
      SessionManager sessionManager) {
    return new LocationDetailRepository(api, sessionManager);
  }
}
