/*
 * Builds AlertManager objects by calling its constructor with a Context taken from an
 * application-context provider. get fetches the Context on each call and passes it to newInstance,
 * so every call to get yields a new AlertManager, while create only wraps the provider.
 */
package com.daltevo.driver.ui.main.common;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AlertManager_Factory implements Factory<AlertManager> {
  public final Provider<Context> contextProvider;

  public AlertManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AlertManager get() {
    return newInstance(contextProvider.get());
  }

  public static AlertManager_Factory create(Provider<Context> contextProvider) {
    return new AlertManager_Factory(contextProvider);
  }

  public static AlertManager newInstance(Context context) {
    return new AlertManager(context);
  }
}
