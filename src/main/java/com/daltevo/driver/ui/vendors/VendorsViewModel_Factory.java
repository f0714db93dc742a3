/*
 * Builds VendorsViewModel instances for Dagger from a provider of DriverConfigurationRepository.
 * Each factory holds its own provider, so create returns a new factory instead of a shared
 * singleton. get asks the provider for a repository at call time and passes it to newInstance.
 */
package com.daltevo.driver.ui.vendors;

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
    "rawtypes"
})
public final class VendorsViewModel_Factory implements Factory<VendorsViewModel> {
  public final Provider<DriverConfigurationRepository> driverConfigurationRepositoryProvider;

  public VendorsViewModel_Factory(
      Provider<DriverConfigurationRepository> driverConfigurationRepositoryProvider) {
    this.driverConfigurationRepositoryProvider = driverConfigurationRepositoryProvider;
  }

  @Override
  public VendorsViewModel get() {
    // The repository is fetched on every call, so whether view models share a repository depends
    // on the provider's scope, not on this factory.
    return newInstance(driverConfigurationRepositoryProvider.get());
  }

  public static VendorsViewModel_Factory create(
      Provider<DriverConfigurationRepository> driverConfigurationRepositoryProvider) {
    return new VendorsViewModel_Factory(driverConfigurationRepositoryProvider);
  }

  // Static path for callers that already hold a repository; it bypasses the provider entirely.
  public static VendorsViewModel newInstance(
      DriverConfigurationRepository driverConfigurationRepository) {
    return new VendorsViewModel(driverConfigurationRepository);
  }
}
