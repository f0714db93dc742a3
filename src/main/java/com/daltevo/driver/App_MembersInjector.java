/*
 * Fills App's orderRepository and driverRepository fields from two Dagger providers.
 * injectMembers() reads each provider once per call and passes the values to static setters, which
 * assign the fields directly.
 */
package com.daltevo.driver;

import com.daltevo.core.data.DriverRepository;
import com.daltevo.core.data.order.DriverOrderRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
@QualifierMetadata
public final class App_MembersInjector implements MembersInjector<App> {
  // Providers rather than instances, so each injectMembers() call fetches its value at that
  // moment; whether repeated calls get the same object depends on the binding's scope.
  public final Provider<DriverOrderRepository> orderRepositoryProvider;

  public final Provider<DriverRepository> driverRepositoryProvider;

  public App_MembersInjector(Provider<DriverOrderRepository> orderRepositoryProvider,
      Provider<DriverRepository> driverRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
  }

  public static MembersInjector<App> create(
      Provider<DriverOrderRepository> orderRepositoryProvider,
      Provider<DriverRepository> driverRepositoryProvider) {
    return new App_MembersInjector(orderRepositoryProvider, driverRepositoryProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // The order repository is assigned before the driver repository, so a provider that throws
    // here leaves the later field unset.
    injectOrderRepository(instance, orderRepositoryProvider.get());
    injectDriverRepository(instance, driverRepositoryProvider.get());
  }

  // The annotation names the target field. Direct assignment requires that field on App to be
  // visible from this package.
  @InjectedFieldSignature("com.daltevo.driver.App.orderRepository")
  public static void injectOrderRepository(App instance, DriverOrderRepository orderRepository) {
    instance.orderRepository = orderRepository;
  }

  @InjectedFieldSignature("com.daltevo.driver.App.driverRepository")
  public static void injectDriverRepository(App instance, DriverRepository driverRepository) {
    instance.driverRepository = driverRepository;
  }
}
