/*
 * Builds EnterCodeViewModel instances for dependency injection. The factory keeps one provider per
 * constructor argument and pulls a value from each on every get. The static newInstance does the
 * bare construction for callers that already hold the arguments.
 */
package com.daltevo.feature_login.entercode;

import androidx.lifecycle.SavedStateHandle;

import com.daltevo.core.data.AuthRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EnterCodeViewModel_Factory implements Factory<EnterCodeViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<AuthRepository> authRepositoryProvider;

  public EnterCodeViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public EnterCodeViewModel get() {
    // Arguments are fetched in constructor order, state handle first and repository second. Every
    // call constructs a new view model, since the empty ScopeMetadata marks the binding as
    // unscoped.
    return newInstance(savedStateHandleProvider.get(), authRepositoryProvider.get());
  }

  public static EnterCodeViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    // Stores the providers without calling them, so no dependency is resolved until get runs.
    return new EnterCodeViewModel_Factory(savedStateHandleProvider, authRepositoryProvider);
  }

  public static EnterCodeViewModel newInstance(SavedStateHandle savedStateHandle,
      AuthRepository authRepository) {
    return new EnterCodeViewModel(savedStateHandle, authRepository);
  }
}
