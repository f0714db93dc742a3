/*
 * Yields a ConfigurationService by resolving the ApiFactory provider when a service is requested
 * and passing the result to CoreModule.INSTANCE.provideConfigurationService. The constructor and
 * create() only store the provider, so an ApiFactory that cannot be resolved shows up on the first
 * get(), not earlier.
 */
package com.daltevo.core.di;

import com.daltevo.core_api.ApiFactory;
import com.daltevo.core_api.configuration.ConfigurationService;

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
public final class CoreModule_ProvideConfigurationServiceFactory implements Factory<ConfigurationService> {
  public final Provider<ApiFactory> apiFactoryProvider;

  public CoreModule_ProvideConfigurationServiceFactory(Provider<ApiFactory> apiFactoryProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public ConfigurationService get() {
    return provideConfigurationService(apiFactoryProvider.get());
  }

  public static CoreModule_ProvideConfigurationServiceFactory create(
      Provider<ApiFactory> apiFactoryProvider) {
    return new CoreModule_ProvideConfigurationServiceFactory(apiFactoryProvider);
  }

  public static ConfigurationService provideConfigurationService(ApiFactory apiFactory) {
    // A null return from the module fails here as a NullPointerException instead of reaching the
    // injection site. No instance is kept, so the Singleton metadata alone gives no reuse.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideConfigurationService(apiFactory));
  }
}
