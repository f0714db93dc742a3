/*
 * Supplies the ParametersProvider binding by calling AppModule.INSTANCE.provideParametersProvider,
 * which takes no dependencies. Because the factory holds no state, create returns one shared
 * instance. get and the static provideParametersProvider follow the same path, and a null result
 * is rejected there.
 */
package com.daltevo.driver.di;

import com.daltevo.core.di.ParametersProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvideParametersProviderFactory implements Factory<ParametersProvider> {
  @Override
  public ParametersProvider get() {
    return provideParametersProvider();
  }

  public static AppModule_ProvideParametersProviderFactory create() {
    // Every call returns the same factory from InstanceHolder instead of allocating a new one.
    return InstanceHolder.INSTANCE;
  }

  public static ParametersProvider provideParametersProvider() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideParametersProvider());
  }

  // The nested holder class delays building INSTANCE until create first touches it, so the factory
  // is constructed once, on first use.
  public static final class InstanceHolder {
    public static final AppModule_ProvideParametersProviderFactory INSTANCE = new AppModule_ProvideParametersProviderFactory();
  }
}
