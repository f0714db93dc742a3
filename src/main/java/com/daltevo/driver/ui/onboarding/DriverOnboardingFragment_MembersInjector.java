/*
 * Fills the dataRepository field of a DriverOnboardingFragment from a DataRepository provider.
 * injectMembers reads the provider once per call and delegates to the static injectDataRepository,
 * which a caller can also use directly with a value it already holds.
 */
package com.daltevo.driver.ui.onboarding;

import com.daltevo.core.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DriverOnboardingFragment_MembersInjector implements MembersInjector<DriverOnboardingFragment> {
  public final Provider<DataRepository> dataRepositoryProvider;

  public DriverOnboardingFragment_MembersInjector(
      Provider<DataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  public static MembersInjector<DriverOnboardingFragment> create(
      Provider<DataRepository> dataRepositoryProvider) {
    return new DriverOnboardingFragment_MembersInjector(dataRepositoryProvider);
  }

  @Override
  public void injectMembers(DriverOnboardingFragment instance) {
    injectDataRepository(instance, dataRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.daltevo.driver.ui.onboarding.DriverOnboardingFragment.dataRepository")
  public static void injectDataRepository(DriverOnboardingFragment instance,
      DataRepository dataRepository) {
    // Plain field assignment, so the field must stay visible to this package, and each further
    // injectMembers call overwrites the earlier value.
    instance.dataRepository = dataRepository;
  }
}
