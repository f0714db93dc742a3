/*
 * Dagger factory for the key-set entry of RegistrationViewModel; get and provide both forward to
 * KeyModule.provide, so they return true.
 */
package com.daltevo.driver.ui.registration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RegistrationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
   public Boolean get() {
      return provide();
   }

   public static RegistrationViewModel_HiltModules_KeyModule_ProvideFactory create() {
      // The factory holds no state, so create hands back one shared instance, built when
      // InstanceHolder is first loaded.
      return RegistrationViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
   }

   public static boolean provide() {
      return RegistrationViewModel_HiltModules.KeyModule.provide();
   }

   public static final class InstanceHolder {
      public static final RegistrationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegistrationViewModel_HiltModules_KeyModule_ProvideFactory();
   }
}
