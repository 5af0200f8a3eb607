/*
 * Produces the LiveLocationApi service from a Retrofit instance through
 * NetworkModule.provideLiveLocationApi. The Retrofit provider is stored at creation, and every get
 * resolves it and passes it to the static provideLiveLocationApi.
 */
package com.talnetro.admincmsapp.di;

import com.talnetro.admincmsapp.data.api.LiveLocationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideLiveLocationApiFactory implements Factory<LiveLocationApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideLiveLocationApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LiveLocationApi get() {
    return provideLiveLocationApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideLiveLocationApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideLiveLocationApiFactory(retrofitProvider);
  }

  public static LiveLocationApi provideLiveLocationApi(Retrofit retrofit) {
    // A null from the module becomes an exception rather than an injected null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideLiveLocationApi(retrofit));
  }
}
