/*
 * Declares the hook the dependency component calls to inject members into a
 * FromToDateEmpGcTypeFilterDialogFragment; it returns nothing.
 */
package com.talnetro.admincmsapp.presentation.dialogs.reports;

public interface FromToDateEmpGcTypeFilterDialogFragment_GeneratedInjector {
  void injectFromToDateEmpGcTypeFilterDialogFragment(
      FromToDateEmpGcTypeFilterDialogFragment fromToDateEmpGcTypeFilterDialogFragment);
}
