/*
 * Declares the call through which the fragment component injects a LogBottomSheet;
 * Hilt_LogBottomSheet.inject casts its component to this type.
 */
package com.daltevo.driver.ui.log;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LogBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LogBottomSheet_GeneratedInjector {
  void injectLogBottomSheet(LogBottomSheet logBottomSheet);
}
