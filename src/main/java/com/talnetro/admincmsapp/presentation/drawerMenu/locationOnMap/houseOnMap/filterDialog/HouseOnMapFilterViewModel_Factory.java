/*
 * Builds HouseOnMapFilterViewModel objects from five providers: the employee list, zone/ward/area,
 * garbage type and property type repositories, plus the session manager. The constructor only
 * stores the providers, and nothing is resolved until get(). get() pulls one value from each
 * provider and forwards them to newInstance, so every get() yields a new view model. create()
 * wires up the factory, and newInstance() constructs the view model directly.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.locationOnMap.houseOnMap.filterDialog;

import com.talnetro.admincmsapp.data.SessionManager;
import com.talnetro.admincmsapp.data.repository.EmployeeListRepository;
import com.talnetro.admincmsapp.data.repository.GarbageTypeRepository;
import com.talnetro.admincmsapp.data.repository.PropertyTypeRepository;
import com.talnetro.admincmsapp.data.repository.ZoneWardAreaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseOnMapFilterViewModel_Factory implements Factory<HouseOnMapFilterViewModel> {
  /**
   * Each field keeps a Provider rather than a value, so resolution is deferred to get() and
   * follows that provider's own binding.
   */
  private final Provider<EmployeeListRepository> employeeListRepoProvider;

  private final Provider<ZoneWardAreaRepository> zoneWardRepoProvider;

  private final Provider<GarbageTypeRepository> garbageTypeRepoProvider;

  private final Provider<PropertyTypeRepository> propertyTypeRepoProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public HouseOnMapFilterViewModel_Factory(
      Provider<EmployeeListRepository> employeeListRepoProvider,
      Provider<ZoneWardAreaRepository> zoneWardRepoProvider,
      Provider<GarbageTypeRepository> garbageTypeRepoProvider,
      Provider<PropertyTypeRepository> propertyTypeRepoProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.employeeListRepoProvider = employeeListRepoProvider;
    this.zoneWardRepoProvider = zoneWardRepoProvider;
    this.garbageTypeRepoProvider = garbageTypeRepoProvider;
    this.propertyTypeRepoProvider = propertyTypeRepoProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public HouseOnMapFilterViewModel get() {
    // Argument order matters: employee list, zone/ward, garbage type, property type, then session
    // manager, matching newInstance's parameter list. Because the types differ, swapping two
    // providers would fail to compile.
    return newInstance(employeeListRepoProvider.get(), zoneWardRepoProvider.get(), garbageTypeRepoProvider.get(), propertyTypeRepoProvider.get(), sessionManagerProvider.get());
  }

  public static HouseOnMapFilterViewModel_Factory create(
      Provider<EmployeeListRepository> employeeListRepoProvider,
      Provider<ZoneWardAreaRepository> zoneWardRepoProvider,
      Provider<GarbageTypeRepository> garbageTypeRepoProvider,
      Provider<PropertyTypeRepository> propertyTypeRepoProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new HouseOnMapFilterViewModel_Factory(employeeListRepoProvider, zoneWardRepoProvider, garbageTypeRepoProvider, propertyTypeRepoProvider, sessionManagerProvider);
  }

  public static HouseOnMapFilterViewModel newInstance(EmployeeListRepository employeeListRepo,
      ZoneWardAreaRepository zoneWardRepo, GarbageTypeRepository garbageTypeRepo,
      PropertyTypeRepository propertyTypeRepo, SessionManager sessionManager) {
    return new HouseOnMapFilterViewModel(employeeListRepo, zoneWardRepo, garbageTypeRepo, propertyTypeRepo, sessionManager);
  }
}
