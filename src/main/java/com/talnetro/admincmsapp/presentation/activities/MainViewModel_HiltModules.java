/*
 * Registers MainViewModel with Hilt's ViewModel lookup. BindsModule puts the view model into a map
 * under its fully qualified class name, and KeyModule adds that same name to a string set.
 */
package com.talnetro.admincmsapp.presentation.activities;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey must match the string KeyModule returns, because both name the same entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.talnetro.admincmsapp.presentation.activities.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // The literal is the view model's fully qualified class name and must stay in step with the
      // BindsModule key.
      return "com.talnetro.admincmsapp.presentation.activities.MainViewModel";
    }
  }
}
