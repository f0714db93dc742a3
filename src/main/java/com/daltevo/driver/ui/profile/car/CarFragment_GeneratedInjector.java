/*
 * Entry point installed in FragmentComponent; Hilt_CarFragment casts its fragment component to
 * this interface and calls injectCarFragment to fill CarFragment's injected members.
 */
package com.daltevo.driver.ui.profile.car;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CarFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface CarFragment_GeneratedInjector {
  void injectCarFragment(CarFragment carFragment);
}
