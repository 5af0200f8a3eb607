/*
 * Produces the EmployeeListApi service by handing a Retrofit instance to
 * NetworkModule.provideEmployeeListApi. The Retrofit provider is stored through create or the
 * constructor, and get resolves it fresh on every call before delegating to the static method.
 */
package com.talnetro.admincmsapp.di;

import com.talnetro.admincmsapp.data.api.EmployeeListApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideEmployeeListApiFactory implements Factory<EmployeeListApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideEmployeeListApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EmployeeListApi get() {
    return provideEmployeeListApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideEmployeeListApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideEmployeeListApiFactory(retrofitProvider);
  }

  public static EmployeeListApi provideEmployeeListApi(Retrofit retrofit) {
    // A null result from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideEmployeeListApi(retrofit));
  }
}
