/*
 * Creates EmployeeRouteRepository objects through Dagger's Factory interface. get asks the single
 * EmployeeRouteApi provider for a value, and newInstance wraps it in a new repository, so nothing
 * is cached between calls.
 */
package com.talnetro.admincmsapp.data.repository;

import com.talnetro.admincmsapp.data.api.EmployeeRouteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmployeeRouteRepository_Factory implements Factory<EmployeeRouteRepository> {
  private final Provider<EmployeeRouteApi> employeeRouteApiProvider;

  public EmployeeRouteRepository_Factory(Provider<EmployeeRouteApi> employeeRouteApiProvider) {
    this.employeeRouteApiProvider = employeeRouteApiProvider;
  }

  @Override
  public EmployeeRouteRepository get() {
    return newInstance(employeeRouteApiProvider.get());
  }

  public static EmployeeRouteRepository_Factory create(
      Provider<EmployeeRouteApi> employeeRouteApiProvider) {
    return new EmployeeRouteRepository_Factory(employeeRouteApiProvider);
  }

  /**
   * Takes a resolved api rather than a provider, so callers can bypass injection.
   */
  public static EmployeeRouteRepository newInstance(EmployeeRouteApi employeeRouteApi) {
    return new EmployeeRouteRepository(employeeRouteApi);
  }
}
