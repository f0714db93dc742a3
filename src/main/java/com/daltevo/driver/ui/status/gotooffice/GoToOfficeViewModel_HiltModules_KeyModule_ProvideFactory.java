/*
 * Supplies the Boolean entry that marks GoToOfficeViewModel in Hilt's key set. get() boxes the
 * result of KeyModule.provide(), which always returns true.
 */
package com.daltevo.driver.ui.status.gotooffice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GoToOfficeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GoToOfficeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so every caller shares this one instance instead of building
    // another.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GoToOfficeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is created only when create() first loads this holder.
   */
  public static final class InstanceHolder {
    public static final GoToOfficeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GoToOfficeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
