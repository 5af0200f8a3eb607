/*
 * Makes WorkerAttendanceRepository objects on demand. get asks the single WorkerAttendanceApi
 * provider for a value, and newInstance hands it to the repository constructor, so each call gives
 * a new repository.
 */
package com.talnetro.admincmsapp.data.repository;

import com.talnetro.admincmsapp.data.api.WorkerAttendanceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkerAttendanceRepository_Factory implements Factory<WorkerAttendanceRepository> {
  private final Provider<WorkerAttendanceApi> apiProvider;

  public WorkerAttendanceRepository_Factory(Provider<WorkerAttendanceApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public WorkerAttendanceRepository get() {
    // The provider is consulted here, not when the factory is constructed.
    return newInstance(apiProvider.get());
  }

  public static WorkerAttendanceRepository_Factory create(
      Provider<WorkerAttendanceApi> apiProvider) {
    return new WorkerAttendanceRepository_Factory(apiProvider);
  }

  public static WorkerAttendanceRepository newInstance(WorkerAttendanceApi api) {
    return new WorkerAttendanceRepository(api);
  }
}
