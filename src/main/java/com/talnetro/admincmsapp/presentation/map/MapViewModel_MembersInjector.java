/*
 * Assigns MapViewModel's three repository fields, each as a dagger.Lazy rather than a ready
 * instance. injectMembers wraps every stored provider in DoubleCheck.lazy and passes it to one of
 * three static setters. MapViewModel_Factory calls the same setters directly right after
 * construction. The setters write the fields directly, so those fields must be visible to this
 * package and cannot be private.
 */
package com.talnetro.admincmsapp.presentation.map;

import com.talnetro.admincmsapp.data.repository.EmployeeRouteRepository;
import com.talnetro.admincmsapp.data.repository.HouseRouteRepository;
import com.talnetro.admincmsapp.data.repository.LiveLocationRepository;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class MapViewModel_MembersInjector implements MembersInjector<MapViewModel> {
  private final Provider<LiveLocationRepository> liveLocationRepositoryProvider;

  private final Provider<HouseRouteRepository> houseRouteRepositoryProvider;

  private final Provider<EmployeeRouteRepository> employeeRouteRepositoryProvider;

  public MapViewModel_MembersInjector(
      Provider<LiveLocationRepository> liveLocationRepositoryProvider,
      Provider<HouseRouteRepository> houseRouteRepositoryProvider,
      Provider<EmployeeRouteRepository> employeeRouteRepositoryProvider) {
    this.liveLocationRepositoryProvider = liveLocationRepositoryProvider;
    this.houseRouteRepositoryProvider = houseRouteRepositoryProvider;
    this.employeeRouteRepositoryProvider = employeeRouteRepositoryProvider;
  }

  public static MembersInjector<MapViewModel> create(
      Provider<LiveLocationRepository> liveLocationRepositoryProvider,
      Provider<HouseRouteRepository> houseRouteRepositoryProvider,
      Provider<EmployeeRouteRepository> employeeRouteRepositoryProvider) {
    return new MapViewModel_MembersInjector(liveLocationRepositoryProvider, houseRouteRepositoryProvider, employeeRouteRepositoryProvider);
  }

  @Override
  public void injectMembers(MapViewModel instance) {
    // DoubleCheck.lazy makes the first get() call the provider and caches the result, so one
    // injected view model sees a single repository instance per field. Calling injectMembers again
    // installs fresh Lazy wrappers.
    injectLiveLocationRepository(instance, DoubleCheck.lazy(liveLocationRepositoryProvider));
    injectHouseRouteRepository(instance, DoubleCheck.lazy(houseRouteRepositoryProvider));
    injectEmployeeRouteRepository(instance, DoubleCheck.lazy(employeeRouteRepositoryProvider));
  }

  public static void injectLiveLocationRepository(MapViewModel instance,
      Lazy<LiveLocationRepository> liveLocationRepository) {
    // Each setter overwrites any value already in the field without checking it.
    instance.liveLocationRepository = liveLocationRepository;
  }

  public static void injectHouseRouteRepository(MapViewModel instance,
      Lazy<HouseRouteRepository> houseRouteRepository) {
    instance.houseRouteRepository = houseRouteRepository;
  }

  public static void injectEmployeeRouteRepository(MapViewModel instance,
      Lazy<EmployeeRouteRepository> employeeRouteRepository) {
    instance.employeeRouteRepository = employeeRouteRepository;
  }
}
