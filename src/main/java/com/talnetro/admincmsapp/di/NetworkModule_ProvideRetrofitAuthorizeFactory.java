/*
 * Assembles a Retrofit instance from an OkHttpClient, a general Converter.Factory and a
 * ScalarsConverterFactory, leaving the build to NetworkModule.provideRetrofitAuthorize. create
 * stores the three providers, get resolves them and hands them over, and the static method rejects
 * a null result. Which client reaches this factory is set by the bindings outside this class, not
 * here.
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
public final class NetworkModule_ProvideRetrofitAuthorizeFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  // ScalarsConverterFactory is Retrofit's converter for strings and primitives, kept as a
  // dependency separate from the general converter factory.
  private final Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider;

  public NetworkModule_ProvideRetrofitAuthorizeFactory(Provider<OkHttpClient> clientProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider) {
    this.clientProvider = clientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.scalarsConverterFactoryProvider = scalarsConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are resolved in argument order, client first, and a failure in any one stops the
    // build.
    return provideRetrofitAuthorize(clientProvider.get(), converterFactoryProvider.get(), scalarsConverterFactoryProvider.get());
  }

  public static NetworkModule_ProvideRetrofitAuthorizeFactory create(
      Provider<OkHttpClient> clientProvider, Provider<Converter.Factory> converterFactoryProvider,
      Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider) {
    return new NetworkModule_ProvideRetrofitAuthorizeFactory(clientProvider, converterFactoryProvider, scalarsConverterFactoryProvider);
  }

  public static Retrofit provideRetrofitAuthorize(OkHttpClient client,
      Converter.Factory converterFactory,
      ScalarsConverterFactory scalarsConverterFactory) {
    // Throws if the module returns null, so the API factories that take this Retrofit never see a
    // null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofitAuthorize(client, converterFactory, scalarsConverterFactory));
  }
}
