/*
 * Wraps KeyModule.provide in a Factory so the key-set entry can be supplied like any other
 * binding. The factory is stateless, so create returns one shared instance for every caller.
 */
package com.daltevo.feature_login.enterphone;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EnterPhoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true from provide into the Boolean that Factory<Boolean> declares.
    return provide();
  }

  public static EnterPhoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EnterPhoneViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays creating the shared instance until create first touches it, and JVM
   * class initialization makes that single creation thread-safe.
   */
  public static final class InstanceHolder {
    public static final EnterPhoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnterPhoneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
