/*
 * Builds MapViewModel instances for Dagger in two steps. First the session manager goes into the
 * constructor, then three repositories are assigned to fields through
 * MapViewModel_MembersInjector. Each repository is handed over as a Lazy built by
 * DoubleCheck.lazy, so its provider is not called until the view model first calls get() on it,
 * and then only once for that Lazy. create() wraps four providers in a factory, while newInstance
 * covers only the constructor step.
 */
package com.talnetro.admincmsapp.presentation.map;

import com.talnetro.admincmsapp.data.SessionManager;
import com.talnetro.admincmsapp.data.repository.EmployeeRouteRepository;
import com.talnetro.admincmsapp.data.repository.HouseRouteRepository;
import com.talnetro.admincmsapp.data.repository.LiveLocationRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapViewModel_Factory implements Factory<MapViewModel> {
  private final Provider<LiveLocationRepository> liveLocationRepositoryProvider;

  private final Provider<HouseRouteRepository> houseRouteRepositoryProvider;

  private final Provider<EmployeeRouteRepository> employeeRouteRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * The session manager comes first in the parameter list although its field is declared last, so
   * callers of create() must pass the providers in this order.
   */
  public MapViewModel_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<LiveLocationRepository> liveLocationRepositoryProvider,
      Provider<HouseRouteRepository> houseRouteRepositoryProvider,
      Provider<EmployeeRouteRepository> employeeRouteRepositoryProvider) {
    this.liveLocationRepositoryProvider = liveLocationRepositoryProvider;
    this.houseRouteRepositoryProvider = houseRouteRepositoryProvider;
    this.employeeRouteRepositoryProvider = employeeRouteRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public MapViewModel get() {
    MapViewModel instance = newInstance(sessionManagerProvider.get());
    // Field injection must follow construction, because newInstance alone does not assign the
    // three repository fields.
    MapViewModel_MembersInjector.injectLiveLocationRepository(instance, DoubleCheck.lazy(liveLocationRepositoryProvider));
    MapViewModel_MembersInjector.injectHouseRouteRepository(instance, DoubleCheck.lazy(houseRouteRepositoryProvider));
    MapViewModel_MembersInjector.injectEmployeeRouteRepository(instance, DoubleCheck.lazy(employeeRouteRepositoryProvider));
    return instance;
  }

  public static MapViewModel_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<LiveLocationRepository> liveLocationRepositoryProvider,
      Provider<HouseRouteRepository> houseRouteRepositoryProvider,
      Provider<EmployeeRouteRepository> employeeRouteRepositoryProvider) {
    return new MapViewModel_Factory(sessionManagerProvider, liveLocationRepositoryProvider, houseRouteRepositoryProvider, employeeRouteRepositoryProvider);
  }

  public static MapViewModel newInstance(SessionManager sessionManager) {
    return new MapViewModel(sessionManager);
  }
}
