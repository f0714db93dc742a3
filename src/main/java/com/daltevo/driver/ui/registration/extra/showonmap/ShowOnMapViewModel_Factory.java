/*
 * Dagger factory for ShowOnMapViewModel, which needs no constructor arguments, so one shared
 * factory builds a new view model on every get call.
 */
package com.daltevo.driver.ui.registration.extra.showonmap;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShowOnMapViewModel_Factory implements Factory<ShowOnMapViewModel> {
  @Override
  public ShowOnMapViewModel get() {
    return newInstance();
  }

  public static ShowOnMapViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShowOnMapViewModel newInstance() {
    return new ShowOnMapViewModel();
  }

  /**
   * The holder creates the shared instance only when create first touches it, and class
   * initialisation makes that creation thread-safe.
   */
  public static final class InstanceHolder {
    public static final ShowOnMapViewModel_Factory INSTANCE = new ShowOnMapViewModel_Factory();
  }
}
