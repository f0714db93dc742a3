/*
 * Supplies Dagger with the AppDatabase binding by resolving a Context and a ParametersProvider and
 * passing both to DatabaseModule's provides method. get() asks each provider again on every call.
 * The static providesDatabase helper does the same work when both values are already in hand.
 */
package com.daltevo.core.di.database;

import android.content.Context;

import com.daltevo.core.database.AppDatabase;
import com.daltevo.core.di.ParametersProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DatabaseModule_ProvidesDatabaseFactory implements Factory<AppDatabase> {
  public final Provider<Context> contextProvider;

  public final Provider<ParametersProvider> parametersProvider;

  public DatabaseModule_ProvidesDatabaseFactory(Provider<Context> contextProvider,
      Provider<ParametersProvider> parametersProvider) {
    this.contextProvider = contextProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public AppDatabase get() {
    // Both dependencies are resolved before the module runs, so a failure in either provider
    // surfaces here, before any database is built.
    return providesDatabase(contextProvider.get(), parametersProvider.get());
  }

  public static DatabaseModule_ProvidesDatabaseFactory create(Provider<Context> contextProvider,
      Provider<ParametersProvider> parametersProvider) {
    return new DatabaseModule_ProvidesDatabaseFactory(contextProvider, parametersProvider);
  }

  public static AppDatabase providesDatabase(Context context, ParametersProvider parametersProvider) {
    // A null result from the module is turned into an immediate exception instead of a null
    // singleton.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesDatabase(context, parametersProvider));
  }
}
