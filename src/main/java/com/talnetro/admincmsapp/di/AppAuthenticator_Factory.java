/*
 * Builds AppAuthenticator objects from a SessionManager and a TokenApi, each taken from its own
 * Provider. Dagger calls create once to wrap the two providers, then get on each request, while
 * newInstance is the static path that takes dependencies already resolved.
 */
package com.talnetro.admincmsapp.di;

import com.talnetro.admincmsapp.data.SessionManager;
import com.talnetro.admincmsapp.data.api.TokenApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppAuthenticator_Factory implements Factory<AppAuthenticator> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<TokenApi> tokenApiProvider;

  public AppAuthenticator_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<TokenApi> tokenApiProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.tokenApiProvider = tokenApiProvider;
  }

  @Override
  public AppAuthenticator get() {
    // Each call constructs a new AppAuthenticator, so any reuse comes from how this factory or its
    // providers are scoped.
    return newInstance(sessionManagerProvider.get(), tokenApiProvider.get());
  }

  public static AppAuthenticator_Factory create(
      Provider<SessionManager> sessionManagerProvider, Provider<TokenApi> tokenApiProvider) {
    return new AppAuthenticator_Factory(sessionManagerProvider, tokenApiProvider);
  }

  public static AppAuthenticator newInstance(SessionManager sessionManager, TokenApi tokenApi) {
    return new AppAuthenticator(sessionManager, tokenApi);
  }
}
