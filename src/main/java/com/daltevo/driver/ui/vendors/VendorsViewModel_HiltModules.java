/*
 * Makes VendorsViewModel resolvable by Hilt through two class-keyed map entries. BindsModule,
 * installed in the view-model component, binds the instance into the ViewModel map. KeyModule,
 * installed in the activity-retained component, only adds the class to the key set that marks
 * which view models Hilt may create.
 */
package com.daltevo.driver.ui.vendors;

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
    topLevelClass = VendorsViewModel.class
)
public final class VendorsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(VendorsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VendorsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(VendorsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean carries no information; only the presence of the class key in the key-set map
      // is used.
      return true;
    }
  }
}
