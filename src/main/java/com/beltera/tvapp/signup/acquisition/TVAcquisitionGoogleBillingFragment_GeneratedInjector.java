/*
 * Declares the entry point, installed in FragmentComponent, through which Hilt injects the members
 * of a TVAcquisitionGoogleBillingFragment.
 */
package com.beltera.tvapp.signup.acquisition;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TVAcquisitionGoogleBillingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TVAcquisitionGoogleBillingFragment_GeneratedInjector {
  /**
   * Receives the fragment instance whose fields the fragment component fills.
   */
  void injectTVAcquisitionGoogleBillingFragment(
      TVAcquisitionGoogleBillingFragment tVAcquisitionGoogleBillingFragment);
}
