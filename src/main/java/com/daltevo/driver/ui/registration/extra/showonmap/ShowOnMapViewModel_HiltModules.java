/*
 * Registers ShowOnMapViewModel with Hilt's view model lookup in two halves. BindsModule puts the
 * instance into the view model component's map, keyed by class. KeyModule adds the same class key
 * to a key set in the activity retained component, where the keys can be checked without building
 * any view model.
 */
package com.daltevo.driver.ui.registration.extra.showonmap;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ShowOnMapViewModel.class
)
public final class ShowOnMapViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    /**
     * Binds instead of provides, so the map value is the view model Dagger already builds through
     * its factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ShowOnMapViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ShowOnMapViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ShowOnMapViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean carries no data; only the entry's presence under the class key counts.
      return true;
    }
  }
}
