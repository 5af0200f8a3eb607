/*
 * Declares the component method that injects members into a DashboardFragment.
 */
package com.talnetro.admincmsapp.presentation.dashboard;

public interface DashboardFragment_GeneratedInjector {
  void injectDashboardFragment(DashboardFragment dashboardFragment);
}
