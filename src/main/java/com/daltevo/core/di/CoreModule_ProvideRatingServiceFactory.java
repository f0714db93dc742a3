/*
 * Supplies a RateService by passing the ApiFactory from its provider to
 * CoreModule.INSTANCE.provideRatingService. The provider is read only inside get(), so creating
 * this factory does not build an ApiFactory.
 */
package com.daltevo.core.di;

import com.daltevo.core_api.ApiFactory;
import com.daltevo.core_api.driver.rating.RateService;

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
public final class CoreModule_ProvideRatingServiceFactory implements Factory<RateService> {
  public final Provider<ApiFactory> apiFactoryProvider;

  public CoreModule_ProvideRatingServiceFactory(Provider<ApiFactory> apiFactoryProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public RateService get() {
    return provideRatingService(apiFactoryProvider.get());
  }

  public static CoreModule_ProvideRatingServiceFactory create(
      Provider<ApiFactory> apiFactoryProvider) {
    return new CoreModule_ProvideRatingServiceFactory(apiFactoryProvider);
  }

  public static RateService provideRatingService(ApiFactory apiFactory) {
    // checkNotNullFromProvides rejects a null RateService with a NullPointerException. Nothing is
    // kept, so every get() repeats the module call.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideRatingService(apiFactory));
  }
}
