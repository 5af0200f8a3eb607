/*
 * Supplies an OkHttpClient by feeding three inputs, a logging interceptor, a general okhttp3
 * Interceptor and an AppAuthenticator, into NetworkModule.provideClientAuthorize. The constructor
 * or create stores the providers, and get resolves all three before handing them to the static
 * provideClientAuthorize, which also rejects a null result.
 */
package com.talnetro.admincmsapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideClientAuthorizeFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> interceptorProvider;

  // Typed as the general Interceptor, so the binding that fills it is chosen outside this class
  // rather than by its type here.
  private final Provider<Interceptor> interceptorWithTokenProvider;

  private final Provider<AppAuthenticator> authAuthenticatorProvider;

  public NetworkModule_ProvideClientAuthorizeFactory(
      Provider<HttpLoggingInterceptor> interceptorProvider,
      Provider<Interceptor> interceptorWithTokenProvider,
      Provider<AppAuthenticator> authAuthenticatorProvider) {
    this.interceptorProvider = interceptorProvider;
    this.interceptorWithTokenProvider = interceptorWithTokenProvider;
    this.authAuthenticatorProvider = authAuthenticatorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates the arguments left to right, so the logging interceptor is resolved first and
    // the authenticator last, and an exception from any provider stops the call before the client
    // is built.
    return provideClientAuthorize(interceptorProvider.get(), interceptorWithTokenProvider.get(), authAuthenticatorProvider.get());
  }

  public static NetworkModule_ProvideClientAuthorizeFactory create(
      Provider<HttpLoggingInterceptor> interceptorProvider,
      Provider<Interceptor> interceptorWithTokenProvider,
      Provider<AppAuthenticator> authAuthenticatorProvider) {
    return new NetworkModule_ProvideClientAuthorizeFactory(interceptorProvider, interceptorWithTokenProvider, authAuthenticatorProvider);
  }

  public static OkHttpClient provideClientAuthorize(HttpLoggingInterceptor interceptor,
      Interceptor interceptorWithToken, AppAuthenticator authAuthenticator) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null client.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideClientAuthorize(interceptor, interceptorWithToken, authAuthenticator));
  }
}
