/*
 * Produces WorkerAttendanceApi instances for Dagger. On each get(), it pulls a Retrofit from the
 * stored provider and hands it to NetworkModule.provideWorkerAttendanceApi. create() and the
 * constructor just wrap that provider, so no API object exists until get() runs.
 */
package com.talnetro.admincmsapp.di;

import com.talnetro.admincmsapp.data.api.WorkerAttendanceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideWorkerAttendanceApiFactory implements Factory<WorkerAttendanceApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideWorkerAttendanceApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WorkerAttendanceApi get() {
    // The provider is queried on every call, so any scoping of Retrofit decides whether instances
    // repeat.
    return provideWorkerAttendanceApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideWorkerAttendanceApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideWorkerAttendanceApiFactory(retrofitProvider);
  }

  public static WorkerAttendanceApi provideWorkerAttendanceApi(Retrofit retrofit) {
    // checkNotNullFromProvides turns a null module result into an immediate exception.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideWorkerAttendanceApi(retrofit));
  }
}
