/*
 * Builds PaymentViewModel for Hilt from three providers: the view model's SavedStateHandle, the
 * driver balance repository and the driver order repository. create wraps the providers, and get
 * pulls one value from each and hands them to newInstance, which calls the constructor. Every get
 * call produces a new view model.
 */
package com.daltevo.driver.ui.profile.balance.payment;

import androidx.lifecycle.SavedStateHandle;

import com.daltevo.core.data.balance.DriverBalanceRepository;
import com.daltevo.core.data.order.DriverOrderRepository;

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
public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  // Supplies the SavedStateHandle tied to the view model being created, so arguments saved for the
  // screen reach the new PaymentViewModel.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<DriverBalanceRepository> balanceRepositoryProvider;

  public final Provider<DriverOrderRepository> orderRepositoryProvider;

  public PaymentViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DriverBalanceRepository> balanceRepositoryProvider,
      Provider<DriverOrderRepository> orderRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.balanceRepositoryProvider = balanceRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  // The providers are read in constructor order (handle, balance repository, order repository)
  // each time, so a new PaymentViewModel gets whatever each binding currently supplies.
  @Override
  public PaymentViewModel get() {
    return newInstance(savedStateHandleProvider.get(), balanceRepositoryProvider.get(), orderRepositoryProvider.get());
  }

  // Only stores the providers; nothing is resolved until get is called.
  public static PaymentViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DriverBalanceRepository> balanceRepositoryProvider,
      Provider<DriverOrderRepository> orderRepositoryProvider) {
    return new PaymentViewModel_Factory(savedStateHandleProvider, balanceRepositoryProvider, orderRepositoryProvider);
  }

  // Lets callers build the view model from values they already hold, without going through
  // providers.
  public static PaymentViewModel newInstance(SavedStateHandle savedStateHandle,
      DriverBalanceRepository balanceRepository, DriverOrderRepository orderRepository) {
    return new PaymentViewModel(savedStateHandle, balanceRepository, orderRepository);
  }
}
