/*
 * Creates ReportsViewModel objects for Dagger from three dependencies: a ReportsRepository, an
 * EmployeeListRepository and a SessionManager. create stores one provider for each. Every get call
 * asks all three providers for a value and passes them to newInstance in that fixed order, and
 * newInstance calls the constructor. The factory keeps only the providers, so it holds no state
 * between calls.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.reports;

import com.talnetro.admincmsapp.data.SessionManager;
import com.talnetro.admincmsapp.data.repository.EmployeeListRepository;
import com.talnetro.admincmsapp.data.repository.ReportsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportsViewModel_Factory implements Factory<ReportsViewModel> {
  /**
   * Supplies the first constructor argument; it is read again on every get call.
   */
  private final Provider<ReportsRepository> reportsRepoProvider;

  /**
   * Supplies the second constructor argument, the employee list repository.
   */
  private final Provider<EmployeeListRepository> empListRepoProvider;

  /**
   * Supplies the third argument; whether each get sees the same SessionManager depends on how
   * Dagger binds it.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  public ReportsViewModel_Factory(Provider<ReportsRepository> reportsRepoProvider,
      Provider<EmployeeListRepository> empListRepoProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.reportsRepoProvider = reportsRepoProvider;
    this.empListRepoProvider = empListRepoProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ReportsViewModel get() {
    // Java evaluates the three get calls left to right, so the report repository is resolved
    // before the employee list repository and the session manager.
    return newInstance(reportsRepoProvider.get(), empListRepoProvider.get(), sessionManagerProvider.get());
  }

  public static ReportsViewModel_Factory create(
      Provider<ReportsRepository> reportsRepoProvider,
      Provider<EmployeeListRepository> empListRepoProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new ReportsViewModel_Factory(reportsRepoProvider, empListRepoProvider, sessionManagerProvider);
  }

  /**
   * The parameter order matches the ReportsViewModel constructor. Swapping two arguments of
   * different types fails to compile, so the types guard the order.
   */
  public static ReportsViewModel newInstance(ReportsRepository reportsRepo,
      EmployeeListRepository empListRepo, SessionManager sessionManager) {
    return new ReportsViewModel(reportsRepo, empListRepo, sessionManager);
  }
}
