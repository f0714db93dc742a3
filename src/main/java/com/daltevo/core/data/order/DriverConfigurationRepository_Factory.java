package com.daltevo.core.data.order;

import com.daltevo.core.di.ParametersProvider;
import com.daltevo.core_api.configuration.ConfigurationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No qualifier is listed, so both dependencies bind by type alone. Singleton scope is recorded but
 * not enforced here: get() creates a fresh repository on each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DriverConfigurationRepository_Factory implements Factory<DriverConfigurationRepository> {
  public final Provider<ConfigurationService> configurationServiceProvider;

  public final Provider<ParametersProvider> parametersProvider;

  public DriverConfigurationRepository_Factory(
      Provider<ConfigurationService> configurationServiceProvider,
      Provider<ParametersProvider> parametersProvider) {
    this.configurationServiceProvider = configurationServiceProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public DriverConfigurationRepository get() {
    // Both providers are resolved again on every call. If their bindings are unscoped, each
    // repository built here gets its own service and parameters objects.
    return newInstance(configurationServiceProvider.get(), parametersProvider.get());
  }

  public static DriverConfigurationRepository_Factory create(
      Provider<ConfigurationService> configurationServiceProvider,
      Provider<ParametersProvider> parametersProvider) {
    return new DriverConfigurationRepository_Factory(configurationServiceProvider, parametersProvider);
  }

  public static DriverConfigurationRepository newInstance(
      ConfigurationService configurationService, ParametersProvider parametersProvider) {
    return new DriverConfigurationRepository(configurationService, parametersProvider);
  }
}
