/*
 * Declares the method Hilt calls to inject dependencies into a ReportsFragment.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.reports;

public interface ReportsFragment_GeneratedInjector {
  void injectReportsFragment(ReportsFragment reportsFragment);
}
