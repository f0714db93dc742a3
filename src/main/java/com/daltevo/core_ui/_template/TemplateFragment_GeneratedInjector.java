/*
 * Entry point installed in FragmentComponent. Hilt_TemplateFragment.inject() casts its component
 * to this interface to fill TemplateFragment's injected members.
 */
package com.daltevo.core_ui._template;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@SuppressWarnings("GeneratedEntryPoint")
@OriginatingElement(topLevelClass = TemplateFragment.class)
public interface TemplateFragment_GeneratedInjector {
  void injectTemplateFragment(TemplateFragment templateFragment);
}
