/*
 * Declares a Hilt entry point installed in the fragment component, with one method through which
 * generated code injects dependencies into a TVTieredPricingPlaybackErrorFragment.
 */
package com.beltera.tieredpricing.implementation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TVTieredPricingPlaybackErrorFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TVTieredPricingPlaybackErrorFragment_GeneratedInjector {
  void injectTVTieredPricingPlaybackErrorFragment(
      TVTieredPricingPlaybackErrorFragment tVTieredPricingPlaybackErrorFragment);
}
