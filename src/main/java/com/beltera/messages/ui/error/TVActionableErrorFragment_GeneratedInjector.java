/*
 * Declares the entry point through which the fragment-scoped component injects a
 * TVActionableErrorFragment; InstallIn places it in FragmentComponent, and OriginatingElement ties
 * it to that fragment class.
 */
package com.beltera.messages.ui.error;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint()
@InstallIn(value = FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TVActionableErrorFragment.class
)
public interface TVActionableErrorFragment_GeneratedInjector {
  void injectTVActionableErrorFragment(
      TVActionableErrorFragment tVActionableErrorFragment);
}
