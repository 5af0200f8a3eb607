/*
 * Registers LoginViewModel with Hilt. BindsModule places it in the ViewModel map keyed by its
 * fully qualified name, and KeyModule adds that identical name to a string set. Neither module can
 * be instantiated because both constructors are private, so Dagger uses only their annotated
 * methods.
 */
package com.talnetro.admincmsapp.presentation.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.talnetro.admincmsapp.presentation.login.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.talnetro.admincmsapp.presentation.login.LoginViewModel";
    }
  }
}
