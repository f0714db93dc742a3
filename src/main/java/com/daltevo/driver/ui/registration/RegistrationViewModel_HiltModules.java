/*
 * Two Dagger modules register RegistrationViewModel with Hilt's view model lookup, both keyed by
 * the class through LazyClassKey. KeyModule, installed in the activity-retained component, only
 * adds the key to the key set. BindsModule, installed in the view model component, maps the same
 * key to the RegistrationViewModel instance as a ViewModel.
 */
package com.daltevo.driver.ui.registration;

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
   topLevelClass = RegistrationViewModel.class
)
public final class RegistrationViewModel_HiltModules {
   @dagger.Module
   @InstallIn({ActivityRetainedComponent.class})
   public static final class KeyModule {
      @Provides
      @IntoMap
      @LazyClassKey(RegistrationViewModel.class)
      @HiltViewModelMap.KeySet
      public static boolean provide() {
         // The value carries no information; only the presence of this key's entry in the key set
         // matters.
         return true;
      }
   }

   @dagger.Module
   @InstallIn({ViewModelComponent.class})
   public abstract static class BindsModule {
      @Binds
      @IntoMap
      @LazyClassKey(RegistrationViewModel.class)
      @HiltViewModelMap
      public abstract ViewModel binds(RegistrationViewModel vm);
   }
}
