/*
 * Dagger factory that builds a ModerationViewModel from a RegistrationRepository provider.
 * create() only wraps the provider and resolves nothing. get() asks the provider for a repository
 * on every call and passes it to newInstance, so each get() constructs a new view model.
 */
package com.daltevo.driver.ui.status.moderation;

import com.daltevo.core.data.registration.RegistrationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ModerationViewModel_Factory implements Factory<ModerationViewModel> {
  public final Provider<RegistrationRepository> repositoryProvider;

  public ModerationViewModel_Factory(Provider<RegistrationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ModerationViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ModerationViewModel_Factory create(
      Provider<RegistrationRepository> repositoryProvider) {
    return new ModerationViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds directly from an existing repository without going through a provider.
   */
  public static ModerationViewModel newInstance(RegistrationRepository repository) {
    return new ModerationViewModel(repository);
  }
}
