/*
 * Creates the HouseholdCollectionApi service by handing a Retrofit instance to
 * NetworkModule.provideHouseholdCollectionApi. Dagger calls create with the Retrofit provider
 * once, and get resolves that provider and delegates each time the service is requested, so the
 * Retrofit binding decides its client.
 */
package com.talnetro.admincmsapp.di;

import com.talnetro.admincmsapp.data.api.HouseholdCollectionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideHouseholdCollectionApiFactory implements Factory<HouseholdCollectionApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideHouseholdCollectionApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HouseholdCollectionApi get() {
    return provideHouseholdCollectionApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideHouseholdCollectionApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideHouseholdCollectionApiFactory(retrofitProvider);
  }

  public static HouseholdCollectionApi provideHouseholdCollectionApi(Retrofit retrofit) {
    // Fails with a NullPointerException if the module method produces null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHouseholdCollectionApi(retrofit));
  }
}
