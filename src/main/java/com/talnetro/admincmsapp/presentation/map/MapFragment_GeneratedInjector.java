/*
 * Declares the method Hilt calls to inject dependencies into a MapFragment.
 */
package com.talnetro.admincmsapp.presentation.map;

public interface MapFragment_GeneratedInjector {
  void injectMapFragment(MapFragment mapFragment);
}
