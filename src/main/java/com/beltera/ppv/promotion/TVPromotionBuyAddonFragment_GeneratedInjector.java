/*
 * Hilt entry point installed in FragmentComponent, through which a TVPromotionBuyAddonFragment
 * receives its injected members.
 */
package com.beltera.ppv.promotion;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TVPromotionBuyAddonFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TVPromotionBuyAddonFragment_GeneratedInjector {
  /**
   * Takes the fragment instance and fills in its injected fields from the fragment component.
   */
  void injectTVPromotionBuyAddonFragment(TVPromotionBuyAddonFragment fragment);
}
