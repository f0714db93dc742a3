/*
 * Assembles MainDriverRepository objects for Dagger from a ClientService, a SocketService, a
 * ReferencesService and a DataStore. get() resolves each through its stored provider and passes
 * them in that order to newInstance, which forwards them to the constructor. Metadata records a
 * singleton scope and the UserDataStore qualifier on the DataStore argument, while the factory
 * itself returns a new object on each call.
 */
package com.daltevo.core.data.order;

import com.daltevo.core_api.client.ClientService;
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
public final class MainDriverRepository_Factory implements Factory<MainDriverRepository> {
  /**
   * The repository is wired with ClientService here, not DriverService.
   */
  public final Provider<ClientService> clientServiceProvider;

  public final Provider<SocketService> socketServiceProvider;

  public final Provider<ReferencesService> referencesServiceProvider;

  /**
   * Resolved from the binding qualified with UserDataStore.
   */
  public final Provider<DataStore> dataStoreProvider;

  public MainDriverRepository_Factory(Provider<ClientService> clientServiceProvider,
      Provider<SocketService> socketServiceProvider,
      Provider<ReferencesService> referencesServiceProvider, Provider<DataStore> dataStoreProvider) {
    this.clientServiceProvider = clientServiceProvider;
    this.socketServiceProvider = socketServiceProvider;
    this.referencesServiceProvider = referencesServiceProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MainDriverRepository get() {
    // Dependencies are fetched left to right on every call; if any provider throws, no repository
    // is created.
    return newInstance(clientServiceProvider.get(), socketServiceProvider.get(), referencesServiceProvider.get(), dataStoreProvider.get());
  }

  public static MainDriverRepository_Factory create(Provider<ClientService> clientServiceProvider,
      Provider<SocketService> socketServiceProvider,
      Provider<ReferencesService> referencesServiceProvider, Provider<DataStore> dataStoreProvider) {
    // Arguments are stored as given, so a null provider only fails when get() is called.
    return new MainDriverRepository_Factory(clientServiceProvider, socketServiceProvider, referencesServiceProvider, dataStoreProvider);
  }

  public static MainDriverRepository newInstance(ClientService clientService,
      SocketService socketService, ReferencesService referencesService, DataStore dataStore) {
    return new MainDriverRepository(clientService, socketService, referencesService, dataStore);
  }
}
