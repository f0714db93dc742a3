/*
 * Registers GoToOfficeViewModel with Hilt's ViewModel support in two halves: KeyModule marks its
 * class key in the activity-retained key set, and BindsModule maps the same key to an instance
 * built in the ViewModel component. The Hilt factory needs both, matched by the same class key, to
 * create this ViewModel.
 */
package com.daltevo.driver.ui.status.gotooffice;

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
    topLevelClass = GoToOfficeViewModel.class
)
public final class GoToOfficeViewModel_HiltModules {
  /**
   * Registers GoToOfficeViewModel's key at activity-retained scope. The true value carries no meaning
   * beyond presence.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(GoToOfficeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(GoToOfficeViewModel.class)
    public abstract ViewModel binds(GoToOfficeViewModel vm);
  }
}
