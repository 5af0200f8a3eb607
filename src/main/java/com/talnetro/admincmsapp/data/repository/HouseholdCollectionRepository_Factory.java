/*
 * Produces HouseholdCollectionRepository instances for Dagger injection, each built from a
 * HouseholdCollectionApi and a SessionManager. The constructor and create only capture providers.
 * The dependencies are resolved inside get, api first, and passed to newInstance, which always
 * calls the repository constructor, so this factory never hands back the same repository twice.
 */
package com.talnetro.admincmsapp.data.repository;

import com.talnetro.admincmsapp.data.SessionManager;
import com.talnetro.admincmsapp.data.api.HouseholdCollectionApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseholdCollectionRepository_Factory implements Factory<HouseholdCollectionRepository> {
  private final Provider<HouseholdCollectionApi> apiProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public HouseholdCollectionRepository_Factory(Provider<HouseholdCollectionApi> apiProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.apiProvider = apiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public HouseholdCollectionRepository get() {
    return newInstance(apiProvider.get(), sessionManagerProvider.get());
  }

  public static HouseholdCollectionRepository_Factory create(
      Provider<HouseholdCollectionApi> apiProvider, Provider<SessionManager> sessionManagerProvider) {
    return new HouseholdCollectionRepository_Factory(apiProvider, sessionManagerProvider);
  }

  /**
   * Lets a caller supply both dependencies directly, skipping the providers.
   */
  public static HouseholdCollectionRepository newInstance(HouseholdCollectionApi api,
      SessionManager sessionManager) {
    return new HouseholdCollectionRepository(api, sessionManager);
  }
}
