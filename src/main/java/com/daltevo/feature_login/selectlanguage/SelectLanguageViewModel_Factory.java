/*
 * Creates SelectLanguageViewModel instances. Each get() call asks the stored provider for a
 * LanguageRepository and passes it to newInstance, which calls the constructor; create() wraps a
 * provider in a new factory.
 */
package com.daltevo.feature_login.selectlanguage;

import com.daltevo.core.data.LanguageRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectLanguageViewModel_Factory implements Factory<SelectLanguageViewModel> {
  /**
   * Queried on every get() call, so whether ViewModels share one repository depends on how the
   * repository is bound.
   */
  public final Provider<LanguageRepository> languageRepositoryProvider;

  public SelectLanguageViewModel_Factory(
      Provider<LanguageRepository> languageRepositoryProvider) {
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  @Override
  public SelectLanguageViewModel get() {
    return newInstance(languageRepositoryProvider.get());
  }

  public static SelectLanguageViewModel_Factory create(
      Provider<LanguageRepository> languageRepositoryProvider) {
    return new SelectLanguageViewModel_Factory(languageRepositoryProvider);
  }

  public static SelectLanguageViewModel newInstance(LanguageRepository languageRepository) {
    return new SelectLanguageViewModel(languageRepository);
  }
}
