/*
 * Declares the hook through which the dependency component injects members into a
 * FromToDateEmpFilterDialogFragment; nothing is returned.
 */
package com.talnetro.admincmsapp.presentation.dialogs.reports;

public interface FromToDateEmpFilterDialogFragment_GeneratedInjector {
  void injectFromToDateEmpFilterDialogFragment(
      FromToDateEmpFilterDialogFragment fromToDateEmpFilterDialogFragment);
}
