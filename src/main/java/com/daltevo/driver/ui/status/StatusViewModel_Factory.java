/*
 * Builds StatusViewModel from a registration repository provider. Each get call reads the provider
 * again and passes the repository to newInstance, which calls the constructor. Nothing is cached
 * here, so scoping depends on the provider.
 */
package com.daltevo.driver.ui.status;

import com.daltevo.core.data.registration.RegistrationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatusViewModel_Factory implements Factory<StatusViewModel> {
  /**
   * Kept unresolved; get reads it on each call.
   */
  public final Provider<RegistrationRepository> repositoryProvider;

  public StatusViewModel_Factory(Provider<RegistrationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StatusViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static StatusViewModel_Factory create(
      Provider<RegistrationRepository> repositoryProvider) {
    return new StatusViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model directly when the repository is already at hand.
   */
  public static StatusViewModel newInstance(RegistrationRepository repository) {
    return new StatusViewModel(repository);
  }
}
