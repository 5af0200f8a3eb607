/*
 * Declares the method a component implements to inject a HouseholdFragment.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.garbageCollection.householdCollection;

public interface HouseholdFragment_GeneratedInjector {
  void injectHouseholdFragment(HouseholdFragment householdFragment);
}
