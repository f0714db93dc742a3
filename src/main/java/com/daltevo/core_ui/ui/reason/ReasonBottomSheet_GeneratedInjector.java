/*
 * Entry point on the fragment component; Hilt_ReasonBottomSheet.inject() casts its component to
 * this type so that fragment-scoped bindings fill the sheet's fields.
 */
package com.daltevo.core_ui.ui.reason;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ReasonBottomSheet.class
)
public interface ReasonBottomSheet_GeneratedInjector {
  void injectReasonBottomSheet(ReasonBottomSheet reasonBottomSheet);
}
