/*
 * Declares the one method through which Hilt injects dependencies into an
 * EmployeeLocDetailFragment.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.locationOnMap.locationDetails.locationCountDetails;

public interface EmployeeLocDetailFragment_GeneratedInjector {
  void injectEmployeeLocDetailFragment(EmployeeLocDetailFragment employeeLocDetailFragment);
}
