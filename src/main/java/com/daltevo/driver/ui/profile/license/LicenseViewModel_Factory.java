/*
 * Builds LicenseViewModel for Dagger: get pulls a DriverRepository from the held provider and
 * passes it to newInstance, so each call yields a new view model.
 */
package com.daltevo.driver.ui.profile.license;

import com.daltevo.core.data.DriverRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LicenseViewModel_Factory implements Factory<LicenseViewModel> {
   public final Provider<DriverRepository> repositoryProvider;

   public LicenseViewModel_Factory(Provider<DriverRepository> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   public LicenseViewModel get() {
      // The provider is asked on every call; whether the same repository comes back depends on how
      // DriverRepository is bound.
      return newInstance(this.repositoryProvider.get());
   }

   public static LicenseViewModel_Factory create(Provider<DriverRepository> repositoryProvider) {
      return new LicenseViewModel_Factory(repositoryProvider);
   }

   /**
    * Static, so a view model can be built from an explicit repository without any provider.
    */
   public static LicenseViewModel newInstance(DriverRepository repository) {
      return new LicenseViewModel(repository);
   }
}
