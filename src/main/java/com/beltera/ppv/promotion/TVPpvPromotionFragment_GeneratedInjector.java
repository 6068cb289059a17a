/*
 * Hilt entry point installed in FragmentComponent, through which a TVPpvPromotionFragment receives
 * its injected members.
 */
package com.beltera.ppv.promotion;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TVPpvPromotionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TVPpvPromotionFragment_GeneratedInjector {
  /**
   * Takes the fragment instance and fills in its injected fields from the fragment component.
   */
  void injectTVPpvPromotionFragment(TVPpvPromotionFragment fragment);
}
