/*
 * Declares the hook Dagger calls to inject members into a DateFilterDialogFragment.
 */
package com.talnetro.admincmsapp.presentation.dialogs.reports;

public interface DateFilterDialogFragment_GeneratedInjector {
  void injectDateFilterDialogFragment(DateFilterDialogFragment dateFilterDialogFragment);
}
