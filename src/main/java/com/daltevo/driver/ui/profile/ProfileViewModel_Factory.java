/*
 * Creates ProfileViewModel instances from four providers: auth, driver and file repositories plus
 * a ParametersProvider. get pulls one value from each provider on every call and passes them to
 * newInstance, so whether those dependencies are shared or fresh depends entirely on the
 * providers; this factory keeps no ProfileViewModel of its own, and create only wraps the
 * constructor.
 */
package com.daltevo.driver.ui.profile;

import com.daltevo.core.data.AuthRepository;
import com.daltevo.core.data.DriverRepository;
import com.daltevo.core.data.FileRepository;
import com.daltevo.core.di.ParametersProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  public final Provider<AuthRepository> authRepositoryProvider;

  public final Provider<DriverRepository> driverRepositoryProvider;

  public final Provider<FileRepository> fileRepositoryProvider;

  public final Provider<ParametersProvider> parametersProvider;

  public ProfileViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<DriverRepository> driverRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<ParametersProvider> parametersProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Provider order must match the ProfileViewModel constructor's parameter order, which
    // newInstance fixes; if any provider throws, get fails before the view model is built.
    return newInstance(authRepositoryProvider.get(), driverRepositoryProvider.get(), fileRepositoryProvider.get(), parametersProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<DriverRepository> driverRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<ParametersProvider> parametersProvider) {
    return new ProfileViewModel_Factory(authRepositoryProvider, driverRepositoryProvider, fileRepositoryProvider, parametersProvider);
  }

  public static ProfileViewModel newInstance(AuthRepository authRepository,
      DriverRepository driverRepository, FileRepository fileRepository,
      ParametersProvider parametersProvider) {
    return new ProfileViewModel(authRepository, driverRepository, fileRepository, parametersProvider);
  }
}
