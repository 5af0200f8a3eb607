/*
 * Supplies the ScalarsConverterFactory from NetworkModule as a Dagger Factory. Both get() and the
 * static provideScalarsConverterFactory() call the module method, and create() returns one shared
 * instance that needs no state.
 */
package com.talnetro.admincmsapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class NetworkModule_ProvideScalarsConverterFactoryFactory implements Factory<ScalarsConverterFactory> {
  @Override
  public ScalarsConverterFactory get() {
    return provideScalarsConverterFactory();
  }

  public static NetworkModule_ProvideScalarsConverterFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScalarsConverterFactory provideScalarsConverterFactory() {
    // If the module returns null, checkNotNullFromProvides throws, so injection sites never
    // receive a null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideScalarsConverterFactory());
  }

  private static final class InstanceHolder {
    /**
     * The JVM builds this holder class only when create() first touches it, which keeps the
     * singleton lazy.
     */
    private static final NetworkModule_ProvideScalarsConverterFactoryFactory INSTANCE = new NetworkModule_ProvideScalarsConverterFactoryFactory();
  }
}
