/*
 * Supplies an AuthService by taking an ApiFactory from its provider and handing it to
 * CoreModule.INSTANCE.provideAuthService. The provider is read only inside get(), so the
 * ApiFactory is resolved each time a service is requested and not when this factory is created.
 */
package com.daltevo.core.di;

import com.daltevo.core_api.ApiFactory;
import com.daltevo.core_api.auth.AuthService;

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
public final class CoreModule_ProvideAuthServiceFactory implements Factory<AuthService> {
  public final Provider<ApiFactory> apiFactoryProvider;

  public CoreModule_ProvideAuthServiceFactory(Provider<ApiFactory> apiFactoryProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public AuthService get() {
    return provideAuthService(apiFactoryProvider.get());
  }

  public static CoreModule_ProvideAuthServiceFactory create(
      Provider<ApiFactory> apiFactoryProvider) {
    return new CoreModule_ProvideAuthServiceFactory(apiFactoryProvider);
  }

  public static AuthService provideAuthService(ApiFactory apiFactory) {
    // A null result is rejected with a NullPointerException. Nothing is cached here, so repeated
    // get() calls each ask the module again.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideAuthService(apiFactory));
  }
}
