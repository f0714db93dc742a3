/*
 * Fills RegistrationFragment's languageRepository field: injectMembers takes a LanguageRepository
 * from the held provider and hands it to the static injectLanguageRepository, which assigns the
 * field directly.
 */
package com.daltevo.driver.ui.registration;

import com.daltevo.core.data.LanguageRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RegistrationFragment_MembersInjector implements MembersInjector<RegistrationFragment> {
   public final Provider<LanguageRepository> languageRepositoryProvider;

   public RegistrationFragment_MembersInjector(Provider<LanguageRepository> languageRepositoryProvider) {
      this.languageRepositoryProvider = languageRepositoryProvider;
   }

   public static MembersInjector<RegistrationFragment> create(Provider<LanguageRepository> languageRepositoryProvider) {
      return new RegistrationFragment_MembersInjector(languageRepositoryProvider);
   }

   public void injectMembers(RegistrationFragment instance) {
      // The provider is asked on each injection, so every fragment instance gets whatever the
      // provider returns at that moment.
      injectLanguageRepository(instance, this.languageRepositoryProvider.get());
   }

   /**
    * Static, so the field can be set with an explicit repository and no provider; whatever is
    * passed, null included, is written as is.
    */
   @InjectedFieldSignature("com.daltevo.driver.ui.registration.RegistrationFragment.languageRepository")
   public static void injectLanguageRepository(RegistrationFragment instance, LanguageRepository languageRepository) {
      instance.languageRepository = languageRepository;
   }
}
