/*
 * Declares the entry point through which the fragment component injects an AvatarMenuBottomSheet;
 * Hilt_AvatarMenuBottomSheet.inject casts its component to this interface and calls it.
 */
package com.daltevo.driver.ui.profile.avatar;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AvatarMenuBottomSheet.class
)
public interface AvatarMenuBottomSheet_GeneratedInjector {
  void injectAvatarMenuBottomSheet(AvatarMenuBottomSheet avatarMenuBottomSheet);
}
