/*
 * Builds GarbageViewModel objects for the dependency graph. The factory holds a Provider for the
 * household collection repository. Each get() call resolves that provider and hands the result to
 * newInstance, which calls the constructor directly.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.garbageCollection.common;

import com.talnetro.admincmsapp.data.repository.HouseholdCollectionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GarbageViewModel_Factory implements Factory<GarbageViewModel> {
  /**
   * The repository is resolved on every get() call, not when the factory is constructed.
   */
  private final Provider<HouseholdCollectionRepository> repositoryProvider;

  public GarbageViewModel_Factory(
      Provider<HouseholdCollectionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GarbageViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static GarbageViewModel_Factory create(
      Provider<HouseholdCollectionRepository> repositoryProvider) {
    return new GarbageViewModel_Factory(repositoryProvider);
  }

  public static GarbageViewModel newInstance(HouseholdCollectionRepository repository) {
    return new GarbageViewModel(repository);
  }
}
