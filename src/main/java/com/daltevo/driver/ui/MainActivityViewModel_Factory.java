/*
 * Builds MainActivityViewModel instances from a DriverConfigurationRepository taken from a
 * provider. The metadata carries no scope, so every get call constructs a new view model.
 * newInstance holds the constructor call, and callers can use it without a factory.
 */
package com.daltevo.driver.ui;

import com.daltevo.core.data.order.DriverConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  public final Provider<DriverConfigurationRepository> configRepositoryProvider;

  public MainActivityViewModel_Factory(
      Provider<DriverConfigurationRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public MainActivityViewModel get() {
    // The repository is fetched when get runs, not when the factory is built, and a fresh view
    // model is returned each time.
    return newInstance(configRepositoryProvider.get());
  }

  public static MainActivityViewModel_Factory create(
      Provider<DriverConfigurationRepository> configRepositoryProvider) {
    return new MainActivityViewModel_Factory(configRepositoryProvider);
  }

  // Static, so a caller that already has a repository can build the view model directly.
  public static MainActivityViewModel newInstance(DriverConfigurationRepository configRepository) {
    return new MainActivityViewModel(configRepository);
  }
}
