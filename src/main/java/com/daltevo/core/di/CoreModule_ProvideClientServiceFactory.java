/*
 * Builds a ClientService from the ApiFactory: get() pulls the ApiFactory from the stored provider,
 * and the static provideClientService passes it to CoreModule.INSTANCE.provideClientService.
 */
package com.daltevo.core.di;

import com.daltevo.core_api.ApiFactory;
import com.daltevo.core_api.client.ClientService;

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
public final class CoreModule_ProvideClientServiceFactory implements Factory<ClientService> {
  public final Provider<ApiFactory> apiFactoryProvider;

  public CoreModule_ProvideClientServiceFactory(Provider<ApiFactory> apiFactoryProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public ClientService get() {
    return provideClientService(apiFactoryProvider.get());
  }

  public static CoreModule_ProvideClientServiceFactory create(
      Provider<ApiFactory> apiFactoryProvider) {
    return new CoreModule_ProvideClientServiceFactory(apiFactoryProvider);
  }

  // Code that already holds an ApiFactory can call this directly, without a Provider.
  // checkNotNullFromProvides turns a null module result into a NullPointerException. Because
  // nothing is stored, each call returns whatever the module returns at that moment.
  public static ClientService provideClientService(ApiFactory apiFactory) {
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideClientService(apiFactory));
  }
}
