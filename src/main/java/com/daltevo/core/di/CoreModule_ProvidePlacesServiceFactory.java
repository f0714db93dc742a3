/*
 * Supplies a PlaceService: get() resolves the ApiFactory provider, and the static
 * providePlacesService hands that instance to CoreModule.INSTANCE.providePlacesService.
 */
package com.daltevo.core.di;

import com.daltevo.core_api.ApiFactory;
import com.daltevo.core_api.place.PlaceService;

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
public final class CoreModule_ProvidePlacesServiceFactory implements Factory<PlaceService> {
  // The constructor stores this once and every get() reads it, so each request resolves the
  // ApiFactory again through this provider.
  public final Provider<ApiFactory> apiFactoryProvider;

  public CoreModule_ProvidePlacesServiceFactory(Provider<ApiFactory> apiFactoryProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public PlaceService get() {
    return providePlacesService(apiFactoryProvider.get());
  }

  public static CoreModule_ProvidePlacesServiceFactory create(
      Provider<ApiFactory> apiFactoryProvider) {
    return new CoreModule_ProvidePlacesServiceFactory(apiFactoryProvider);
  }

  public static PlaceService providePlacesService(ApiFactory apiFactory) {
    // A null PlaceService from the module is turned into a NullPointerException here instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.providePlacesService(apiFactory));
  }
}
