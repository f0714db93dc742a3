/*
 * Creates TemplateViewModel instances for Dagger. The constructor takes no dependencies, so one
 * stateless factory instance can be shared.
 */
package com.daltevo.core_ui._template;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TemplateViewModel_Factory implements Factory<TemplateViewModel> {
  @Override
  public TemplateViewModel get() {
    // Each call builds a new TemplateViewModel, and nothing is cached here.
    return newInstance();
  }

  public static TemplateViewModel_Factory create() {
    // The holder class is loaded on first use, so the shared factory is created lazily without
    // locking.
    return InstanceHolder.INSTANCE;
  }

  public static TemplateViewModel newInstance() {
    return new TemplateViewModel();
  }

  public static final class InstanceHolder {
    public static final TemplateViewModel_Factory INSTANCE = new TemplateViewModel_Factory();
  }
}
