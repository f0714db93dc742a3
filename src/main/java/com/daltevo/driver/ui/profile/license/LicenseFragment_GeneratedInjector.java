/*
 * Entry point installed in the fragment component; inject in Hilt_LicenseFragment casts the
 * component to this type and calls injectLicenseFragment to fill the fragment's injected members.
 */
package com.daltevo.driver.ui.profile.license;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = LicenseFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface LicenseFragment_GeneratedInjector {
   void injectLicenseFragment(LicenseFragment fragment);
}
