/*
 * Produces the EmployeeRouteApi service from a Retrofit instance through
 * NetworkModule.provideEmployeeRouteApi. Dagger wraps the Retrofit provider with create, and each
 * get resolves that provider and passes the result on to the static provideEmployeeRouteApi.
 */
package com.talnetro.admincmsapp.di;

import com.talnetro.admincmsapp.data.api.EmployeeRouteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideEmployeeRouteApiFactory implements Factory<EmployeeRouteApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideEmployeeRouteApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EmployeeRouteApi get() {
    return provideEmployeeRouteApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideEmployeeRouteApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideEmployeeRouteApiFactory(retrofitProvider);
  }

  public static EmployeeRouteApi provideEmployeeRouteApi(Retrofit retrofit) {
    // Rejects a null service from the module, so injection sites never see null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideEmployeeRouteApi(retrofit));
  }
}
