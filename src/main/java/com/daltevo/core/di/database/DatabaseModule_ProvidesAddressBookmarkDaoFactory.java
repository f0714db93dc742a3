/*
 * Supplies Dagger with the AddressBookmarkDao binding by asking the injected provider for an
 * AppDatabase and passing it to DatabaseModule's provides method. The instance method get()
 * resolves the database through the provider on every call. The static providesAddressBookmarkDao
 * helper serves callers that already hold a database.
 */
package com.daltevo.core.di.database;

import com.daltevo.core.database.AddressBookmarkDao;
import com.daltevo.core.database.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DatabaseModule_ProvidesAddressBookmarkDaoFactory implements Factory<AddressBookmarkDao> {
  // The database comes through this provider, so its scope decides whether every DAO request sees
  // the same AppDatabase.
  public final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvidesAddressBookmarkDaoFactory(
      Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AddressBookmarkDao get() {
    return providesAddressBookmarkDao(appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvidesAddressBookmarkDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvidesAddressBookmarkDaoFactory(appDatabaseProvider);
  }

  public static AddressBookmarkDao providesAddressBookmarkDao(AppDatabase appDatabase) {
    // checkNotNullFromProvides throws if the module returns null, so a null DAO fails at injection
    // time instead of at its first use.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesAddressBookmarkDao(appDatabase));
  }
}
