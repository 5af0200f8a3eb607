/*
 * Declares the method Hilt uses to inject dependencies into an EmployeeIdleTimeFragment.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.workerSummery.employeeIdleTime;

public interface EmployeeIdleTimeFragment_GeneratedInjector {
  void injectEmployeeIdleTimeFragment(EmployeeIdleTimeFragment employeeIdleTimeFragment);
}
