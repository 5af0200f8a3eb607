/*
 * Declares the component method that performs member injection on a MainActivity.
 */
package com.talnetro.admincmsapp.presentation.activities;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
