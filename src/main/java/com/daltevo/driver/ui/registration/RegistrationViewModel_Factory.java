/*
 * Builds RegistrationViewModel for Dagger from two repositories. get asks each held provider for a
 * value and passes both to newInstance, so every call creates a new view model. create and the
 * constructor only store the providers and fetch nothing, so no repository is obtained until get
 * runs.
 */
package com.daltevo.driver.ui.registration;

import com.daltevo.core.data.FileRepository;
import com.daltevo.core.data.registration.RegistrationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegistrationViewModel_Factory implements Factory<RegistrationViewModel> {
   public final Provider<RegistrationRepository> registrationRepositoryProvider;
   public final Provider<FileRepository> fileRepositoryProvider;

   public RegistrationViewModel_Factory(Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider) {
      this.registrationRepositoryProvider = registrationRepositoryProvider;
      this.fileRepositoryProvider = fileRepositoryProvider;
   }

   public RegistrationViewModel get() {
      // Values are fetched in constructor order, registration repository first and file repository
      // second, on every call; whether the same instances come back depends on how those
      // repositories are bound.
      return newInstance(this.registrationRepositoryProvider.get(), this.fileRepositoryProvider.get());
   }

   public static RegistrationViewModel_Factory create(
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider) {
      return new RegistrationViewModel_Factory(registrationRepositoryProvider, fileRepositoryProvider);
   }

   /**
    * Static, so a view model can be built from explicit repositories without any providers; the
    * argument order matches the RegistrationViewModel constructor.
    */
   public static RegistrationViewModel newInstance(RegistrationRepository registrationRepository,
      FileRepository fileRepository) {
      return new RegistrationViewModel(registrationRepository, fileRepository);
   }
}
