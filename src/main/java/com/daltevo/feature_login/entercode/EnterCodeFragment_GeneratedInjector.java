/*
 * Exposes, on the fragment-scoped component, the call that fills the injected members of an
 * enter-code fragment.
 */
package com.daltevo.feature_login.entercode;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EnterCodeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EnterCodeFragment_GeneratedInjector {
  /**
   * Hilt_EnterCodeFragment.inject casts its component to this type and calls this at most once per
   * fragment.
   */
  void injectEnterCodeFragment(EnterCodeFragment enterCodeFragment);
}
