/*
 * Supplies UrlDataRepository objects to Dagger by resolving a Context and a ParametersProvider on
 * each get() and passing them to the constructor through newInstance. The Context comes from the
 * application-context qualified binding, and the singleton scope is only recorded in metadata,
 * because this class caches nothing.
 */
package com.daltevo.core.data;

import android.content.Context;

import com.daltevo.core.di.ParametersProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class UrlDataRepository_Factory implements Factory<UrlDataRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<ParametersProvider> parametersProvider;

  public UrlDataRepository_Factory(Provider<Context> contextProvider,
      Provider<ParametersProvider> parametersProvider) {
    // Nothing is resolved at construction; the providers are first read inside get().
    this.contextProvider = contextProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public UrlDataRepository get() {
    // If either provider throws, no repository is built and the exception reaches the caller.
    return newInstance(contextProvider.get(), parametersProvider.get());
  }

  public static UrlDataRepository_Factory create(Provider<Context> contextProvider,
      Provider<ParametersProvider> parametersProvider) {
    return new UrlDataRepository_Factory(contextProvider, parametersProvider);
  }

  public static UrlDataRepository newInstance(Context context,
      ParametersProvider parametersProvider) {
    return new UrlDataRepository(context, parametersProvider);
  }
}
