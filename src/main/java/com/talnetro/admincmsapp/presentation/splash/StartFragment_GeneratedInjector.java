/*
 * Declares the method through which Hilt injects dependencies into a StartFragment.
 */
package com.talnetro.admincmsapp.presentation.splash;

public interface StartFragment_GeneratedInjector {
  void injectStartFragment(StartFragment startFragment);
}
