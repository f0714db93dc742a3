/*
 * Builds PhotoCropViewModel instances from a SavedStateHandle supplied by a Provider. get asks the
 * provider for a handle on every call and passes it to newInstance. create only wraps the
 * provider, so no handle is requested until get runs.
 */
package com.daltevo.core_ui.ui.crop;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhotoCropViewModel_Factory implements Factory<PhotoCropViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public PhotoCropViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PhotoCropViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static PhotoCropViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PhotoCropViewModel_Factory(savedStateHandleProvider);
  }

  public static PhotoCropViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new PhotoCropViewModel(savedStateHandle);
  }
}
