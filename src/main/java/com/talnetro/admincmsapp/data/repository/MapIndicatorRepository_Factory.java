/*
 * Supplies MapIndicatorRepository objects through Dagger's Factory interface. get resolves a
 * MapIndicatorsApi from the provider, and newInstance wraps it in a new repository on each call.
 */
package com.talnetro.admincmsapp.data.repository;

import com.talnetro.admincmsapp.data.api.MapIndicatorsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapIndicatorRepository_Factory implements Factory<MapIndicatorRepository> {
  private final Provider<MapIndicatorsApi> apiProvider;

  public MapIndicatorRepository_Factory(Provider<MapIndicatorsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MapIndicatorRepository get() {
    return newInstance(apiProvider.get());
  }

  public static MapIndicatorRepository_Factory create(Provider<MapIndicatorsApi> apiProvider) {
    return new MapIndicatorRepository_Factory(apiProvider);
  }

  /**
   * Usable without a provider when an api instance is already at hand.
   */
  public static MapIndicatorRepository newInstance(MapIndicatorsApi api) {
    return new MapIndicatorRepository(api);
  }
}
