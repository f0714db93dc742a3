/*
 * Produces a DriverService from the shared ApiFactory binding. The ApiFactory is taken from its
 * provider only when get() runs and is then passed to CoreModule.INSTANCE.provideDriverService.
 */
package com.daltevo.core.di;

import com.daltevo.core_api.ApiFactory;
import com.daltevo.core_api.driver.DriverService;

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
public final class CoreModule_ProvideDriverServiceFactory implements Factory<DriverService> {
  public final Provider<ApiFactory> apiFactoryProvider;

  public CoreModule_ProvideDriverServiceFactory(Provider<ApiFactory> apiFactoryProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public DriverService get() {
    return provideDriverService(apiFactoryProvider.get());
  }

  public static CoreModule_ProvideDriverServiceFactory create(
      Provider<ApiFactory> apiFactoryProvider) {
    return new CoreModule_ProvideDriverServiceFactory(apiFactoryProvider);
  }

  // This can be used on its own with an ApiFactory already in hand. The module's result is checked
  // for null, throwing a NullPointerException on null. It is not cached, so each call runs the
  // module method again.
  public static DriverService provideDriverService(ApiFactory apiFactory) {
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideDriverService(apiFactory));
  }
}
