/*
 * Fills MainActivity's four repository fields: auth, data, FCM token and language. injectMembers
 * takes one value from each provider and writes it through the matching static setter. Because the
 * setters take a ready value, one field can be set without going through the providers.
 */
package com.daltevo.driver.ui;

import com.daltevo.core.data.AuthRepository;
import com.daltevo.core.data.DataRepository;
import com.daltevo.core.data.FcmTokenRepository;
import com.daltevo.core.data.LanguageRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  // None of the four providers is read in the constructor. Each is only queried inside
  // injectMembers.
  public final Provider<AuthRepository> authRepositoryProvider;

  public final Provider<DataRepository> dataRepositoryProvider;

  public final Provider<FcmTokenRepository> fcmTokenRepositoryProvider;

  public final Provider<LanguageRepository> languageRepositoryProvider;

  // The constructor only stores the providers. A provider that throws or returns null affects
  // injection, not construction.
  public MainActivity_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<FcmTokenRepository> fcmTokenRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.fcmTokenRepositoryProvider = fcmTokenRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<FcmTokenRepository> fcmTokenRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    return new MainActivity_MembersInjector(authRepositoryProvider, dataRepositoryProvider, fcmTokenRepositoryProvider, languageRepositoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Fields are written in the same order as the constructor parameters. Each provider's get runs
    // once per call, so an unscoped binding gives every activity instance its own object.
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectDataRepository(instance, dataRepositoryProvider.get());
    injectFcmTokenRepository(instance, fcmTokenRepositoryProvider.get());
    // The language repository is assigned last, after the other three fields are already set on
    // the instance.
    injectLanguageRepository(instance, languageRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.daltevo.driver.ui.MainActivity.authRepository")
  public static void injectAuthRepository(MainActivity instance, AuthRepository authRepository) {
    // The direct assignment requires authRepository to be non-private in MainActivity. The
    // annotation names the field this setter targets.
    instance.authRepository = authRepository;
  }

  @InjectedFieldSignature("com.daltevo.driver.ui.MainActivity.dataRepository")
  public static void injectDataRepository(MainActivity instance, DataRepository dataRepository) {
    // Like the other setters, this stores the value with no null check.
    instance.dataRepository = dataRepository;
  }

  @InjectedFieldSignature("com.daltevo.driver.ui.MainActivity.fcmTokenRepository")
  public static void injectFcmTokenRepository(MainActivity instance,
      FcmTokenRepository fcmTokenRepository) {
    // The field name here is fcmTokenRepository, while FcmMessagingService's field for the same
    // type is named tokenRepository.
    instance.fcmTokenRepository = fcmTokenRepository;
  }

  @InjectedFieldSignature("com.daltevo.driver.ui.MainActivity.languageRepository")
  public static void injectLanguageRepository(MainActivity instance,
      LanguageRepository languageRepository) {
    // The last of the four direct writes. Calling it alone leaves the other three fields
    // untouched.
    instance.languageRepository = languageRepository;
  }
}
