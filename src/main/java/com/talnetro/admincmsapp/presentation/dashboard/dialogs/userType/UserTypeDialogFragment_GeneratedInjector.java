/*
 * Declares the component method for member injection into UserTypeDialogFragment.
 */
package com.talnetro.admincmsapp.presentation.dashboard.dialogs.userType;

public interface UserTypeDialogFragment_GeneratedInjector {
  void injectUserTypeDialogFragment(UserTypeDialogFragment userTypeDialogFragment);
}
