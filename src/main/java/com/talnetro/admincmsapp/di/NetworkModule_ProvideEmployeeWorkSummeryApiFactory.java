/*
 * Produces the EmployeeWorkSummeryApi service by passing a Retrofit instance to
 * NetworkModule.provideEmployeeWorkSummeryApi. The factory keeps only the Retrofit provider, and
 * get resolves it on each call, so the Retrofit configuration in use decides which client and
 * converters the service gets.
 */
package com.talnetro.admincmsapp.di;

import com.talnetro.admincmsapp.data.api.EmployeeWorkSummeryApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideEmployeeWorkSummeryApiFactory implements Factory<EmployeeWorkSummeryApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideEmployeeWorkSummeryApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EmployeeWorkSummeryApi get() {
    return provideEmployeeWorkSummeryApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideEmployeeWorkSummeryApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideEmployeeWorkSummeryApiFactory(retrofitProvider);
  }

  public static EmployeeWorkSummeryApi provideEmployeeWorkSummeryApi(Retrofit retrofit) {
    // The module result is checked and a null makes the call throw.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideEmployeeWorkSummeryApi(retrofit));
  }
}
