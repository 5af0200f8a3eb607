/*
 * Builds DashboardRepository objects on demand for Dagger. get pulls a DashboardApi from the
 * stored provider and passes it to newInstance, which calls the constructor, so each get call
 * yields a new repository.
 */
package com.talnetro.admincmsapp.data.repository;

import com.talnetro.admincmsapp.data.api.DashboardApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardRepository_Factory implements Factory<DashboardRepository> {
  /**
   * Queried once per get call, never at construction.
   */
  private final Provider<DashboardApi> dashboardApiProvider;

  public DashboardRepository_Factory(Provider<DashboardApi> dashboardApiProvider) {
    this.dashboardApiProvider = dashboardApiProvider;
  }

  @Override
  public DashboardRepository get() {
    return newInstance(dashboardApiProvider.get());
  }

  public static DashboardRepository_Factory create(Provider<DashboardApi> dashboardApiProvider) {
    return new DashboardRepository_Factory(dashboardApiProvider);
  }

  public static DashboardRepository newInstance(DashboardApi dashboardApi) {
    return new DashboardRepository(dashboardApi);
  }
}
