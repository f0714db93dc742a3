/*
 * Declares the injection method that InstructionsFragment's fragment component provides once
 * installed in FragmentComponent; Hilt_InstructionsFragment.inject casts the component to this
 * type to fill the fragment's fields.
 */
package com.daltevo.driver.ui.registration.extra;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = InstructionsFragment.class
)
public interface InstructionsFragment_GeneratedInjector {
  void injectInstructionsFragment(InstructionsFragment instructionsFragment);
}
