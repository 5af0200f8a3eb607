/*
 * Supplies LocationCountDetailsViewModel to Dagger. A factory is built once with a provider of
 * LocationDetailRepository, and each get call takes a repository from the provider and passes it
 * to newInstance. newInstance calls the constructor, so each call yields a new view model.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.locationOnMap.locationDetails.locationCountDetails;

import com.talnetro.admincmsapp.data.repository.LocationDetailRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationCountDetailsViewModel_Factory implements Factory<LocationCountDetailsViewModel> {
  /**
   * Dagger sets this once through the constructor; the repository itself is resolved on each get
   * call, not when the factory is created.
   */
  private final Provider<LocationDetailRepository> repositoryProvider;

  public LocationCountDetailsViewModel_Factory(
      Provider<LocationDetailRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LocationCountDetailsViewModel get() {
    // If a LocationCountDetailsViewModel constructor parameter is added or removed, this call,
    // newInstance and create all change with it.
    return newInstance(repositoryProvider.get());
  }

  public static LocationCountDetailsViewModel_Factory create(
      Provider<LocationDetailRepository> repositoryProvider) {
    return new LocationCountDetailsViewModel_Factory(repositoryProvider);
  }

  public static LocationCountDetailsViewModel newInstance(LocationDetailRepository repository) {
    return new LocationCountDetailsViewModel(repository);
  }
}
