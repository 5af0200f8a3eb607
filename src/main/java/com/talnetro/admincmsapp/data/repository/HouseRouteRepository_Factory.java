/*
 * Makes HouseRouteRepository objects on request. get pulls a HouseRouteApi from the provider, and
 * newInstance passes it to the repository constructor, giving a new repository per call.
 */
package com.talnetro.admincmsapp.data.repository;

import com.talnetro.admincmsapp.data.api.HouseRouteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseRouteRepository_Factory implements Factory<HouseRouteRepository> {
  /**
   * Resolved lazily, once per get call.
   */
  private final Provider<HouseRouteApi> houseRouteApiProvider;

  public HouseRouteRepository_Factory(Provider<HouseRouteApi> houseRouteApiProvider) {
    this.houseRouteApiProvider = houseRouteApiProvider;
  }

  @Override
  public HouseRouteRepository get() {
    return newInstance(houseRouteApiProvider.get());
  }

  /**
   * Static shorthand for the constructor; the provider is stored, not resolved.
   */
  public static HouseRouteRepository_Factory create(
      Provider<HouseRouteApi> houseRouteApiProvider) {
    return new HouseRouteRepository_Factory(houseRouteApiProvider);
  }

  public static HouseRouteRepository newInstance(HouseRouteApi houseRouteApi) {
    return new HouseRouteRepository(houseRouteApi);
  }
}
