/*
 * A Hilt entry point installed in FragmentComponent that declares how that component injects a
 * TVUpgradePlanFragment; OriginatingElement links it to that fragment class.
 */
package com.beltera.tieredpricing.implementation.tierchange;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TVUpgradePlanFragment.class
)
@GeneratedEntryPoint
public interface TVUpgradePlanFragment_GeneratedInjector {
  void injectTVUpgradePlanFragment(TVUpgradePlanFragment fragment);
}
