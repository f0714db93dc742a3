/*
 * Builds BalanceViewModel instances for Hilt from a provider of DriverBalanceRepository. get pulls
 * a repository from the provider and passes it to newInstance. Each call yields a new view model.
 */
package com.daltevo.driver.ui.profile.balance;

import com.daltevo.core.data.balance.DriverBalanceRepository;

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
public final class BalanceViewModel_Factory implements Factory<BalanceViewModel> {
  public final Provider<DriverBalanceRepository> repositoryProvider;

  public BalanceViewModel_Factory(Provider<DriverBalanceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BalanceViewModel get() {
    // A repository is requested on every call, so any scoping comes only from how the provider is
    // bound.
    return newInstance(repositoryProvider.get());
  }

  public static BalanceViewModel_Factory create(
      Provider<DriverBalanceRepository> repositoryProvider) {
    return new BalanceViewModel_Factory(repositoryProvider);
  }

  public static BalanceViewModel newInstance(DriverBalanceRepository repository) {
    return new BalanceViewModel(repository);
  }
}
