/*
 * Declares the method a component implements to inject a HouseOnMapFragment.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.locationOnMap.houseOnMap;

public interface HouseOnMapFragment_GeneratedInjector {
  void injectHouseOnMapFragment(HouseOnMapFragment houseOnMapFragment);
}
