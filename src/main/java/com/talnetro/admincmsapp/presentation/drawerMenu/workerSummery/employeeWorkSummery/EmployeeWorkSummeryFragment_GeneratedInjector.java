/*
 * Declares the one method through which Hilt injects dependencies into an
 * EmployeeWorkSummeryFragment.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.workerSummery.employeeWorkSummery;

public interface EmployeeWorkSummeryFragment_GeneratedInjector {
  void injectEmployeeWorkSummeryFragment(
      EmployeeWorkSummeryFragment employeeWorkSummeryFragment);
}
