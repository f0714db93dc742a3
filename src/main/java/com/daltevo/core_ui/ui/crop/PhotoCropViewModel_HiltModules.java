/*
 * Registers PhotoCropViewModel with Hilt in two maps keyed by its class. KeyModule adds an entry
 * to the key set in the activity-retained component, marking the class as one Hilt can supply.
 * BindsModule maps the same class to the ViewModel instance inside the ViewModel component.
 */
package com.daltevo.core_ui.ui.crop;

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
    topLevelClass = PhotoCropViewModel.class
)
public final class PhotoCropViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(PhotoCropViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true only marks the class as present in the key set.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(PhotoCropViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PhotoCropViewModel vm);
  }
}
