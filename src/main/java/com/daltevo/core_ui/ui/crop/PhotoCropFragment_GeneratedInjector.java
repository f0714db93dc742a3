/*
 * Entry point in the fragment component whose single method injects dependencies into a
 * PhotoCropFragment; Hilt_PhotoCropFragment.inject casts its component to this type to call it.
 */
package com.daltevo.core_ui.ui.crop;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PhotoCropFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PhotoCropFragment_GeneratedInjector {
  void injectPhotoCropFragment(PhotoCropFragment fragment);
}
