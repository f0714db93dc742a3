/*
 * Supplies UpdateViewModel instances to Dagger. The view model needs no dependencies, so a single
 * shared factory serves every request, and each get builds a fresh view model.
 */
package com.daltevo.driver.ui.update;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateViewModel_Factory implements Factory<UpdateViewModel> {
  @Override
  public UpdateViewModel get() {
    return newInstance();
  }

  public static UpdateViewModel_Factory create() {
    // Holder idiom: INSTANCE is built when InstanceHolder is first initialized, and JVM class
    // initialization makes that thread-safe without locking.
    return InstanceHolder.INSTANCE;
  }

  public static UpdateViewModel newInstance() {
    return new UpdateViewModel();
  }

  public static final class InstanceHolder {
    public static final UpdateViewModel_Factory INSTANCE = new UpdateViewModel_Factory();
  }
}
