/*
 * Creates OnboardingViewModel instances. get() takes a SavedStateHandle from the provider on each
 * call and passes it to newInstance, which calls the constructor; create() wraps a provider in a
 * new factory.
 */
package com.daltevo.feature_onboarding;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  /**
   * Asked on every get() call, so each ViewModel receives the handle the provider returns at that
   * moment.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public OnboardingViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public OnboardingViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static OnboardingViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new OnboardingViewModel_Factory(savedStateHandleProvider);
  }

  public static OnboardingViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new OnboardingViewModel(savedStateHandle);
  }
}
