/*
 * Declares the method Hilt uses to inject an InAppUpdateDialogFragment.
 */
package com.talnetro.admincmsapp.presentation.inAppUpdate;

public interface InAppUpdateDialogFragment_GeneratedInjector {
  void injectInAppUpdateDialogFragment(InAppUpdateDialogFragment inAppUpdateDialogFragment);
}
