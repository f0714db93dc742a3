/*
 * Registers SelectPhotoViewModel with Hilt's view model support in two parts. KeyModule adds the
 * class key to a key set in the activity-retained component. BindsModule maps the same key to the
 * view model in the view model component, so a lookup by class finds both the key and the binding.
 */
package com.daltevo.driver.ui.registration.select.photo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = SelectPhotoViewModel.class
)
public final class SelectPhotoViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(SelectPhotoViewModel.class)
    public static boolean provide() {
      // Only the presence of the key counts; true just fills the map entry.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(SelectPhotoViewModel.class)
    public abstract ViewModel binds(SelectPhotoViewModel vm);
  }
}
