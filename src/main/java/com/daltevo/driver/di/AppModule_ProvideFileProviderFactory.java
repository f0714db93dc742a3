/*
 * Supplies the AppFileProvider binding to Dagger. get reads the current Context from the injected
 * provider and passes it to AppModule.INSTANCE.provideFileProvider, and the static helper rejects
 * a null result. The metadata records a singleton scope and an application-context qualifier on
 * the Context.
 */
package com.daltevo.driver.di;

import android.content.Context;

import com.daltevo.util.file.AppFileProvider;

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
    "cast"
})
public final class AppModule_ProvideFileProviderFactory implements Factory<AppFileProvider> {
  public final Provider<Context> contextProvider;

  public AppModule_ProvideFileProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppFileProvider get() {
    // The Context is read from its provider on each get call, not when the factory is built, so
    // nothing is resolved until a provider is requested.
    return provideFileProvider(contextProvider.get());
  }

  public static AppModule_ProvideFileProviderFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideFileProviderFactory(contextProvider);
  }

  public static AppFileProvider provideFileProvider(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // null never enters the graph.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFileProvider(context));
  }
}
