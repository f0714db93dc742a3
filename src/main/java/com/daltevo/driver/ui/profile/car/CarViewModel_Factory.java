/*
 * Builds CarViewModel from a DriverRepository provider: get resolves the repository and hands it
 * to newInstance, which only calls the constructor.
 */
package com.daltevo.driver.ui.profile.car;

import com.daltevo.core.data.DriverRepository;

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
    "KotlinInternalInJava"
})
public final class CarViewModel_Factory implements Factory<CarViewModel> {
  public final Provider<DriverRepository> repositoryProvider;

  public CarViewModel_Factory(Provider<DriverRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CarViewModel get() {
    // The provider is asked on every call, so each get yields a new CarViewModel; whether the
    // repository instance is shared depends on how DriverRepository is bound.
    return newInstance(repositoryProvider.get());
  }

  public static CarViewModel_Factory create(Provider<DriverRepository> repositoryProvider) {
    return new CarViewModel_Factory(repositoryProvider);
  }

  public static CarViewModel newInstance(DriverRepository repository) {
    return new CarViewModel(repository);
  }
}
