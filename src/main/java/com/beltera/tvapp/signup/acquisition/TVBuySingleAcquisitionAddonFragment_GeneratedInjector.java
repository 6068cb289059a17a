/*
 * Declares the entry point, installed in FragmentComponent, through which Hilt injects the members
 * of a TVBuySingleAcquisitionAddonFragment.
 */
package com.beltera.tvapp.signup.acquisition;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TVBuySingleAcquisitionAddonFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TVBuySingleAcquisitionAddonFragment_GeneratedInjector {
  /**
   * Receives the fragment instance whose fields the fragment component fills.
   */
  void injectTVBuySingleAcquisitionAddonFragment(
      TVBuySingleAcquisitionAddonFragment tVBuySingleAcquisitionAddonFragment);
}
