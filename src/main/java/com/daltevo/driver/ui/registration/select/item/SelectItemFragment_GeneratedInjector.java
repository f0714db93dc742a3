/*
 * Entry point installed in the fragment component; Hilt_SelectItemFragment.inject casts the
 * component to this interface and calls its single method to populate the fragment's injected
 * members.
 */
package com.daltevo.driver.ui.registration.select.item;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = SelectItemFragment.class)
public interface SelectItemFragment_GeneratedInjector {
    void injectSelectItemFragment(SelectItemFragment selectItemFragment);
}
