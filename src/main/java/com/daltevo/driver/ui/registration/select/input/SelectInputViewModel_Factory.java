/*
 * Builds SelectInputViewModel from a saved-state handle and a DriverRepository. Both values are
 * fetched from their Providers at the moment get is called, so each get call constructs a new
 * ViewModel from whatever the providers return then.
 */
package com.daltevo.driver.ui.registration.select.input;

import androidx.lifecycle.SavedStateHandle;

import com.daltevo.core.data.DriverRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class SelectInputViewModel_Factory implements Factory<SelectInputViewModel> {
    /**
     * Stored unread; nothing is fetched from either provider until get runs.
     */
    public final Provider<SavedStateHandle> savedStateHandleProvider;
    public final Provider<DriverRepository> repositoryProvider;

    public SelectInputViewModel_Factory(Provider<SavedStateHandle> provider, Provider<DriverRepository> provider2) {
        this.savedStateHandleProvider = provider;
        this.repositoryProvider = provider2;
    }

    @Override
    public SelectInputViewModel get() {
        return newInstance(this.savedStateHandleProvider.get(), this.repositoryProvider.get());
    }

    /**
     * Equivalent to the constructor; newInstance skips the providers when a caller already holds
     * both values.
     */
    public static SelectInputViewModel_Factory create(Provider<SavedStateHandle> provider, Provider<DriverRepository> provider2) {
        return new SelectInputViewModel_Factory(provider, provider2);
    }

    public static SelectInputViewModel newInstance(SavedStateHandle savedStateHandle, DriverRepository driverRepository) {
        return new SelectInputViewModel(savedStateHandle, driverRepository);
    }
}
