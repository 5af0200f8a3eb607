/*
 * Registers FilterDialogViewModel with Hilt's view-model lookup. BindsModule maps the fully
 * qualified class name to the view model in a ViewModel map, and KeyModule puts that same string
 * into a String set. The two literals must stay identical, and both must change if the class moves
 * package.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.dialog.garbageCollectionFilter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FilterDialogViewModel_HiltModules {
  private FilterDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding with no body. Dagger supplies the injected FilterDialogViewModel as the map
     * value for this key.
     */
    @Binds
    @IntoMap
    @StringKey("com.talnetro.admincmsapp.presentation.drawerMenu.dialog.garbageCollectionFilter.FilterDialogViewModel")
    public abstract ViewModel binds(FilterDialogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.talnetro.admincmsapp.presentation.drawerMenu.dialog.garbageCollectionFilter.FilterDialogViewModel";
    }
  }
}
