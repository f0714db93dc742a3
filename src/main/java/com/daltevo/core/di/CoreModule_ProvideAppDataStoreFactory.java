/*
 * Supplies the DataStore bound under the AppDataStore qualifier by passing the application Context
 * and a ParametersProvider to CoreModule.INSTANCE.provideAppDataStore. Both inputs are taken from
 * their providers on each get() call, not at construction.
 */
package com.daltevo.core.di;

import android.content.Context;

import com.daltevo.util.data.DataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The AppDataStore qualifier is what separates this binding from the UserDataStore one, which has
 * the same type and the same two inputs.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.daltevo.core.di.qualifier.AppDataStore",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoreModule_ProvideAppDataStoreFactory implements Factory<DataStore> {
  public final Provider<Context> contextProvider;

  public final Provider<ParametersProvider> parametersProvider;

  public CoreModule_ProvideAppDataStoreFactory(Provider<Context> contextProvider,
      Provider<ParametersProvider> parametersProvider) {
    this.contextProvider = contextProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public DataStore get() {
    return provideAppDataStore(contextProvider.get(), parametersProvider.get());
  }

  public static CoreModule_ProvideAppDataStoreFactory create(Provider<Context> contextProvider,
      Provider<ParametersProvider> parametersProvider) {
    return new CoreModule_ProvideAppDataStoreFactory(contextProvider, parametersProvider);
  }

  public static DataStore provideAppDataStore(Context context,
      ParametersProvider parametersProvider) {
    // A null from the module method becomes a NullPointerException here. This class caches
    // nothing, so every call runs the module method again.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideAppDataStore(context, parametersProvider));
  }
}
