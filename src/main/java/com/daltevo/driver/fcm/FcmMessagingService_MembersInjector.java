/*
 * Fills FcmMessagingService's token and auth repository fields from two providers. injectMembers
 * takes one value from each provider and writes it through the static per-field setters. Those
 * setters accept an already-built value and can also be called on their own. Because the fields
 * are assigned directly, they cannot be private in FcmMessagingService.
 */
package com.daltevo.driver.fcm;

import com.daltevo.core.data.AuthRepository;
import com.daltevo.core.data.FcmTokenRepository;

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
public final class FcmMessagingService_MembersInjector implements MembersInjector<FcmMessagingService> {
  // This provider is only queried inside injectMembers. Holding it lets each injection ask for a
  // value at that moment.
  public final Provider<FcmTokenRepository> tokenRepositoryProvider;

  public final Provider<AuthRepository> authRepositoryProvider;

  public FcmMessagingService_MembersInjector(Provider<FcmTokenRepository> tokenRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static MembersInjector<FcmMessagingService> create(
      Provider<FcmTokenRepository> tokenRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new FcmMessagingService_MembersInjector(tokenRepositoryProvider, authRepositoryProvider);
  }

  @Override
  public void injectMembers(FcmMessagingService instance) {
    // The token repository is set before the auth repository. Each provider's get runs once per
    // injectMembers call, so whether two services share an object depends on how the binding is
    // scoped.
    injectTokenRepository(instance, tokenRepositoryProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.daltevo.driver.fcm.FcmMessagingService.tokenRepository")
  public static void injectTokenRepository(FcmMessagingService instance,
      FcmTokenRepository tokenRepository) {
    // This is a plain field write with no null check, so whatever value is passed in is stored as
    // it is.
    instance.tokenRepository = tokenRepository;
  }

  @InjectedFieldSignature("com.daltevo.driver.fcm.FcmMessagingService.authRepository")
  public static void injectAuthRepository(FcmMessagingService instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }
}
