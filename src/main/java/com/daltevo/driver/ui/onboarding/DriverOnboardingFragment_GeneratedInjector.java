/*
 * Declares the entry point, installed in Hilt's fragment component, through which
 * Hilt_DriverOnboardingFragment.inject hands a DriverOnboardingFragment over for field injection
 * once it is attached.
 */
package com.daltevo.driver.ui.onboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DriverOnboardingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DriverOnboardingFragment_GeneratedInjector {
  void injectDriverOnboardingFragment(DriverOnboardingFragment driverOnboardingFragment);
}
