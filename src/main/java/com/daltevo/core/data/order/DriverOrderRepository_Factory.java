/*
 * Assembles DriverOrderRepository objects for Dagger from a DriverService, a SocketService, a
 * ReferencesService and a DataStore. get() resolves each through its stored provider and hands the
 * results, in that order, to newInstance, which calls the constructor directly. The recorded
 * singleton scope and UserDataStore qualifier shape how the component binds it, since this class
 * holds no cached instance.
 */
package com.daltevo.core.data.order;

import com.daltevo.core_api.driver.DriverService;
import com.daltevo.core_api.references.ReferencesService;
import com.daltevo.core_api.socket.SocketService;
import com.daltevo.util.data.DataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.daltevo.core.di.qualifier.UserDataStore")
@DaggerGenerated
public final class DriverOrderRepository_Factory implements Factory<DriverOrderRepository> {
  public final Provider<DriverService> driverServiceProvider;

  public final Provider<SocketService> socketServiceProvider;

  public final Provider<ReferencesService> referencesServiceProvider;

  /**
   * Fed from the DataStore binding marked with the UserDataStore qualifier.
   */
  public final Provider<DataStore> dataStoreProvider;

  public DriverOrderRepository_Factory(Provider<DriverService> driverServiceProvider,
      Provider<SocketService> socketServiceProvider,
      Provider<ReferencesService> referencesServiceProvider, Provider<DataStore> dataStoreProvider) {
    this.driverServiceProvider = driverServiceProvider;
    this.socketServiceProvider = socketServiceProvider;
    this.referencesServiceProvider = referencesServiceProvider;
    // Only references are kept; no provider is called until get().
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public DriverOrderRepository get() {
    // Each call resolves all four dependencies afresh and builds a new repository, so any caching
    // happens outside this class.
    return newInstance(driverServiceProvider.get(), socketServiceProvider.get(), referencesServiceProvider.get(), dataStoreProvider.get());
  }

  public static DriverOrderRepository_Factory create(
      Provider<DriverService> driverServiceProvider,
      Provider<SocketService> socketServiceProvider,
      Provider<ReferencesService> referencesServiceProvider, Provider<DataStore> dataStoreProvider) {
    return new DriverOrderRepository_Factory(driverServiceProvider, socketServiceProvider, referencesServiceProvider, dataStoreProvider);
  }

  public static DriverOrderRepository newInstance(DriverService driverService,
      SocketService socketService, ReferencesService referencesService, DataStore dataStore) {
    // Takes resolved objects directly, bypassing the providers.
    return new DriverOrderRepository(driverService, socketService, referencesService, dataStore);
  }
}
