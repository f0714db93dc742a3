/*
 * Entry point installed in the fragment component; Hilt_SelectInputFragment.inject casts the
 * component to this interface and calls its single method to populate the fragment's injected
 * members.
 */
package com.daltevo.driver.ui.registration.select.input;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = SelectInputFragment.class)
public interface SelectInputFragment_GeneratedInjector {
    void injectSelectInputFragment(SelectInputFragment selectInputFragment);
}
