/*
 * Builds GoToOfficeViewModel for Dagger. Each get() takes a RegistrationRepository from the held
 * provider and passes it to the constructor through newInstance.
 */
package com.daltevo.driver.ui.status.gotooffice;

import com.daltevo.core.data.registration.RegistrationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GoToOfficeViewModel_Factory implements Factory<GoToOfficeViewModel> {
  /**
   * Queried once per get(), so whether view models share one repository depends on the provider's
   * scope.
   */
  public final Provider<RegistrationRepository> repositoryProvider;

  public GoToOfficeViewModel_Factory(Provider<RegistrationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GoToOfficeViewModel get() {
    // Every call builds a new view model. The factory keeps no instance of its own.
    return newInstance(repositoryProvider.get());
  }

  public static GoToOfficeViewModel_Factory create(
      Provider<RegistrationRepository> repositoryProvider) {
    return new GoToOfficeViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds directly from an existing repository without going through a provider.
   */
  public static GoToOfficeViewModel newInstance(RegistrationRepository repository) {
    return new GoToOfficeViewModel(repository);
  }
}
