/*
 * Declares the component method that injects members into a StartActivity.
 */
package com.talnetro.admincmsapp.presentation.activities;

public interface StartActivity_GeneratedInjector {
  void injectStartActivity(StartActivity startActivity);
}
