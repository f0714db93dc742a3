/*
 * Supplies an ApiFactory by taking six dependencies from their providers and passing them to
 * CoreModule.INSTANCE.provideApiFactory. The constructor and create() only store the providers, so
 * nothing is resolved until get() runs. get() and the static provideApiFactory share one path:
 * get() resolves the inputs, and provideApiFactory calls the module and rejects a null result.
 */
package com.daltevo.core.di;

import android.content.Context;

import com.daltevo.core.data.DataRepository;
import com.daltevo.core.data.LanguageRepository;
import com.daltevo.core.data.TokenRepository;
import com.daltevo.core.data.UrlDataRepository;
import com.daltevo.core_api.ApiFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope and ApplicationContext qualifier are recorded here only as metadata. This
 * class keeps no instance, so each get() builds the ApiFactory again through the module method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoreModule_ProvideApiFactoryFactory implements Factory<ApiFactory> {
  public final Provider<Context> contextProvider;

  public final Provider<ParametersProvider> parametersProvider;

  public final Provider<LanguageRepository> languageRepositoryProvider;

  public final Provider<TokenRepository> tokenRepositoryProvider;

  public final Provider<DataRepository> dataRepositoryProvider;

  public final Provider<UrlDataRepository> urlDataRepositoryProvider;

  public CoreModule_ProvideApiFactoryFactory(Provider<Context> contextProvider,
      Provider<ParametersProvider> parametersProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UrlDataRepository> urlDataRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.parametersProvider = parametersProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.urlDataRepositoryProvider = urlDataRepositoryProvider;
  }

  @Override
  public ApiFactory get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order.
    // If one throws, the later ones are never asked and no ApiFactory is built.
    return provideApiFactory(contextProvider.get(), parametersProvider.get(), languageRepositoryProvider.get(), tokenRepositoryProvider.get(), dataRepositoryProvider.get(), urlDataRepositoryProvider.get());
  }

  // Equivalent to the constructor: it stores the same six providers in the same order and queries
  // none of them.
  public static CoreModule_ProvideApiFactoryFactory create(Provider<Context> contextProvider,
      Provider<ParametersProvider> parametersProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UrlDataRepository> urlDataRepositoryProvider) {
    return new CoreModule_ProvideApiFactoryFactory(contextProvider, parametersProvider, languageRepositoryProvider, tokenRepositoryProvider, dataRepositoryProvider, urlDataRepositoryProvider);
  }

  public static ApiFactory provideApiFactory(Context context,
      ParametersProvider parametersProvider, LanguageRepository languageRepository,
      TokenRepository tokenRepository, DataRepository dataRepository,
      UrlDataRepository urlDataRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null ApiFactory.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideApiFactory(context, parametersProvider, languageRepository, tokenRepository, dataRepository, urlDataRepository));
  }
}
