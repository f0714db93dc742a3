/*
 * Presents KeyModule.provide as a Dagger Factory under the HiltViewModelMap.KeySet qualifier,
 * giving the key-set map its true entry for VendorsViewModel. No state is held, so create returns
 * one instance held in InstanceHolder.
 */
package com.daltevo.driver.ui.vendors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VendorsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The static boolean is autoboxed to fit Factory<Boolean>.
    return provide();
  }

  public static VendorsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VendorsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final VendorsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VendorsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
