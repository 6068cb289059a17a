/*
 * Declares a Hilt entry point installed in the fragment component, with one method through which
 * generated code injects dependencies into a TVTierChangeConfirmationFragment.
 */
package com.beltera.tieredpricing.api.tierchange;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TVTierChangeConfirmationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TVTierChangeConfirmationFragment_GeneratedInjector {
  void injectTVTierChangeConfirmationFragment(
      TVTierChangeConfirmationFragment tVTierChangeConfirmationFragment);
}
