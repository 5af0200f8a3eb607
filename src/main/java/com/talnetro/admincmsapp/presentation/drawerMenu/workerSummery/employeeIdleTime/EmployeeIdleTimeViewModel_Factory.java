/*
 * Builds EmployeeIdleTimeViewModel objects for Dagger. The factory keeps a provider of
 * EmployeeIdleTimeRepo, and each get call resolves a repository from it and passes it to
 * newInstance. newInstance calls the constructor directly, so each call returns a separate view
 * model.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.workerSummery.employeeIdleTime;

import com.talnetro.admincmsapp.data.repository.EmployeeIdleTimeRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmployeeIdleTimeViewModel_Factory implements Factory<EmployeeIdleTimeViewModel> {
  private final Provider<EmployeeIdleTimeRepo> repositoryProvider;

  public EmployeeIdleTimeViewModel_Factory(Provider<EmployeeIdleTimeRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EmployeeIdleTimeViewModel get() {
    // The repository is fetched at this point, not when the factory is built, so a scoped or
    // unscoped binding takes effect here.
    return newInstance(repositoryProvider.get());
  }

  public static EmployeeIdleTimeViewModel_Factory create(
      Provider<EmployeeIdleTimeRepo> repositoryProvider) {
    return new EmployeeIdleTimeViewModel_Factory(repositoryProvider);
  }

  public static EmployeeIdleTimeViewModel newInstance(EmployeeIdleTimeRepo repository) {
    return new EmployeeIdleTimeViewModel(repository);
  }
}
