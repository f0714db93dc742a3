/*
 * Produces a ReferencesService by resolving the ApiFactory provider on each get() and passing the
 * instance to CoreModule.INSTANCE.provideReferencesService.
 */
package com.daltevo.core.di;

import com.daltevo.core_api.ApiFactory;
import com.daltevo.core_api.references.ReferencesService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoreModule_ProvideReferencesServiceFactory implements Factory<ReferencesService> {
  public final Provider<ApiFactory> apiFactoryProvider;

  public CoreModule_ProvideReferencesServiceFactory(Provider<ApiFactory> apiFactoryProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public ReferencesService get() {
    return provideReferencesService(apiFactoryProvider.get());
  }

  // This only wraps the provider. An ApiFactory that cannot be provided shows up on the first
  // get(), not here.
  public static CoreModule_ProvideReferencesServiceFactory create(
      Provider<ApiFactory> apiFactoryProvider) {
    return new CoreModule_ProvideReferencesServiceFactory(apiFactoryProvider);
  }

  public static ReferencesService provideReferencesService(ApiFactory apiFactory) {
    // A null module result becomes a NullPointerException here, so the return value is never null.
    // No copy is kept between calls.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideReferencesService(apiFactory));
  }
}
