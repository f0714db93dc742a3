/*
 * Entry point installed in FragmentComponent; Hilt_InviteFragment casts its fragment component to
 * this interface and calls injectInviteFragment to fill InviteFragment's injected members.
 */
package com.daltevo.driver.ui.profile.invite;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InviteFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface InviteFragment_GeneratedInjector {
  void injectInviteFragment(InviteFragment inviteFragment);
}
