/*
 * Builds HouseOnMapViewModel objects from three providers: the house-on-map repository, the
 * session manager and the map indicator repository. The factory stores the providers unresolved.
 * Each get() resolves all three and passes them to newInstance, so every call constructs a fresh
 * view model. Whether the dependencies themselves are shared depends on how their providers are
 * bound.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.locationOnMap.houseOnMap;

import com.talnetro.admincmsapp.data.SessionManager;
import com.talnetro.admincmsapp.data.repository.HouseOnMapRepository;
import com.talnetro.admincmsapp.data.repository.MapIndicatorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseOnMapViewModel_Factory implements Factory<HouseOnMapViewModel> {
  private final Provider<HouseOnMapRepository> repositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<MapIndicatorRepository> mapIndicatorRepositoryProvider;

  public HouseOnMapViewModel_Factory(Provider<HouseOnMapRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<MapIndicatorRepository> mapIndicatorRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.mapIndicatorRepositoryProvider = mapIndicatorRepositoryProvider;
  }

  @Override
  public HouseOnMapViewModel get() {
    // Providers are resolved left to right in constructor argument order: repository, then session
    // manager, then map indicator repository.
    return newInstance(repositoryProvider.get(), sessionManagerProvider.get(), mapIndicatorRepositoryProvider.get());
  }

  public static HouseOnMapViewModel_Factory create(
      Provider<HouseOnMapRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<MapIndicatorRepository> mapIndicatorRepositoryProvider) {
    return new HouseOnMapViewModel_Factory(repositoryProvider, sessionManagerProvider, mapIndicatorRepositoryProvider);
  }

  /**
   * This static path skips the providers and can be used when the dependencies are already in
   * hand.
   */
  public static HouseOnMapViewModel newInstance(HouseOnMapRepository repository,
      SessionManager sessionManager, MapIndicatorRepository mapIndicatorRepository) {
    return new HouseOnMapViewModel(repository, sessionManager, mapIndicatorRepository);
  }
}
