/*
 * Builds LocationCountViewModel objects for Dagger. The component makes one factory through
 * create, and that factory holds a provider of LocationDetailRepository. Each get call asks the
 * provider for a repository and passes it to newInstance, which calls the view model constructor.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.locationOnMap.locationDetails.locationCount;

import com.talnetro.admincmsapp.data.repository.LocationDetailRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationCountViewModel_Factory implements Factory<LocationCountViewModel> {
  private final Provider<LocationDetailRepository> repositoryProvider;

  public LocationCountViewModel_Factory(Provider<LocationDetailRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LocationCountViewModel get() {
    // Each call runs the constructor, so every get returns a separate view model; any sharing has
    // to come from whatever holds this factory.
    return newInstance(repositoryProvider.get());
  }

  public static LocationCountViewModel_Factory create(
      Provider<LocationDetailRepository> repositoryProvider) {
    return new LocationCountViewModel_Factory(repositoryProvider);
  }

  /**
   * The static entry point lets callers that already hold a repository skip the provider.
   */
  public static LocationCountViewModel newInstance(LocationDetailRepository repository) {
    return new LocationCountViewModel(repository);
  }
}
