/*
 * Builds SelectPhotoViewModel from three providers: a saved state handle, a file repository and a
 * driver repository. Each get call reads every provider again and passes the values, in that
 * order, to newInstance, which calls the constructor. Nothing is cached here, so any scoping comes
 * from the providers themselves. create is the static way to build this factory.
 */
package com.daltevo.driver.ui.registration.select.photo;

import androidx.lifecycle.SavedStateHandle;

import com.daltevo.core.data.DriverRepository;
import com.daltevo.core.data.FileRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectPhotoViewModel_Factory implements Factory<SelectPhotoViewModel> {
  /**
   * Kept as a provider rather than a value; get reads it on each call, not the constructor.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<FileRepository> fileRepositoryProvider;

  public final Provider<DriverRepository> driverRepositoryProvider;

  public SelectPhotoViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<DriverRepository> driverRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
  }

  @Override
  public SelectPhotoViewModel get() {
    // The argument order must match the constructor: handle, then file repository, then driver
    // repository.
    return newInstance(savedStateHandleProvider.get(), fileRepositoryProvider.get(), driverRepositoryProvider.get());
  }

  public static SelectPhotoViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<DriverRepository> driverRepositoryProvider) {
    return new SelectPhotoViewModel_Factory(savedStateHandleProvider, fileRepositoryProvider, driverRepositoryProvider);
  }

  /**
   * Lets callers that already hold the three values build the view model without providers.
   */
  public static SelectPhotoViewModel newInstance(SavedStateHandle savedStateHandle,
      FileRepository fileRepository, DriverRepository driverRepository) {
    return new SelectPhotoViewModel(savedStateHandle, fileRepository, driverRepository);
  }
}
