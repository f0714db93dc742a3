/*
 * Factory for KeyModule's key set entry. get and the static provide both delegate to
 * KeyModule.provide. create returns one shared instance from InstanceHolder because the factory
 * holds no state.
 */
package com.daltevo.driver.ui.registration.select.photo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SelectPhotoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectPhotoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectPhotoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built on the first call to create, through the JVM's lazy class initialization,
   * with no explicit locking.
   */
  public static final class InstanceHolder {
    public static final SelectPhotoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectPhotoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
