/*
 * Builds AttendanceViewModel instances from three providers: session manager, attendance
 * repository and saved state. get resolves each provider and passes the results to newInstance,
 * which calls the constructor in that fixed order. create wraps the three providers into a
 * factory.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.employeeAttendance;

import androidx.lifecycle.SavedStateHandle;

import com.talnetro.admincmsapp.data.SessionManager;
import com.talnetro.admincmsapp.data.repository.WorkerAttendanceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendanceViewModel_Factory implements Factory<AttendanceViewModel> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<WorkerAttendanceRepository> repositoryProvider;

  /**
   * Supplies the SavedStateHandle given to each view model as its third constructor argument.
   */
  private final Provider<SavedStateHandle> stateProvider;

  public AttendanceViewModel_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<WorkerAttendanceRepository> repositoryProvider,
      Provider<SavedStateHandle> stateProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public AttendanceViewModel get() {
    // Evaluates the providers left to right on every call, so each get builds a fresh view model
    // with whatever instances the providers return.
    return newInstance(sessionManagerProvider.get(), repositoryProvider.get(), stateProvider.get());
  }

  /**
   * Parameter order mirrors the constructor: session manager, repository, state.
   */
  public static AttendanceViewModel_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<WorkerAttendanceRepository> repositoryProvider,
      Provider<SavedStateHandle> stateProvider) {
    return new AttendanceViewModel_Factory(sessionManagerProvider, repositoryProvider, stateProvider);
  }

  /**
   * Lets callers that already hold all three dependencies build the view model without Providers.
   */
  public static AttendanceViewModel newInstance(SessionManager sessionManager,
      WorkerAttendanceRepository repository, SavedStateHandle state) {
    return new AttendanceViewModel(sessionManager, repository, state);
  }
}
