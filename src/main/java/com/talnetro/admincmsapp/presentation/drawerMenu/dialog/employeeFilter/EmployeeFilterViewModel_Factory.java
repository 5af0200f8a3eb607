/*
 * Builds EmployeeFilterViewModel instances for Dagger. get pulls an EmployeeListRepository from
 * the stored provider and hands it to newInstance, which calls the constructor. create wraps a
 * provider in a new factory.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.dialog.employeeFilter;

import com.talnetro.admincmsapp.data.repository.EmployeeListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmployeeFilterViewModel_Factory implements Factory<EmployeeFilterViewModel> {
  private final Provider<EmployeeListRepository> employeeListRepoProvider;

  public EmployeeFilterViewModel_Factory(Provider<EmployeeListRepository> employeeListRepoProvider) {
    this.employeeListRepoProvider = employeeListRepoProvider;
  }

  @Override
  public EmployeeFilterViewModel get() {
    // Resolves the provider on every call, so each get yields a new view model. Whether the
    // repository itself is shared depends on the provider passed to create.
    return newInstance(employeeListRepoProvider.get());
  }

  public static EmployeeFilterViewModel_Factory create(
      Provider<EmployeeListRepository> employeeListRepoProvider) {
    return new EmployeeFilterViewModel_Factory(employeeListRepoProvider);
  }

  /**
   * Static so code that already holds a repository can build the view model without a Provider.
   */
  public static EmployeeFilterViewModel newInstance(EmployeeListRepository employeeListRepo) {
    return new EmployeeFilterViewModel(employeeListRepo);
  }
}
