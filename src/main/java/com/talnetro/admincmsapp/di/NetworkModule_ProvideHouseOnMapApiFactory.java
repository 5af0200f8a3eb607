/*
 * Builds the HouseOnMapApi service from a Retrofit instance using
 * NetworkModule.provideHouseOnMapApi. create stores the Retrofit provider, and get resolves it and
 * delegates to the static method on every request.
 */
package com.talnetro.admincmsapp.di;

import com.talnetro.admincmsapp.data.api.HouseOnMapApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideHouseOnMapApiFactory implements Factory<HouseOnMapApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideHouseOnMapApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HouseOnMapApi get() {
    return provideHouseOnMapApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideHouseOnMapApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideHouseOnMapApiFactory(retrofitProvider);
  }

  public static HouseOnMapApi provideHouseOnMapApi(Retrofit retrofit) {
    // A null service from the module triggers an exception here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHouseOnMapApi(retrofit));
  }
}
