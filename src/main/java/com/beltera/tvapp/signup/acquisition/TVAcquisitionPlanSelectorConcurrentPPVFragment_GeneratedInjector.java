/*
 * Declares the FragmentComponent entry point that injects the members of a
 * TVAcquisitionPlanSelectorConcurrentPPVFragment.
 */
package com.beltera.tvapp.signup.acquisition;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TVAcquisitionPlanSelectorConcurrentPPVFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TVAcquisitionPlanSelectorConcurrentPPVFragment_GeneratedInjector {
  /**
   * Reached from inject() in Hilt_TVAcquisitionPlanSelectorConcurrentPPVFragment, which casts the
   * fragment's component to this interface; that class's injected flag keeps it to one call per
   * instance.
   */
  void injectTVAcquisitionPlanSelectorConcurrentPPVFragment(
      TVAcquisitionPlanSelectorConcurrentPPVFragment tVAcquisitionPlanSelectorConcurrentPPVFragment);
}
