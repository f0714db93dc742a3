/*
 * Creates InviteViewModel from a DriverRepository provider; get resolves a repository and passes
 * it to newInstance, which only calls the constructor, so code already holding a repository can
 * call newInstance directly.
 */
package com.daltevo.driver.ui.profile.invite;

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
public final class InviteViewModel_Factory implements Factory<InviteViewModel> {
  public final Provider<DriverRepository> driverRepositoryProvider;

  public InviteViewModel_Factory(Provider<DriverRepository> driverRepositoryProvider) {
    this.driverRepositoryProvider = driverRepositoryProvider;
  }

  @Override
  public InviteViewModel get() {
    // The provider is queried on each call, so every get builds a fresh InviteViewModel; whether
    // the repository is shared depends on its binding.
    return newInstance(driverRepositoryProvider.get());
  }

  public static InviteViewModel_Factory create(
      Provider<DriverRepository> driverRepositoryProvider) {
    return new InviteViewModel_Factory(driverRepositoryProvider);
  }

  public static InviteViewModel newInstance(DriverRepository driverRepository) {
    return new InviteViewModel(driverRepository);
  }
}
