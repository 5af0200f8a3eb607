/*
 * Declares the Hilt bindings for UserTypeViewModel. BindsModule inserts the view model into a
 * ViewModel map keyed by its fully qualified name, and KeyModule publishes that name into a string
 * set. The two literals have to match.
 */
package com.talnetro.admincmsapp.presentation.dashboard.dialogs.userType;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserTypeViewModel_HiltModules {
  private UserTypeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key identifies this view model and mirrors KeyModule's string exactly.
     */
    @Binds
    @IntoMap
    @StringKey("com.talnetro.admincmsapp.presentation.dashboard.dialogs.userType.UserTypeViewModel")
    public abstract ViewModel binds(UserTypeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the StringKey on the binds method, because both refer to one
      // registration.
      return "com.talnetro.admincmsapp.presentation.dashboard.dialogs.userType.UserTypeViewModel";
    }
  }
}
