/*
 * Makes UserTypeViewModel instances for Dagger. get() resolves a SessionManager from the provider
 * passed to the constructor, then calls newInstance, which constructs the view model. create()
 * only wraps the provider, so no SessionManager is touched until get().
 */
package com.talnetro.admincmsapp.presentation.dashboard.dialogs.userType;

import com.talnetro.admincmsapp.data.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserTypeViewModel_Factory implements Factory<UserTypeViewModel> {
  private final Provider<SessionManager> sessionManagerProvider;

  public UserTypeViewModel_Factory(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public UserTypeViewModel get() {
    // Resolves the provider on every call, so each UserTypeViewModel receives whatever
    // SessionManager is current.
    return newInstance(sessionManagerProvider.get());
  }

  public static UserTypeViewModel_Factory create(
      Provider<SessionManager> sessionManagerProvider) {
    return new UserTypeViewModel_Factory(sessionManagerProvider);
  }

  public static UserTypeViewModel newInstance(SessionManager sessionManager) {
    // This static method is also the path for direct construction with an existing SessionManager.
    return new UserTypeViewModel(sessionManager);
  }
}
