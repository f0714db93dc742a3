/*
 * Supplies the DataStore bound under the UserDataStore qualifier by passing the application
 * Context and a ParametersProvider to CoreModule.INSTANCE.provideUserDataStore. Its inputs match
 * those of the AppDataStore factory. The two differ only in the module method they call and the
 * qualifier they are bound under.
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

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.daltevo.core.di.qualifier.UserDataStore",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoreModule_ProvideUserDataStoreFactory implements Factory<DataStore> {
  public final Provider<Context> contextProvider;

  public final Provider<ParametersProvider> parametersProvider;

  public CoreModule_ProvideUserDataStoreFactory(Provider<Context> contextProvider,
      Provider<ParametersProvider> parametersProvider) {
    this.contextProvider = contextProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public DataStore get() {
    // Java evaluates arguments left to right, so the Context is obtained before the
    // ParametersProvider. If the Context provider throws, the other provider is never asked.
    return provideUserDataStore(contextProvider.get(), parametersProvider.get());
  }

  public static CoreModule_ProvideUserDataStoreFactory create(Provider<Context> contextProvider,
      Provider<ParametersProvider> parametersProvider) {
    return new CoreModule_ProvideUserDataStoreFactory(contextProvider, parametersProvider);
  }

  public static DataStore provideUserDataStore(Context context,
      ParametersProvider parametersProvider) {
    // A null from the module becomes a NullPointerException. No DataStore is kept here, so each
    // call runs the module method again.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideUserDataStore(context, parametersProvider));
  }
}
