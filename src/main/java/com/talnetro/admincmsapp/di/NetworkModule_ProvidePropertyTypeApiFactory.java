/*
 * Produces the PropertyTypeApi service by passing a Retrofit instance to
 * NetworkModule.providePropertyTypeApi. Dagger stores the Retrofit provider through create, and
 * each get resolves it and delegates to the static method.
 */
package com.talnetro.admincmsapp.di;

import com.talnetro.admincmsapp.data.api.PropertyTypeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidePropertyTypeApiFactory implements Factory<PropertyTypeApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePropertyTypeApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PropertyTypeApi get() {
    return providePropertyTypeApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvidePropertyTypeApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePropertyTypeApiFactory(retrofitProvider);
  }

  public static PropertyTypeApi providePropertyTypeApi(Retrofit retrofit) {
    // Throws instead of returning null if the module yields no service.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePropertyTypeApi(retrofit));
  }
}
