/*
 * Builds the HouseRouteApi service from a Retrofit instance using
 * NetworkModule.provideHouseRouteApi. The constructor or create keeps the Retrofit provider, and
 * each get resolves it before handing it to the static method.
 */
package com.talnetro.admincmsapp.di;

import com.talnetro.admincmsapp.data.api.HouseRouteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideHouseRouteApiFactory implements Factory<HouseRouteApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideHouseRouteApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HouseRouteApi get() {
    return provideHouseRouteApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideHouseRouteApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideHouseRouteApiFactory(retrofitProvider);
  }

  public static HouseRouteApi provideHouseRouteApi(Retrofit retrofit) {
    // Converts a null module result into an exception instead of returning it.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHouseRouteApi(retrofit));
  }
}
