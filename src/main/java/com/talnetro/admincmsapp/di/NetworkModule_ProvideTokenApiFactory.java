/*
 * Builds the TokenApi binding. The Retrofit provider stored at construction is read in get(), and
 * its result goes through the static provideTokenApi to NetworkModule.
 */
package com.talnetro.admincmsapp.di;

import com.talnetro.admincmsapp.data.api.TokenApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideTokenApiFactory implements Factory<TokenApi> {
  /**
   * The provider is held rather than a Retrofit instance, so Retrofit is resolved only when a
   * TokenApi is requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideTokenApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TokenApi get() {
    return provideTokenApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideTokenApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideTokenApiFactory(retrofitProvider);
  }

  public static TokenApi provideTokenApi(Retrofit retrofit) {
    // A null from the module method causes a failure here instead of being injected.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideTokenApi(retrofit));
  }
}
