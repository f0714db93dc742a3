/*
 * Registers EnterPhoneViewModel with Hilt's view model lookup in two parts. KeyModule puts the
 * class into the key set of the activity-retained component, marking it as a Hilt view model.
 * BindsModule maps the same class key to the instance in the view model component, and a lookup
 * needs both entries under the same key.
 */
package com.daltevo.feature_login.enterphone;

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
    topLevelClass = EnterPhoneViewModel.class
)
public final class EnterPhoneViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(EnterPhoneViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters, so the value is always true.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(EnterPhoneViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EnterPhoneViewModel vm);
  }
}
