/*
 * Produces a DeleteService: get() reads the ApiFactory from its provider and forwards it through
 * provideDeleteService to CoreModule.INSTANCE.provideDeleteService.
 */
package com.daltevo.core.di;

import com.daltevo.core_api.ApiFactory;
import com.daltevo.core_api.driver.DeleteService;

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
public final class CoreModule_ProvideDeleteServiceFactory implements Factory<DeleteService> {
  public final Provider<ApiFactory> apiFactoryProvider;

  public CoreModule_ProvideDeleteServiceFactory(Provider<ApiFactory> apiFactoryProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public DeleteService get() {
    return provideDeleteService(apiFactoryProvider.get());
  }

  // Same as calling the constructor. The provider is stored untouched and is not queried until
  // get() runs.
  public static CoreModule_ProvideDeleteServiceFactory create(
      Provider<ApiFactory> apiFactoryProvider) {
    return new CoreModule_ProvideDeleteServiceFactory(apiFactoryProvider);
  }

  public static DeleteService provideDeleteService(ApiFactory apiFactory) {
    // A null from the module method is rejected with a NullPointerException, so get() either
    // returns a DeleteService or throws.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideDeleteService(apiFactory));
  }
}
