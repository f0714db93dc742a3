/*
 * Two Dagger modules register LicenseViewModel with Hilt's view model lookup, both keyed by the
 * class through LazyClassKey. KeyModule, installed in the activity-retained component, only puts
 * the key into the key set. BindsModule, installed in the view model component, maps that same key
 * to the LicenseViewModel instance as a ViewModel.
 */
package com.daltevo.driver.ui.profile.license;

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
   topLevelClass = LicenseViewModel.class
)
public final class LicenseViewModel_HiltModules {
   @dagger.Module
   @InstallIn({ActivityRetainedComponent.class})
   public static final class KeyModule {
      @Provides
      @IntoMap
      @LazyClassKey(LicenseViewModel.class)
      @HiltViewModelMap.KeySet
      public static boolean provide() {
         // The boolean itself carries no information; what matters is that the entry for this key
         // exists in the key set.
         return true;
      }
   }

   @dagger.Module
   @InstallIn({ViewModelComponent.class})
   public abstract static class BindsModule {
      @Binds
      @IntoMap
      @LazyClassKey(LicenseViewModel.class)
      @HiltViewModelMap
      public abstract ViewModel binds(LicenseViewModel vm);
   }
}
