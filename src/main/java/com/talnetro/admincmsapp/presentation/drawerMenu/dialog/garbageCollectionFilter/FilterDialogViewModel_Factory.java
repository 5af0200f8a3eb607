/*
 * Builds FilterDialogViewModel instances from two repository providers. get resolves an
 * EmployeeListRepository and a ZoneWardAreaRepository, then passes them to newInstance, which
 * calls the constructor with them in that order. create is the static entry that pairs the two
 * providers into a factory.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.dialog.garbageCollectionFilter;

import com.talnetro.admincmsapp.data.repository.EmployeeListRepository;
import com.talnetro.admincmsapp.data.repository.ZoneWardAreaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterDialogViewModel_Factory implements Factory<FilterDialogViewModel> {
  private final Provider<EmployeeListRepository> employeeListRepoProvider;

  private final Provider<ZoneWardAreaRepository> zoneWardRepoProvider;

  public FilterDialogViewModel_Factory(
      Provider<EmployeeListRepository> employeeListRepoProvider,
      Provider<ZoneWardAreaRepository> zoneWardRepoProvider) {
    this.employeeListRepoProvider = employeeListRepoProvider;
    this.zoneWardRepoProvider = zoneWardRepoProvider;
  }

  @Override
  public FilterDialogViewModel get() {
    // Resolves both providers on each call, employee repository first. As a result, every get
    // returns a new view model.
    return newInstance(employeeListRepoProvider.get(), zoneWardRepoProvider.get());
  }

  /**
   * Argument order matches the constructor and newInstance: employee repository provider, then
   * zone/ward repository provider.
   */
  public static FilterDialogViewModel_Factory create(
      Provider<EmployeeListRepository> employeeListRepoProvider,
      Provider<ZoneWardAreaRepository> zoneWardRepoProvider) {
    return new FilterDialogViewModel_Factory(employeeListRepoProvider, zoneWardRepoProvider);
  }

  /**
   * Usable directly with ready repositories when no Provider is at hand. The two parameters have
   * different types, so swapping them fails to compile rather than silently misrouting.
   */
  public static FilterDialogViewModel newInstance(EmployeeListRepository employeeListRepo,
      ZoneWardAreaRepository zoneWardRepo) {
    return new FilterDialogViewModel(employeeListRepo, zoneWardRepo);
  }
}
