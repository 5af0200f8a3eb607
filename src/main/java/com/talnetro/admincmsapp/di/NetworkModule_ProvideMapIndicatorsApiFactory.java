/*
 * Builds the MapIndicatorsApi service from a Retrofit instance via
 * NetworkModule.provideMapIndicatorsApi. create wraps the Retrofit provider, and get resolves it
 * and calls the static provideMapIndicatorsApi on each injection request.
 */
package com.talnetro.admincmsapp.di;

import com.talnetro.admincmsapp.data.api.MapIndicatorsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideMapIndicatorsApiFactory implements Factory<MapIndicatorsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideMapIndicatorsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MapIndicatorsApi get() {
    return provideMapIndicatorsApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideMapIndicatorsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideMapIndicatorsApiFactory(retrofitProvider);
  }

  public static MapIndicatorsApi provideMapIndicatorsApi(Retrofit retrofit) {
    // Any null returned by the module method is turned into an exception here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideMapIndicatorsApi(retrofit));
  }
}
