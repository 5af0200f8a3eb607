/*
 * Builds EmployeeWorkSummeryViewModel instances for Dagger. The constructor stores two providers,
 * and each get() pulls a repository and a session manager from them and passes both to the view
 * model constructor through newInstance. create() is the static entry point that wraps the
 * providers in a factory, and newInstance lets callers build the view model directly when they
 * already hold both dependencies.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.workerSummery.employeeWorkSummery;

import com.talnetro.admincmsapp.data.SessionManager;
import com.talnetro.admincmsapp.data.repository.EmployeeWorkSummeryRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmployeeWorkSummeryViewModel_Factory implements Factory<EmployeeWorkSummeryViewModel> {
  private final Provider<EmployeeWorkSummeryRepo> repositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public EmployeeWorkSummeryViewModel_Factory(
      Provider<EmployeeWorkSummeryRepo> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public EmployeeWorkSummeryViewModel get() {
    // Both providers are queried again on every call, and this factory caches nothing between
    // calls.
    return newInstance(repositoryProvider.get(), sessionManagerProvider.get());
  }

  public static EmployeeWorkSummeryViewModel_Factory create(
      Provider<EmployeeWorkSummeryRepo> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new EmployeeWorkSummeryViewModel_Factory(repositoryProvider, sessionManagerProvider);
  }

  public static EmployeeWorkSummeryViewModel newInstance(EmployeeWorkSummeryRepo repository,
      SessionManager sessionManager) {
    return new EmployeeWorkSummeryViewModel(repository, sessionManager);
  }
}
