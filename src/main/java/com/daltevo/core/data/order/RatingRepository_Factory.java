/*
 * Creates RatingRepository objects for Dagger from a single RateService provider, delegating to
 * newInstance for the constructor call. The scope metadata is empty, so the binding is unscoped.
 */
package com.daltevo.core.data.order;

import com.daltevo.core_api.driver.rating.RateService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RatingRepository_Factory implements Factory<RatingRepository> {
  public final Provider<RateService> rateServiceProvider;

  public RatingRepository_Factory(Provider<RateService> rateServiceProvider) {
    this.rateServiceProvider = rateServiceProvider;
  }

  @Override
  public RatingRepository get() {
    // Each call resolves the rate service again and returns a new repository.
    return newInstance(rateServiceProvider.get());
  }

  public static RatingRepository_Factory create(Provider<RateService> rateServiceProvider) {
    return new RatingRepository_Factory(rateServiceProvider);
  }

  public static RatingRepository newInstance(RateService rateService) {
    return new RatingRepository(rateService);
  }
}
