/*
 * Supplies an OkHttpClient by passing a single HttpLoggingInterceptor to
 * NetworkModule.provideClient, with no token interceptor or authenticator, unlike the authorized
 * variant. Dagger calls create with the interceptor provider, then get whenever a client is
 * needed.
 */
package com.talnetro.admincmsapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideClientFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> interceptorProvider;

  public NetworkModule_ProvideClientFactory(Provider<HttpLoggingInterceptor> interceptorProvider) {
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideClient(interceptorProvider.get());
  }

  public static NetworkModule_ProvideClientFactory create(
      Provider<HttpLoggingInterceptor> interceptorProvider) {
    return new NetworkModule_ProvideClientFactory(interceptorProvider);
  }

  public static OkHttpClient provideClient(HttpLoggingInterceptor interceptor) {
    // A null from the module method raises an exception here instead of being returned.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideClient(interceptor));
  }
}
