/*
 * Declares the entry point, installed in FragmentComponent, through which Hilt injects the members
 * of a TVAcquisitionPlanSelectorFragment.
 */
package com.beltera.tvapp.signup.acquisition;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TVAcquisitionPlanSelectorFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TVAcquisitionPlanSelectorFragment_GeneratedInjector {
  /**
   * Receives the fragment instance whose fields the fragment component sets from its bindings.
   */
  void injectTVAcquisitionPlanSelectorFragment(
      TVAcquisitionPlanSelectorFragment tVAcquisitionPlanSelectorFragment);
}
