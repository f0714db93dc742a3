/*
 * Dagger factory for SelectDateViewModel. It keeps providers for the saved state handle and the
 * driver repository and asks each for a value on every get, so each call builds a new view model
 * from fresh lookups.
 */
package com.daltevo.driver.ui.registration.select.date;

import androidx.lifecycle.SavedStateHandle;

import com.daltevo.core.data.DriverRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectDateViewModel_Factory implements Factory<SelectDateViewModel> {
  /**
   * Kept as providers, so no dependency is resolved until get runs.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<DriverRepository> repositoryProvider;

  public SelectDateViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DriverRepository> repositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SelectDateViewModel get() {
    // Arguments follow the constructor order: saved state handle, then repository.
    return newInstance(savedStateHandleProvider.get(), repositoryProvider.get());
  }

  public static SelectDateViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DriverRepository> repositoryProvider) {
    // Each call returns a new factory bound to the given providers, unlike the shared instance
    // used for dependency-free view models.
    return new SelectDateViewModel_Factory(savedStateHandleProvider, repositoryProvider);
  }

  public static SelectDateViewModel newInstance(SavedStateHandle savedStateHandle,
      DriverRepository repository) {
    // Static so callers holding the dependencies can build a view model without a factory.
    return new SelectDateViewModel(savedStateHandle, repository);
  }
}
