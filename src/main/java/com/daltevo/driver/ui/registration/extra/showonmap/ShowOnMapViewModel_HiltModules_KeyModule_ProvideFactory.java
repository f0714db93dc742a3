/*
 * Dagger factory for ShowOnMapViewModel's key set entry; get delegates to KeyModule.provide and
 * boxes the result as a Boolean.
 */
package com.daltevo.driver.ui.registration.extra.showonmap;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Names the same KeySet qualifier that KeyModule uses, so this boolean stays apart from
 * unqualified booleans.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ShowOnMapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShowOnMapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShowOnMapViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The factory holds no state, so every create call returns this one instance.
   */
  public static final class InstanceHolder {
    public static final ShowOnMapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShowOnMapViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
