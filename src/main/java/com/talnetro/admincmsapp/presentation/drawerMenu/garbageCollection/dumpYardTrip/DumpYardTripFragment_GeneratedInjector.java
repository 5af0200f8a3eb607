/*
 * Declares the method a component implements to inject a DumpYardTripFragment.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.garbageCollection.dumpYardTrip;

public interface DumpYardTripFragment_GeneratedInjector {
  void injectDumpYardTripFragment(DumpYardTripFragment dumpYardTripFragment);
}
