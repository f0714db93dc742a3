/*
 * Declares the fragment-component entry point that Hilt_VendorsFragment casts its component to
 * when injecting a VendorsFragment.
 */
package com.daltevo.driver.ui.vendors;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VendorsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VendorsFragment_GeneratedInjector {
  void injectVendorsFragment(VendorsFragment vendorsFragment);
}
