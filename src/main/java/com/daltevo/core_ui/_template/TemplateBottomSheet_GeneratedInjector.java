/*
 * Entry point installed in FragmentComponent. Hilt_TemplateBottomSheet.inject() casts its
 * component to this interface to fill TemplateBottomSheet's injected members.
 */
package com.daltevo.core_ui._template;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@SuppressWarnings("GeneratedEntryPoint")
@OriginatingElement(topLevelClass = TemplateBottomSheet.class)
public interface TemplateBottomSheet_GeneratedInjector {
  void injectTemplateBottomSheet(TemplateBottomSheet templateBottomSheet);
}
