/*
 * Supplies GarbageTypeRepository instances through Dagger's Factory contract, pairing a
 * GarbageTypeApi with a SessionManager. Both providers are held unresolved until get is called.
 * get then fetches each once, in argument order, and passes them to newInstance, which constructs
 * a new repository every time.
 */
package com.talnetro.admincmsapp.data.repository;

import com.talnetro.admincmsapp.data.SessionManager;
import com.talnetro.admincmsapp.data.api.GarbageTypeApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GarbageTypeRepository_Factory implements Factory<GarbageTypeRepository> {
  private final Provider<GarbageTypeApi> apiProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public GarbageTypeRepository_Factory(Provider<GarbageTypeApi> apiProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.apiProvider = apiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public GarbageTypeRepository get() {
    return newInstance(apiProvider.get(), sessionManagerProvider.get());
  }

  public static GarbageTypeRepository_Factory create(Provider<GarbageTypeApi> apiProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new GarbageTypeRepository_Factory(apiProvider, sessionManagerProvider);
  }

  /**
   * Plain constructor call with already-resolved dependencies, for use where no provider exists.
   */
  public static GarbageTypeRepository newInstance(GarbageTypeApi api, SessionManager sessionManager) {
    return new GarbageTypeRepository(api, sessionManager);
  }
}
