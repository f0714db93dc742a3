/*
 * Supplies AlertManager through AlertModule.INSTANCE.provideAlertManager rather than a
 * constructor, feeding it a Context from the application-context provider. The scope metadata
 * marks the binding as singleton, so any caching of the result happens in whatever holds this
 * factory, not here; get itself calls the module on every invocation.
 */
package com.daltevo.driver.ui.main.common;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AlertModule_ProvideAlertManagerFactory implements Factory<AlertManager> {
  public final Provider<Context> contextProvider;

  public AlertModule_ProvideAlertManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AlertManager get() {
    return provideAlertManager(contextProvider.get());
  }

  public static AlertModule_ProvideAlertManagerFactory create(Provider<Context> contextProvider) {
    return new AlertModule_ProvideAlertManagerFactory(contextProvider);
  }

  public static AlertManager provideAlertManager(Context context) {
    // Throws a NullPointerException if the module method returns null, so callers never receive a
    // null AlertManager.
    return Preconditions.checkNotNullFromProvides(AlertModule.INSTANCE.provideAlertManager(context));
  }
}
