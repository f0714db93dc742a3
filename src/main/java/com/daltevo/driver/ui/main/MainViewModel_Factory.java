/*
 * Builds MainViewModel instances from six providers that it holds. Each get() asks every provider
 * for its current value and passes the values in order to newInstance. create wraps a set of
 * providers in a factory, and newInstance builds a view model directly from dependencies that are
 * already resolved.
 */
package com.daltevo.driver.ui.main;

import com.daltevo.core.data.DriverRepository;
import com.daltevo.core.data.balance.DriverBalanceRepository;
import com.daltevo.core.data.order.DriverOrderRepository;
import com.daltevo.core.data.order.RatingRepository;
import com.daltevo.core.data.registration.RegistrationRepository;
import com.daltevo.driver.ui.main.common.AlertManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * One provider per constructor argument, kept in MainViewModel's parameter order.
   */
  public final Provider<RegistrationRepository> registrationRepositoryProvider;

  public final Provider<DriverRepository> driverRepositoryProvider;

  public final Provider<DriverOrderRepository> orderRepositoryProvider;

  public final Provider<DriverBalanceRepository> balanceRepositoryProvider;

  public final Provider<RatingRepository> rateRepositoryProvider;

  public final Provider<AlertManager> alertManagerProvider;

  public MainViewModel_Factory(
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<DriverRepository> driverRepositoryProvider,
      Provider<DriverOrderRepository> orderRepositoryProvider,
      Provider<DriverBalanceRepository> balanceRepositoryProvider,
      Provider<RatingRepository> rateRepositoryProvider,
      Provider<AlertManager> alertManagerProvider) {
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.balanceRepositoryProvider = balanceRepositoryProvider;
    this.rateRepositoryProvider = rateRepositoryProvider;
    this.alertManagerProvider = alertManagerProvider;
  }

  /**
   * Each call queries all six providers again and returns a new MainViewModel. Whether the
   * repositories are shared depends on the scope behind each provider.
   */
  @Override
  public MainViewModel get() {
    return newInstance(registrationRepositoryProvider.get(), driverRepositoryProvider.get(), orderRepositoryProvider.get(), balanceRepositoryProvider.get(), rateRepositoryProvider.get(), alertManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static MainViewModel_Factory create(
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<DriverRepository> driverRepositoryProvider,
      Provider<DriverOrderRepository> orderRepositoryProvider,
      Provider<DriverBalanceRepository> balanceRepositoryProvider,
      Provider<RatingRepository> rateRepositoryProvider,
      Provider<AlertManager> alertManagerProvider) {
    return new MainViewModel_Factory(registrationRepositoryProvider, driverRepositoryProvider, orderRepositoryProvider, balanceRepositoryProvider, rateRepositoryProvider, alertManagerProvider);
  }

  /**
   * Argument order must match MainViewModel's constructor. The repositories and AlertManager are
   * passed through unchanged.
   */
  public static MainViewModel newInstance(RegistrationRepository registrationRepository,
      DriverRepository driverRepository, DriverOrderRepository orderRepository,
      DriverBalanceRepository balanceRepository, RatingRepository rateRepository,
      AlertManager alertManager) {
    return new MainViewModel(registrationRepository, driverRepository, orderRepository, balanceRepository, rateRepository, alertManager);
  }
}
