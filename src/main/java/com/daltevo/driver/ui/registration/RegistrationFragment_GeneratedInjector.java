/*
 * Entry point installed in the fragment component; inject in Hilt_RegistrationFragment casts the
 * component to this type and calls injectRegistrationFragment to fill the fragment's injected
 * members.
 */
package com.daltevo.driver.ui.registration;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = RegistrationFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface RegistrationFragment_GeneratedInjector {
   void injectRegistrationFragment(RegistrationFragment fragment);
}
