/*
 * Creates LoginRepository objects for Dagger from a LoginApi and a SessionManager. The two
 * providers are kept until get is called. At that point the login api is resolved first and the
 * session manager second, and newInstance passes both to the repository constructor.
 */
package com.talnetro.admincmsapp.data.repository;

import com.talnetro.admincmsapp.data.SessionManager;
import com.talnetro.admincmsapp.data.api.LoginApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginRepository_Factory implements Factory<LoginRepository> {
  private final Provider<LoginApi> loginApiProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public LoginRepository_Factory(Provider<LoginApi> loginApiProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.loginApiProvider = loginApiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public LoginRepository get() {
    // Returns a new repository on every call; nothing is cached here.
    return newInstance(loginApiProvider.get(), sessionManagerProvider.get());
  }

  public static LoginRepository_Factory create(Provider<LoginApi> loginApiProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new LoginRepository_Factory(loginApiProvider, sessionManagerProvider);
  }

  public static LoginRepository newInstance(LoginApi loginApi, SessionManager sessionManager) {
    return new LoginRepository(loginApi, sessionManager);
  }
}
