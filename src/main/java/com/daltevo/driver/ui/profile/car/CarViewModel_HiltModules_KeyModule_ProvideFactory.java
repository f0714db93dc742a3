/*
 * Wraps KeyModule.provide, which returns true, as a stateless Factory<Boolean> so the CarViewModel
 * key can be contributed to the KeySet map.
 */
package com.daltevo.driver.ui.profile.car;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CarViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Holder idiom: the single shared instance is built when create first touches this class, with
     * thread safety coming from class initialization.
     */
    public static final CarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
