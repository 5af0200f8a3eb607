/*
 * Yields LiveLocationRepository objects for Dagger. get resolves the LiveLocationApi provider, and
 * newInstance builds a repository around it, so every get call returns a new repository.
 */
package com.talnetro.admincmsapp.data.repository;

import com.talnetro.admincmsapp.data.api.LiveLocationApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveLocationRepository_Factory implements Factory<LiveLocationRepository> {
  /**
   * Holds the provider unresolved; get queries it each time a repository is requested.
   */
  private final Provider<LiveLocationApi> locationApiProvider;

  public LiveLocationRepository_Factory(Provider<LiveLocationApi> locationApiProvider) {
    this.locationApiProvider = locationApiProvider;
  }

  @Override
  public LiveLocationRepository get() {
    return newInstance(locationApiProvider.get());
  }

  public static LiveLocationRepository_Factory create(
      Provider<LiveLocationApi> locationApiProvider) {
    return new LiveLocationRepository_Factory(locationApiProvider);
  }

  public static LiveLocationRepository newInstance(LiveLocationApi locationApi) {
    return new LiveLocationRepository(locationApi);
  }
}
