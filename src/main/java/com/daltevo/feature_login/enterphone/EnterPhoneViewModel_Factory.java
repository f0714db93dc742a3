/*
 * Builds EnterPhoneViewModel instances for dependency injection from three repository providers.
 * The constructor only stores the providers. Each get pulls one value from every provider and
 * hands them to newInstance, which performs the plain construction and can also be called directly
 * with ready arguments.
 */
package com.daltevo.feature_login.enterphone;

import com.daltevo.core.data.AuthRepository;
import com.daltevo.core.data.LanguageRepository;
import com.daltevo.core.data.UrlDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EnterPhoneViewModel_Factory implements Factory<EnterPhoneViewModel> {
  /**
   * Supplies the language repository, the first constructor argument.
   */
  public final Provider<LanguageRepository> languageRepositoryProvider;

  public final Provider<AuthRepository> authRepositoryProvider;

  public final Provider<UrlDataRepository> urlDataRepositoryProvider;

  public EnterPhoneViewModel_Factory(Provider<LanguageRepository> languageRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UrlDataRepository> urlDataRepositoryProvider) {
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.urlDataRepositoryProvider = urlDataRepositoryProvider;
  }

  @Override
  public EnterPhoneViewModel get() {
    // Arguments are fetched in constructor order: language, then auth, then URL data. Swapping the
    // order here would fail to compile only where the types differ, which they all do. The empty
    // ScopeMetadata means the binding is unscoped, so every call yields a new view model.
    return newInstance(languageRepositoryProvider.get(), authRepositoryProvider.get(), urlDataRepositoryProvider.get());
  }

  public static EnterPhoneViewModel_Factory create(
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UrlDataRepository> urlDataRepositoryProvider) {
    // No provider is invoked here, so building the factory resolves nothing until get is called.
    return new EnterPhoneViewModel_Factory(languageRepositoryProvider, authRepositoryProvider, urlDataRepositoryProvider);
  }

  public static EnterPhoneViewModel newInstance(LanguageRepository languageRepository,
      AuthRepository authRepository, UrlDataRepository urlDataRepository) {
    // The argument order must match the EnterPhoneViewModel constructor.
    return new EnterPhoneViewModel(languageRepository, authRepository, urlDataRepository);
  }
}
