/*
 * Exposes NetworkModule.provideZoneWardAreaApi as a Dagger Factory. get() first obtains Retrofit
 * from the injected provider and then delegates to the static provideZoneWardAreaApi. That static
 * method can also be called directly with an existing Retrofit, which bypasses the provider.
 */
package com.talnetro.admincmsapp.di;

import com.talnetro.admincmsapp.data.api.ZoneWardAreaApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideZoneWardAreaApiFactory implements Factory<ZoneWardAreaApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideZoneWardAreaApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ZoneWardAreaApi get() {
    // Retrofit is fetched lazily here, not in the constructor.
    return provideZoneWardAreaApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideZoneWardAreaApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideZoneWardAreaApiFactory(retrofitProvider);
  }

  public static ZoneWardAreaApi provideZoneWardAreaApi(Retrofit retrofit) {
    // A null returned by the module throws instead of propagating to callers.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideZoneWardAreaApi(retrofit));
  }
}
