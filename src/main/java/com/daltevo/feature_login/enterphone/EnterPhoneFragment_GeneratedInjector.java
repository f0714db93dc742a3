/*
 * Exposes, on the fragment-scoped component, the call that fills the injected members of an
 * enter-phone fragment.
 */
package com.daltevo.feature_login.enterphone;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EnterPhoneFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EnterPhoneFragment_GeneratedInjector {
  /**
   * Hilt_EnterPhoneFragment.inject casts its component to this type and calls this at most once
   * per fragment.
   */
  void injectEnterPhoneFragment(EnterPhoneFragment enterPhoneFragment);
}
