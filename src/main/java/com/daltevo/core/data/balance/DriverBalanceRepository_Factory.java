/*
 * Supplies DriverBalanceRepository objects to Dagger by resolving a DriverService and a
 * SocketService from the stored providers on each get() and passing them, in that order, to the
 * constructor through newInstance. The metadata marks the binding as singleton-scoped with no
 * qualifiers, but this class keeps no instance, so sharing one repository relies on the
 * component's own caching.
 */
package com.daltevo.core.data.balance;

import com.daltevo.core_api.driver.DriverService;
import com.daltevo.core_api.socket.SocketService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DriverBalanceRepository_Factory implements Factory<DriverBalanceRepository> {
  public final Provider<DriverService> driverServiceProvider;

  public final Provider<SocketService> socketServiceProvider;

  public DriverBalanceRepository_Factory(Provider<DriverService> driverServiceProvider,
      Provider<SocketService> socketServiceProvider) {
    this.driverServiceProvider = driverServiceProvider;
    this.socketServiceProvider = socketServiceProvider;
  }

  @Override
  public DriverBalanceRepository get() {
    // If either provider throws, no repository is built and the exception reaches the caller.
    return newInstance(driverServiceProvider.get(), socketServiceProvider.get());
  }

  public static DriverBalanceRepository_Factory create(
      Provider<DriverService> driverServiceProvider,
      Provider<SocketService> socketServiceProvider) {
    return new DriverBalanceRepository_Factory(driverServiceProvider, socketServiceProvider);
  }

  public static DriverBalanceRepository newInstance(DriverService driverService,
      SocketService socketService) {
    return new DriverBalanceRepository(driverService, socketService);
  }
}
