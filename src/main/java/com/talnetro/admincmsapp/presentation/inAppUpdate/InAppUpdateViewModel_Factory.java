/*
 * Creates InAppUpdateViewModel instances for Dagger from an Application provider. Each get() reads
 * the provider again and passes the result through newInstance to the constructor. create() wraps
 * a provider in a new factory, and newInstance serves callers that already hold the Application.
 */
package com.talnetro.admincmsapp.presentation.inAppUpdate;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InAppUpdateViewModel_Factory implements Factory<InAppUpdateViewModel> {
  private final Provider<Application> applicationProvider;

  public InAppUpdateViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InAppUpdateViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static InAppUpdateViewModel_Factory create(Provider<Application> applicationProvider) {
    return new InAppUpdateViewModel_Factory(applicationProvider);
  }

  public static InAppUpdateViewModel newInstance(Application application) {
    return new InAppUpdateViewModel(application);
  }
}
