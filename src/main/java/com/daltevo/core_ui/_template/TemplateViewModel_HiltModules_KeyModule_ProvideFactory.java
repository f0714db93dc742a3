/*
 * Hands Dagger the KeyModule's boolean entry for the HiltViewModelMap key set. This marks
 * TemplateViewModel's class as a Hilt ViewModel.
 */
package com.daltevo.core_ui._template;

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
    "KotlinInternalInJava",
    "cast"
})
public final class TemplateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TemplateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One shared instance serves every request, because the value never changes.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // The call is forwarded to the module, so the returned value is whatever KeyModule.provide()
    // returns, currently true.
    return TemplateViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final TemplateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TemplateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
