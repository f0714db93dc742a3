/*
 * Declares the entry point through which GoToOfficeFragment's component injects the fragment's
 * fields. Installing it in FragmentComponent gives every fragment component this method.
 */
package com.daltevo.driver.ui.status.gotooffice;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GoToOfficeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GoToOfficeFragment_GeneratedInjector {
  /**
   * The cast in inject() relies on FragmentComponent implementing this interface.
   */
  void injectGoToOfficeFragment(GoToOfficeFragment goToOfficeFragment);
}
