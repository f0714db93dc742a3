/*
 * Produces a SocketService from the ApiFactory binding: get() reads the provider, then
 * provideSocketService passes the instance to CoreModule.INSTANCE.provideSocketService.
 */
package com.daltevo.core.di;

import com.daltevo.core_api.ApiFactory;
import com.daltevo.core_api.socket.SocketService;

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
public final class CoreModule_ProvideSocketServiceFactory implements Factory<SocketService> {
  public final Provider<ApiFactory> apiFactoryProvider;

  public CoreModule_ProvideSocketServiceFactory(Provider<ApiFactory> apiFactoryProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public SocketService get() {
    // The ApiFactory is fetched again on each call. Whether it is the same instance each time
    // depends on the provider passed to the constructor.
    return provideSocketService(apiFactoryProvider.get());
  }

  public static CoreModule_ProvideSocketServiceFactory create(
      Provider<ApiFactory> apiFactoryProvider) {
    return new CoreModule_ProvideSocketServiceFactory(apiFactoryProvider);
  }

  public static SocketService provideSocketService(ApiFactory apiFactory) {
    // Throws a NullPointerException if the module returns null instead of a SocketService.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideSocketService(apiFactory));
  }
}
