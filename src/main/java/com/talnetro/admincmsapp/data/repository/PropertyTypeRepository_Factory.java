/*
 * Produces PropertyTypeRepository instances for Dagger, each built from a PropertyTypeApi and a
 * SessionManager. Construction only records the providers. get resolves the api and then the
 * session manager and passes them to newInstance, so a distinct repository is returned per call,
 * while the sharing of dependencies rests with the providers.
 */
package com.talnetro.admincmsapp.data.repository;

import com.talnetro.admincmsapp.data.SessionManager;
import com.talnetro.admincmsapp.data.api.PropertyTypeApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertyTypeRepository_Factory implements Factory<PropertyTypeRepository> {
  private final Provider<PropertyTypeApi> apiProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public PropertyTypeRepository_Factory(Provider<PropertyTypeApi> apiProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.apiProvider = apiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public PropertyTypeRepository get() {
    return newInstance(apiProvider.get(), sessionManagerProvider.get());
  }

  public static PropertyTypeRepository_Factory create(Provider<PropertyTypeApi> apiProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new PropertyTypeRepository_Factory(apiProvider, sessionManagerProvider);
  }

  /**
   * Direct construction path that takes resolved dependencies instead of providers.
   */
  public static PropertyTypeRepository newInstance(PropertyTypeApi api,
      SessionManager sessionManager) {
    return new PropertyTypeRepository(api, sessionManager);
  }
}
