/*
 * Creates the GarbageTypeApi service from a Retrofit instance by calling
 * NetworkModule.provideGarbageTypeApi. Dagger builds the factory with create and calls get
 * whenever the API is injected, resolving the stored Retrofit provider each time.
 */
package com.talnetro.admincmsapp.di;

import com.talnetro.admincmsapp.data.api.GarbageTypeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideGarbageTypeApiFactory implements Factory<GarbageTypeApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideGarbageTypeApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GarbageTypeApi get() {
    return provideGarbageTypeApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideGarbageTypeApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideGarbageTypeApiFactory(retrofitProvider);
  }

  public static GarbageTypeApi provideGarbageTypeApi(Retrofit retrofit) {
    // Throws if the module method returns null instead of passing it to callers.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGarbageTypeApi(retrofit));
  }
}
