/*
 * Declares, for the fragment-scoped Hilt component, the one method that fills the injected members
 * of a ModerationFragment; Hilt merges this entry point into that component.
 */
package com.daltevo.driver.ui.status.moderation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ModerationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ModerationFragment_GeneratedInjector {
  /**
   * The cast in inject() relies on FragmentComponent implementing this interface.
   */
  void injectModerationFragment(ModerationFragment moderationFragment);
}
