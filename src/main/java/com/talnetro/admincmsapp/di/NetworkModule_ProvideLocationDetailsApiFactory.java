/*
 * Creates the LocationDetailsApi service from a Retrofit instance by delegating to
 * NetworkModule.provideLocationDetailsApi. Dagger calls create with the Retrofit provider and get
 * whenever the service is needed, resolving that provider on every call.
 */
package com.talnetro.admincmsapp.di;

import com.talnetro.admincmsapp.data.api.LocationDetailsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideLocationDetailsApiFactory implements Factory<LocationDetailsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideLocationDetailsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LocationDetailsApi get() {
    return provideLocationDetailsApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideLocationDetailsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideLocationDetailsApiFactory(retrofitProvider);
  }

  public static LocationDetailsApi provideLocationDetailsApi(Retrofit retrofit) {
    // Throws if the module returns null, so the service handed out is never null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideLocationDetailsApi(retrofit));
  }
}
