/*
 * A Hilt entry point installed in FragmentComponent that declares the method that component uses
 * to inject TVTieredPricingUpgradeFragment; OriginatingElement ties the entry point to that
 * fragment class.
 */
package com.beltera.tieredpricing.implementation.tierchange;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TVTieredPricingUpgradeFragment.class
)
@GeneratedEntryPoint
public interface TVTieredPricingUpgradeFragment_GeneratedInjector {
  void injectTVTieredPricingUpgradeFragment(
      TVTieredPricingUpgradeFragment fragment);
}
