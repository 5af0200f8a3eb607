/*
 * Creates the OkHttp Interceptor from a SessionManager. The factory keeps a SessionManager
 * provider, and get() resolves it and passes the result to
 * NetworkModule.providesOkhttpInterceptor. The interceptor therefore depends on whatever
 * SessionManager instance the graph supplies at the moment get() runs.
 */
package com.talnetro.admincmsapp.di;

import com.talnetro.admincmsapp.data.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetworkModule_ProvidesOkhttpInterceptorFactory implements Factory<Interceptor> {
  /**
   * Held as a provider so that the SessionManager lookup waits until an interceptor is actually
   * needed.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  public NetworkModule_ProvidesOkhttpInterceptorFactory(
      Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public Interceptor get() {
    // A fresh call to the module happens on each get(), and this factory does no caching.
    return providesOkhttpInterceptor(sessionManagerProvider.get());
  }

  public static NetworkModule_ProvidesOkhttpInterceptorFactory create(
      Provider<SessionManager> sessionManagerProvider) {
    return new NetworkModule_ProvidesOkhttpInterceptorFactory(sessionManagerProvider);
  }

  public static Interceptor providesOkhttpInterceptor(SessionManager sessionManager) {
    // Null results from the module method are rejected with an exception.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesOkhttpInterceptor(sessionManager));
  }
}
