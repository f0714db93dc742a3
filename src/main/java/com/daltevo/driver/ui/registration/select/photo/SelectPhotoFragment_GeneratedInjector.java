/*
 * Entry point installed in the fragment component. Hilt_SelectPhotoFragment casts its component to
 * this interface and calls injectSelectPhotoFragment to fill the fragment's injected fields.
 */
package com.daltevo.driver.ui.registration.select.photo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectPhotoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelectPhotoFragment_GeneratedInjector {
  void injectSelectPhotoFragment(SelectPhotoFragment selectPhotoFragment);
}
