/*
 * Assembles a Retrofit instance from an OkHttpClient, a Converter.Factory and a
 * ScalarsConverterFactory by calling NetworkModule.provideRetrofit. Its inputs have the same types
 * as those of the authorized variant, so the two differ only in the bindings that wire them and in
 * which module method each one calls.
 */
package com.talnetro.admincmsapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  private final Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider;

  public NetworkModule_ProvideRetrofitFactory(Provider<OkHttpClient> clientProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider) {
    this.clientProvider = clientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.scalarsConverterFactoryProvider = scalarsConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Resolves the client first, then the two converter factories, in argument order, and passes
    // what the providers return on each call straight to the module.
    return provideRetrofit(clientProvider.get(), converterFactoryProvider.get(), scalarsConverterFactoryProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(
      Provider<OkHttpClient> clientProvider, Provider<Converter.Factory> converterFactoryProvider,
      Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider) {
    return new NetworkModule_ProvideRetrofitFactory(clientProvider, converterFactoryProvider, scalarsConverterFactoryProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient client, Converter.Factory converterFactory,
      ScalarsConverterFactory scalarsConverterFactory) {
    // A null from the module method becomes an exception here instead of a null Retrofit.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(client, converterFactory, scalarsConverterFactory));
  }
}
