/*
 * Creates the EmployeeIdleTimeApi service from a Retrofit instance by delegating to
 * NetworkModule.provideEmployeeIdleTimeApi. Dagger calls create once with the Retrofit provider
 * and get each time the API is injected, and which Retrofit arrives is decided by the binding
 * outside this class.
 */
package com.talnetro.admincmsapp.di;

import com.talnetro.admincmsapp.data.api.EmployeeIdleTimeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideEmployeeIdleTimeApiFactory implements Factory<EmployeeIdleTimeApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideEmployeeIdleTimeApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EmployeeIdleTimeApi get() {
    return provideEmployeeIdleTimeApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideEmployeeIdleTimeApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideEmployeeIdleTimeApiFactory(retrofitProvider);
  }

  public static EmployeeIdleTimeApi provideEmployeeIdleTimeApi(Retrofit retrofit) {
    // Throws instead of returning null if the module yields no service.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideEmployeeIdleTimeApi(retrofit));
  }
}
